// Stand-in for androidx.lifecycle's LifecycleRegistry, DispatchQueue and LifecycleController, with the fields the callers read.
package androidx.lifecycle

import app.bridge.LifecycleAdapter
import kotlinx.coroutines.Job

/** A lifecycle whose state is the field d. */
class LifecycleRegistry(@JvmField var d: Lifecycle.State) : Lifecycle() {
    val observers = mutableListOf<LifecycleObserver>()

    /**
     * Only records the observer, sending it no events, unlike androidx's LifecycleRegistry, which
     * brings it up to the current state.
     */
    override fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    override fun getCurrentState() = d
}

/** a: paused, b: finished; a() runs the queued runnables. */
class DispatchQueue {
    @JvmField var a = false
    @JvmField var b = false
    val queue = ArrayDeque<Runnable>()

    fun a() {
        while (queue.isNotEmpty()) queue.removeFirst().run()
    }
}

/** b: the minimum state, c: the queue; its observer is a kind-1 LifecycleAdapter. */
class LifecycleController(private val lifecycle: Lifecycle, @JvmField val b: Lifecycle.State, @JvmField val c: DispatchQueue, job: Job) {
    private val observer = LifecycleAdapter(this, 1, job)

    init {
        lifecycle.addObserver(observer)
    }

    /** Finishes: removes the observer and marks the queue finished. */
    fun a() {
        lifecycle.removeObserver(observer)
        c.b = true
    }
}
