/*
 * Declares KeyPrimitive, an empty marker interface with no members of its own.
 */
package crypto

interface KeyPrimitive
