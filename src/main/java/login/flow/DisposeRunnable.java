/*
 * Cleanup action that disposes the timer held in slot 0 of the shared Disposable array and
 * dismisses the progress dialog held in slot 0 of the shared ProgressFragment array.
 */
package login.flow;

import com.velbeno.gifshow.fragment.ProgressFragment;

import app.base2.ValueTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class DisposeRunnable implements Action {
    public final Disposable[] subscriptions;
    public final ProgressFragment[] dialogs;

    public DisposeRunnable(Disposable[] subscriptions, ProgressFragment[] dialogs) {
        this.subscriptions = subscriptions;
        this.dialogs = dialogs;
    }

    @Override
    public final void run() {
        Disposable[] disposables = subscriptions;
        ProgressFragment[] progressFragments = dialogs;
        // The dialog slot is still null when the stream ends before the one-second timer fires,
        // which is why both slots go through ValueTransformer.ifNotNull.
        ValueTransformer.ifNotNull(disposables[0], Disposable::dispose);
        ValueTransformer.ifNotNull(progressFragments[0], ProgressFragment::dismiss);
    }
}
