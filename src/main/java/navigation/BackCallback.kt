/*
 * Declares BackCallback, an empty class with no members of its own.
 */
package navigation

class BackCallback
