// Stand-in for an outside type that its callers only cast to.
package f9

class b_2
