// Stand-in for an outside type that its callers only cast to.
package n0

class D_2
