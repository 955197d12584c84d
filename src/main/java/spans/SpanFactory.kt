/*
 * Declares SpanFactory, an empty class with no members of its own.
 */
package spans

class SpanFactory
