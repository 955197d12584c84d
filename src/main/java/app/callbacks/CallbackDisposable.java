package app.callbacks;

import V8.O_2;
import V8.z0_2;

/**
 * Keeps the task together with its holder, so dispose can remove that task from the holder's
 * handler.
 */
public final class CallbackDisposable implements O_2 {
    public final CallbackHolder holder;
    public final z0_2 task;

    public CallbackDisposable(CallbackHolder callbackHolder, z0_2 task) {
        this.holder = callbackHolder;
        this.task = task;
    }

    @Override // V8.O_2
    public final void dispose() {
        this.holder.handler.removeCallbacks(this.task);
    }
}
