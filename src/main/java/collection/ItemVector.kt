/*
 * A growable array: add doubles content when it is full, and size counts the used slots.
 */
package collection

class ItemVector<T>(var content: Array<T?>) {
    var size = 0

    fun add(e: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = e
    }
}
