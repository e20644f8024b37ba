/*
 * Forwards a false completion to the presenter's result callback, checking the presenter's
 * resultNotified flag first.
 */
package app.friend.reduce;

import app.rx.Consumer2;
import com.velbeno.gifshow.relation.friend.reduce.FriendReducePresenter;

public final class ReduceCompletionConsumer implements Consumer2 {
    public final FriendReducePresenter reducer;

    @Override
    public final void accept(Object obj) {
        // A null input would throw NullPointerException when the result is unboxed; a true result
        // does nothing here.
        Boolean result = (Boolean) obj;
        // Reports a failure only when no result has been delivered yet
        if (!result && !this.reducer.resultNotified) {
            this.reducer.resultCallback.accept(Boolean.FALSE);
        }
    }

    public ReduceCompletionConsumer(FriendReducePresenter friendReducePresenter) {
        this.reducer = friendReducePresenter;
    }
}
