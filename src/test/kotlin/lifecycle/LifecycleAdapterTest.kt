/*
 * Drives LifecycleAdapter and LifecycleController by delivering lifecycle events by hand. It
 * covers removing a menu provider on destroy, and pausing, resuming and finishing a dispatch queue
 * with its job. It also covers refusing to resume a finished queue, and handing an activity's back
 * invoker to a BackDispatcher on create.
 */
package lifecycle

import android.util.Pair
import android.window.OnBackInvokedCallback
import androidx.activity.ComponentActivity
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.bridge.LifecycleAdapter
import app.bridge.MenuEntryProvider
import app.bridge.MenuHostRegistry
import backpress.BackDispatcher
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class LifecycleAdapterTest {
    /**
     * Starts at RESUMED, and the controller test writes a State into registry.d before each event
     * it sends.
     */
    private val registry = LifecycleRegistry(State.RESUMED)
    private val owner = object : LifecycleOwner { override fun getLifecycle() = registry }

    @Test
    fun menuProviderIsRemovedOnlyOnDestroy() {
        val host = MenuHostRegistry()
        val provider = object : MenuEntryProvider {}
        host.providers.add(provider)
        val adapter = LifecycleAdapter(host, 0, provider)
        // ON_STOP must leave the provider registered.
        adapter.onStateChanged(owner, Event.ON_STOP)
        assertEquals(listOf(provider), host.providers)
        adapter.onStateChanged(owner, Event.ON_DESTROY)
        assertTrue(host.providers.isEmpty())
    }

    @Test
    fun controllerPausesResumesAndFinishes() {
        val queue = DispatchQueue()
        val job = Job()
        // The controller adds exactly one observer to the registry, and the test fetches it below.
        LifecycleController(registry, State.STARTED, queue, job)
        val observer = registry.observers.single() as LifecycleEventObserver
        val ran = mutableListOf<Int>()
        // This runnable must stay queued until the queue is resumed.
        queue.queue.add(Runnable { ran.add(1) })
        registry.d = State.CREATED
        // With the state at CREATED, stop sets queue.a and the queued runnable must not run.
        observer.onStateChanged(owner, Event.ON_STOP)
        assertTrue(queue.a)
        assertTrue(ran.isEmpty())
        registry.d = State.STARTED
        // Back at STARTED, queue.a is cleared and the pending runnable runs exactly once.
        observer.onStateChanged(owner, Event.ON_START)
        assertFalse(queue.a)
        assertEquals(listOf(1), ran)
        registry.d = State.DESTROYED
        // Destroy must cancel the job, set queue.b and remove the observer from the registry.
        observer.onStateChanged(owner, Event.ON_DESTROY)
        assertTrue(job.isCancelled)
        assertTrue(queue.b)
        assertTrue(registry.observers.isEmpty())
    }

    @Test(expected = IllegalStateException::class)
    fun resumingAFinishedQueueThrows() {
        val queue = DispatchQueue()
        val controller = LifecycleController(registry, State.STARTED, queue, Job())
        // Both flags are set by hand before the resume event is sent.
        queue.a = true
        queue.b = true
        // Kind 1 pairs the controller with a fresh Job, and ON_RESUME must throw
        // IllegalStateException here.
        LifecycleAdapter(controller, 1, Job()).onStateChanged(owner, Event.ON_RESUME)
    }

    @Test
    fun backInvokerIsHandedOverOnCreate() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        // Opts the app into back-invoked callbacks before the invoker is handed over.
        activity.applicationInfo.setEnableOnBackInvokedCallback(true)
        var backs = 0
        val dispatcher = BackDispatcher { backs++ }
        // With callbacks enabled, the callback is expected to be registered as soon as the invoker
        // arrives.
        dispatcher.hasEnabledCallbacks = true
        val adapter = LifecycleAdapter(dispatcher, 2, activity)
        adapter.onStateChanged(owner, Event.ON_START)
        // ON_START leaves invoker unset, and only ON_CREATE hands it over.
        assertEquals(null, dispatcher.invoker)
        adapter.onStateChanged(owner, Event.ON_CREATE)
        assertSame(activity.onBackInvokedDispatcher, dispatcher.invoker)
        // The platform invoker keeps registered callbacks with their priority.
        val registered = ReflectionHelpers.getField<List<Pair<OnBackInvokedCallback, Int>>>(dispatcher.invoker, "mCallbacks")
        // Invoking the single registered callback runs the Runnable given to BackDispatcher, so
        // backs becomes 1.
        registered.single().first.onBackInvoked()
        assertEquals(1, backs)
    }
}
