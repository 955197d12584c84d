/*
 * Runs on Robolectric's main looper. Tasks are posted to a handler and removed through
 * CallbackDisposable or DispatchingFunction kind 0, then the looper is idled to show they never
 * ran. It also checks when PreHandlerExceptionHandler looks up its pre-handler.
 */
package callbacks

import D0.E_2
import V8.z0_2
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.callbacks.CallbackDisposable
import app.callbacks.CallbackHolder
import app.callbacks.DispatchingFunction
import app.callbacks.PreHandlerExceptionHandler
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class HandlerCallbacksTest {
    /**
     * ran flips only if a posted task survives until the looper is idled.
     */
    private val holder = CallbackHolder(Handler(Looper.getMainLooper()))
    private var ran = false

    @Test fun disposeRemovesTask() {
        val task = z0_2 { ran = true }
        holder.handler.post(task)
        CallbackDisposable(holder, task).dispose()
        // Idling runs whatever is still queued, so ran stays false only if dispose removed the
        // task.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ran)
    }

    @Test fun kind0RemovesCallbackAndReturnsUnit() {
        val callback = E_2 { ran = true }
        holder.handler.post(callback)
        // Kind 0 must return Unit and take the posted callback off the handler before the looper
        // is idled.
        assertEquals(Unit, DispatchingFunction(holder, 0, callback).invoke(Exception()))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ran)
    }

    @Test fun preHandlerLooksUpOnlyOnApi26To27() {
        val h = PreHandlerExceptionHandler()
        h.l(Exception())
        // At the test's default SDK level, the field still refers to the handler itself.
        assertSame(h, ReflectionHelpers.getField(h, "_preHandler"))
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to 26, and the finally block restores it so later tests see the real
        // level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 26)
        try {
            h.l(Exception()) // the JVM has no pre-handler
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // The call at level 26 replaces the self-reference with null.
        assertNull(ReflectionHelpers.getField(h, "_preHandler"))
    }
}
