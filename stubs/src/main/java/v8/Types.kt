// Stand-in for the Kotlin library's continuation.
package v8

class o_2
