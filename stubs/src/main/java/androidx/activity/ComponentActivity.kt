// Stand-in for androidx.activity's ComponentActivity: a plain Activity, as its callers only cast to it.
package androidx.activity

open class ComponentActivity : android.app.Activity()
