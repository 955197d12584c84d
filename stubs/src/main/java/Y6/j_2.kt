// Stand-in for an outside store owner: records what it is given, with the store's own record at that time.
package Y6

import L1.b_2

class j_2 {
    var got: List<Any?>? = null

    fun d(store: b_2, key: String) {
        got = listOf(store.got, key)
    }

    companion object {
        @JvmField val d = Any()
    }
}
