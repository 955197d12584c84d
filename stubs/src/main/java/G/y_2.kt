// Stand-in for an outside type that its callers only cast to.
package G

class y_2
