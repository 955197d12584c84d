/*
 * Cancels a task posted to the holder's handler by removing that task from the handler's pending
 * callbacks when the handle is disposed.
 */
package app.callbacks;

import V8.z0_2;

import kotlinx.coroutines.DisposableHandle;

public final class CallbackDisposable implements DisposableHandle {
    public final CallbackHolder holder;
    public final z0_2 task;

    public CallbackDisposable(CallbackHolder callbackHolder, z0_2 task) {
        this.holder = callbackHolder;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.holder.handler.removeCallbacks(this.task);
    }
}
