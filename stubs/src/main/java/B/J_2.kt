// Stand-in for an outside type that its callers only cast to.
package B

class J_2
