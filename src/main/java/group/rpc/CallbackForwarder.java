/*
 * Hands each item emitted by an RxJava stream to a result callback as a MemberPage, and does
 * nothing when no callback was supplied at construction.
 */
package group.rpc;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

public final class CallbackForwarder implements Consumer {

    public final ResultCallback callback;

    public CallbackForwarder(ResultCallback callback) {
    	this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ResultCallback callback = this.callback;
        // The cast runs before the null check, so an item of another type fails here even when
        // there is no callback.
        MemberPage page = (MemberPage) obj;
        if (callback != null) {
            callback.onSuccess(page);
        }
    }
}
