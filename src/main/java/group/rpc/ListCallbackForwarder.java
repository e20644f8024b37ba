/*
 * Passes a list from an RxJava stream to the result callback unchanged, and skips the call when no
 * callback was given.
 */
package group.rpc;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListCallbackForwarder implements Consumer {

    public final ResultCallback callback;

    public ListCallbackForwarder(ResultCallback callback) {
    	this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ResultCallback callback = this.callback;
        List list = (List) obj;
        if (callback != null) {
            callback.onSuccess(list);
        }
    }
}
