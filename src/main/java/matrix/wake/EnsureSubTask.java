/*
 * Runnable that hands its stored context and enable callback to SubServiceBinder.ensureBound, so
 * the binding work runs on whichever thread executes it.
 */
package matrix.wake;

import android.content.Context;

public final class EnsureSubTask implements Runnable {
    public final Context context;
    public final EnableSubCallback enableCallback;

    public EnsureSubTask(Context context, EnableSubCallback enableSubCallback) {
        this.context = context;
        this.enableCallback = enableSubCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SubServiceBinder.INSTANCE.ensureBound(this.context, this.enableCallback);
    }
}
