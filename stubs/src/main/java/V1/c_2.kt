// Stand-in for an outside type that its callers only cast to.
package V1

class c_2
