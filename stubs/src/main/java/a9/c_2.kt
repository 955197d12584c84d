// Stand-in for an outside type that its callers only cast to.
package a9

class c_2
