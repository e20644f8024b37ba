/*
 * Error consumer for the remove request: it reports failure to the optional callback with false
 * and logs the presenter's user id.
 */
package app.friend.reduce;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import callback.ValueConsumer;

import io.reactivex.functions.Consumer;

public final class RemoveErrorListener<T> implements Consumer {
    public RemoveErrorListener(ValueConsumer<Boolean> valueConsumer, ReverseRemovePresenter reverseRemovePresenter) {
        this.callback = valueConsumer;
        this.presenter = reverseRemovePresenter;
    }

    @Override
    public void accept(Object obj) {
        // The item is cast to Throwable, and a proxy that handles it skips both the callback and
        // the log.
        if (PatchProxy.applyVoidOneRefs((Throwable) obj, this, RemoveErrorListener.class, "1")) {
            return;
        }
        ValueConsumer<Boolean> valueConsumer = this.callback;
        if (valueConsumer != null) {
            valueConsumer.accept(false);
        }
        // The presenter's mUser must be non-null here or getId throws.
        Log.d("FriendReduce", "Failed to reverse remove user with id " + this.presenter.mUser.getId());
    }

    public final ValueConsumer<Boolean> callback;
    public final ReverseRemovePresenter presenter;
}
