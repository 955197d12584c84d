// Stand-in for the Kotlin library's Unit holder and continuation.
package v8

object B_2 {
    @JvmField val a = Unit
}

class o_2
