// Stand-in for androidx.fragment's Fragment: a type its callers only cast to.
package androidx.fragment.app

open class Fragment
