/*
 * Declares ViewModelExtras, an empty class with no members of its own.
 */
package extras

class ViewModelExtras
