// Stand-in for an outside type that its callers only cast to.
package Y0

class b_2
