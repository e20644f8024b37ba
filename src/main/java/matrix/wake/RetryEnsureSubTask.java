/*
 * Runnable with the same behavior as EnsureSubTask: each run passes its context and enable
 * callback to SubServiceBinder.ensureBound, which reuses or binds the service.
 */
package matrix.wake;

import android.content.Context;

public final class RetryEnsureSubTask implements Runnable {
    public final Context context;
    public final EnableSubCallback enableCallback;

    public RetryEnsureSubTask(Context context, EnableSubCallback enableSubCallback) {
        this.context = context;
        this.enableCallback = enableSubCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SubServiceBinder.INSTANCE.ensureBound(this.context, this.enableCallback);
    }
}
