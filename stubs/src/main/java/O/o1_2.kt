// Stand-in for an outside type that its callers only cast to.
package O

class o1_2
