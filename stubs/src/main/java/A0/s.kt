// Stand-in for an outside type that its callers only cast to.
package A0

class s
