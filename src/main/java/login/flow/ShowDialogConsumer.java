/*
 * Creates a ProgressFragment when the timer ticks and shows it through the activity's support
 * FragmentManager under the tag preCheck_loading_dialog.
 */
package login.flow;

import androidx.fragment.app.FragmentActivity;

import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.functions.Consumer;

public final class ShowDialogConsumer implements Consumer {
    public final ProgressFragment[] dialogs;
    public final FragmentActivity fragmentActivity;

    public ShowDialogConsumer(ProgressFragment[] dialogs, FragmentActivity fragmentActivity) {
        this.dialogs = dialogs;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public final void accept(Object object) {
        ProgressFragment[] progressFragments = dialogs;
        FragmentActivity activity = fragmentActivity;
        Long tick = (Long) object;
        // The fragment is stored in slot 0 of the shared array before it is shown, so
        // DisposeRunnable can find and dismiss it later.
        progressFragments[0] = new ProgressFragment();
        progressFragments[0].show(activity.getSupportFragmentManager(), "preCheck_loading_dialog");
    }
}
