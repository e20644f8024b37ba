/*
 * Rx consumer that dismisses the bottom sheet shown by the presenter's fragment each time it
 * receives an item, whatever the item is.
 */
package app.friend.reduce;

import app.bottomsheet.BottomSheetUtils;

import com.velbeno.gifshow.relation.friend.reduce.FriendReduceLifecyclePresenter;

import io.reactivex.functions.Consumer;

public final class FragmentEventConsumer implements Consumer {
    public FragmentEventConsumer(FriendReduceLifecyclePresenter friendReduceLifecyclePresenter) {
        this.presenter = friendReduceLifecyclePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The fragment is read when each item arrives, not at construction, so a fragment injected
        // later is the one dismissed.
        FriendReduceLifecyclePresenter presenter = this.presenter;
        BottomSheetUtils.dismiss(presenter.fragment);
    }

    public final FriendReduceLifecyclePresenter presenter;
}
