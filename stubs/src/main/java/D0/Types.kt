// Stand-in for outside UI types: a runnable and a cast-only one.
package D0

fun interface E_2 : Runnable

class R0_2
