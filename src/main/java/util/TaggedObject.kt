/*
 * Declares TaggedObject, which holds a single integer tag.
 */
package util

class TaggedObject(val tag: Int)
