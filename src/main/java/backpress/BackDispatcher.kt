/*
 * Connects a Runnable to the platform back-gesture dispatcher. Once invoker is set,
 * updateInvokerState registers or unregisters the single callback, and the registered flag keeps
 * those calls paired. BackInvokerApi reads the activity's dispatcher.
 */
package backpress

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity

/** Runs onBack when the platform invoker reports a back gesture, while callbacks are enabled. */
class BackDispatcher(onBack: Runnable) {
    var invoker: OnBackInvokedDispatcher? = null
    var hasEnabledCallbacks = false
    private val callback = OnBackInvokedCallback { onBack.run() }
    /**
     * Records whether callback is registered with invoker, so repeating the same enabled state
     * does nothing.
     */
    private var registered = false

    fun updateInvokerState(enabled: Boolean) {
        // Without an invoker the call returns at once, and registered is left as it is.
        val target = invoker ?: return
        if (enabled && !registered) {
            target.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
            registered = true
        } else if (!enabled && registered) {
            target.unregisterOnBackInvokedCallback(callback)
            registered = false
        }
    }
}

class BackInvokerApi {
    fun createDispatcher(activity: ComponentActivity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher

    companion object {
        @JvmField val INSTANCE = BackInvokerApi()
    }
}
