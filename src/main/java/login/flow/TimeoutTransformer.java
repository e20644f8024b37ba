/*
 * Wraps a stream with a five-second timeout and a delayed loading dialog. The two one-slot arrays
 * are shared with ShowDialogAfterDelay, ShowDialogConsumer and DisposeRunnable, so the timer and
 * the dialog created after subscribe can be cleaned up when the stream ends.
 */
package login.flow;

import androidx.fragment.app.FragmentActivity;

import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class TimeoutTransformer implements ObservableTransformer {
    public final Disposable[] subscriptions;
    public final ProgressFragment[] dialogs;
    public final FragmentActivity fragmentActivity;

    public TimeoutTransformer(Disposable[] subscriptions, ProgressFragment[] dialogs, FragmentActivity fragmentActivity) {
        this.subscriptions = subscriptions;
        this.dialogs = dialogs;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        Disposable[] disposables = subscriptions;
        ProgressFragment[] progressFragments = dialogs;
        FragmentActivity activity = fragmentActivity;
        // timeout fails the stream if no item arrives within 5 seconds of subscribing or of the
        // previous item, and doFinally runs the cleanup on completion, error or dispose; for
        // example, a reply after 0.5 seconds ends before the 1-second timer and no dialog appears.
        return upstream.timeout(5L, TimeUnit.SECONDS).doOnSubscribe(new ShowDialogAfterDelay(disposables, progressFragments, activity))
                .doFinally(new DisposeRunnable(disposables, progressFragments));
    }
}
