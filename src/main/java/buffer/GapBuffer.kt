/*
 * Wraps a StringBuilder as editable text, and replace swaps the half-open range from start until
 * end.
 */
package buffer

class GapBuffer(s: String) {
    private val sb = StringBuilder(s)
    fun length() = sb.length
    fun replace(start: Int, end: Int, s: String) { sb.replace(start, end, s) }
    override fun toString() = sb.toString()
}
