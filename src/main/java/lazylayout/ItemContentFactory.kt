/*
 * Maps a slot id to its content type, which may be null.
 */
package lazylayout

fun interface ItemContentFactory {
    fun getContentType(slotId: Any?): Any?
}
