/*
 * Declares the drag priority enum, whose only value is UserInput.
 */
package foundation

enum class DragPriority { UserInput }
