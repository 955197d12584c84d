/*
 * An in-memory preference map keyed by name. asMap returns a copy, so later writes leave that copy
 * unchanged.
 */
package prefs

data class PrefKey(val name: String)

class MutablePrefs {
    private val values = mutableMapOf<PrefKey, Any>()

    fun asMap() = values.toMap()

    fun set(key: PrefKey, value: Any) {
        values[key] = value
    }

    fun remove(key: PrefKey) {
        values.remove(key)
    }
}
