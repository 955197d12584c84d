/*
 * Names an icon resource by name and type, and a factory by an integer tag.
 */
package support

class IconResource(val name: String, val defType: String)

class TaggedFactory(val tag: Int)
