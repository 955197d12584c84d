// Stand-in for an outside type that its callers only cast to.
package p0

class d_2
