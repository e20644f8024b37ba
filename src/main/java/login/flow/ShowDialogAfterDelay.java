/*
 * Runs on subscribe and starts a one-second timer. The timer's tick is observed on the main
 * scheduler and creates and shows a progress dialog through ShowDialogConsumer.
 */
package login.flow;

import androidx.fragment.app.FragmentActivity;

import scheduler.AppSchedulers;

import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class ShowDialogAfterDelay implements Consumer {
    public final Disposable[] subscriptions;
    public final ProgressFragment[] dialogs;
    public final FragmentActivity fragmentActivity;

    public ShowDialogAfterDelay(Disposable[] subscriptions, ProgressFragment[] dialogs, FragmentActivity fragmentActivity) {
        this.subscriptions = subscriptions;
        this.dialogs = dialogs;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public final void accept(Object object) {
        Disposable[] disposables = subscriptions;
        ProgressFragment[] progressFragments = dialogs;
        FragmentActivity activity = fragmentActivity;
        // The upstream subscription passed in is not used; only the timer is tracked.
        Disposable subscription = (Disposable) object;
        // The timer's Disposable goes into slot 0 of the shared array, so DisposeRunnable can
        // cancel it when the stream ends; a call that finishes within one second never shows the
        // dialog.
        disposables[0] = Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new ShowDialogConsumer(progressFragments, activity));
    }
}
