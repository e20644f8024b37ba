/*
 * Turns an Rx error into an error answer on the held callback, using code 300 and the throwable's
 * message.
 */
package app.platform.bridge;

import app.bridge6.ResultCallback;
import app.rx.Consumer2;

public final class ErrorCallbackConsumer implements Consumer2 {
    public final ResultCallback callback;

    public ErrorCallbackConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) {
        // No extra data is attached, and the cast assumes the item is a Throwable.
        callback.onError(300, ((Throwable) error).getMessage(), null);
    }
}
