// Stand-in for an outside type that its callers only cast to.
package K0

class j_2
