// Stand-in for an obfuscated lifecycle type that its callers only cast to.
package androidx.lifecycle

class i0_2
