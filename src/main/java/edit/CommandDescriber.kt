/*
 * Compares by identity, so only that exact failed instance gets the marker, and every other
 * command is prefixed with three spaces so the lines align.
 */
package edit

/** Describes one command of a batch, marking the failed one with " > ". */
class CommandDescriber(val failed: Any?, kind: Int, holder: Any) : (Any?) -> CharSequence {
    override fun invoke(command: Any?) = (if (command === failed) " > " else "   ") + command
}
