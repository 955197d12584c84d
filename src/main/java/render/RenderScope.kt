/*
 * Declares RenderScope, an empty class with no members of its own.
 */
package render

class RenderScope
