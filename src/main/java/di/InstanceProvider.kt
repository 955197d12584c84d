/*
 * Declares an empty InstanceProvider class in the di package, with no members.
 */
package di

class InstanceProvider
