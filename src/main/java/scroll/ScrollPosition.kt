/*
 * Declares ScrollPosition, an empty class with no members of its own.
 */
package scroll

class ScrollPosition
