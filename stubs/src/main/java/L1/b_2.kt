// Stand-in for an outside key-value store: records what it is given.
package L1

class b_2 {
    var got: List<Any?>? = null

    fun d(key: Any?, value: String) {
        got = listOf(key, value)
    }
}
