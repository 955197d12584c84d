// Stand-in for the coroutine library's disposable handle, runnable task and exception-handler key.
package V8

interface O_2 {
    fun dispose()
}

fun interface z0_2 : Runnable

class y_2 {
    companion object {
        @JvmField val q = y_2()
    }
}
