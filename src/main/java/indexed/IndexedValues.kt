/*
 * Stores values passed as varargs and returns the one at a zero-based index.
 */
package indexed

class IndexedValues(private vararg val values: Any?) {
    fun valueAt(index: Int) = values[index]
}
