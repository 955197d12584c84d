// Stand-in for an outside type that its callers only cast to.
package l8

class a_2
