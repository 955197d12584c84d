/*
 * Declares ContentScope, an empty class with no members of its own.
 */
package layout

class ContentScope
