// Stand-in for outside UI types that their callers only cast to.
package V

class F_2

class Z_2
