/*
 * Serves as an RxJava success consumer that calls the completion callback with no arguments,
 * ignoring what the emitted result holds, and does nothing when no callback was supplied.
 */
package group.rpc;

import app.result.ApiResult;
import app.rpc.CompletionCallback;
import io.reactivex.functions.Consumer;

public final class SuccessCallbackForwarder implements Consumer {

    public final CompletionCallback callback;

    public SuccessCallbackForwarder(CompletionCallback callback) {
    	this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        CompletionCallback callback = this.callback;
        // The cast only checks the item's type; the result's code and data are never read, so any
        // emitted result counts as success.
        ApiResult result = (ApiResult) obj;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
