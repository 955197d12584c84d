/*
 * Declares MediaComponent, an empty class with no members of its own.
 */
package media

class MediaComponent
