/*
 * Turns lifecycle callbacks into one of three fixed behaviours, where kind decides how target and
 * payload are cast and which events matter. Kind 0 acts only on ON_DESTROY, and any kind other
 * than 0 or 1 acts only on ON_CREATE. Kind 1 ignores the event type and re-reads the owner's
 * registry state on every callback. The casts are unchecked, so target and payload must suit the
 * kind, or the first event throws ClassCastException.
 */
package app.bridge

import android.window.OnBackInvokedDispatcher

import androidx.activity.ComponentActivity
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import backpress.BackDispatcher
import backpress.BackInvokerApi
import jobs.ParentTask

/**
 * Lifecycle observer with three roles chosen by [kind]:
 *   0 → removes a menu provider when the owner is destroyed
 *   1 → pauses, resumes or finishes a lifecycle controller
 *   else → hands the activity's back invoker to a dispatcher on create
 */
class LifecycleAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target as MenuHostRegistry).removeMenuProvider(payload as MenuEntryProvider)
                } else {
                    target as MenuHostRegistry
                }
            }
            1 -> {
                val controller = target as LifecycleController
                val job = payload as ParentTask
                // Once the owner is DESTROYED, the job is cancelled and controller.a() is called,
                // and the queue is not touched.
                if ((owner.lifecycle as LifecycleRegistry).d == Lifecycle.State.DESTROYED) {
                    job.cancel(null)
                    controller.a()
                } else {
                    val compare = (owner.lifecycle as LifecycleRegistry).d.compareTo(controller.b)
                    val queue: DispatchQueue = controller.c
                    // compareTo follows Lifecycle.State order, DESTROYED < INITIALIZED < CREATED <
                    // STARTED < RESUMED. With controller.b at RESUMED, an owner at STARTED sets
                    // queue.a. A later RESUMED clears queue.a and calls queue.a(), or throws first
                    // if queue.b is already true.
                    if (compare < 0) {
                        queue.a = true
                    } else if (queue.a) {
                        if (queue.b) {
                            throw IllegalStateException("Cannot resume a finished dispatcher")
                        }
                        queue.a = false
                        queue.a()
                    }
                }
            }
            else -> {
                val dispatcher = target as BackDispatcher
                val activity = payload as ComponentActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    // The invoker is built only on ON_CREATE. It immediately gets the dispatcher's
                    // current enabled-callback flag.
                    val invoker: OnBackInvokedDispatcher = BackInvokerApi.INSTANCE.createDispatcher(activity)
                    dispatcher.invoker = invoker
                    dispatcher.updateInvokerState(dispatcher.hasEnabledCallbacks)
                }
            }
        }
    }
}
