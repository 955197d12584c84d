// Stand-in for the coroutine library's runnable task and exception-handler key.
package V8

fun interface z0_2 : Runnable

class y_2 {
    companion object {
        @JvmField val q = y_2()
    }
}
