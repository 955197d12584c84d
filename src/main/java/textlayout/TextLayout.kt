/*
 * Holds plain text, and a range packed into one Long that is read back through the companion
 * helpers.
 */
package textlayout

class AnnotatedText(val text: String)

/** A range packed as start in the high and end in the low 32 bits. */
class TextSelection(val packedValue: Long) {
    override fun toString() = format(packedValue)

    companion object {
        private fun start(p: Long) = (p shr 32).toInt()
        // toInt keeps the low 32 bits. For example, (3L shl 32) or 1 gives start 3 and end 1, so
        // isReversed is true, rangeMin is 1 and rangeMax is 3.
        private fun end(p: Long) = p.toInt()
        fun rangeMin(p: Long) = minOf(start(p), end(p))
        fun rangeMax(p: Long) = maxOf(start(p), end(p))
        fun isReversed(p: Long) = start(p) > end(p)
        fun format(p: Long) = "TextSelection(${start(p)}, ${end(p)})"
    }
}
