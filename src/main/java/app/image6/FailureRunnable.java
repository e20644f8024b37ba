/*
 * A Runnable that reports a stored failure to a callback, but only when the callback is an
 * ErrorCallback; plain ImageCallbacks and a null callback are skipped.
 */
package app.image6;

import com.velbeno.image.fresco.wrapper.ImageCallback;

public final class FailureRunnable implements Runnable {
    public final ImageCallback callback;
    public final Throwable error;

    @Override
    public final void run() {
        ImageCallback imageCallback = this.callback;
        Throwable throwable = this.error;
        if (imageCallback instanceof ErrorCallback) {
            // A null error is replaced by a new Throwable, so onError never receives null.
            Throwable failure = throwable == null ? new Throwable("fetch image onFailure") : throwable;
            ((ErrorCallback) imageCallback).onError(failure);
        }
    }

    public FailureRunnable(ImageCallback imageCallback, Throwable throwable) {
        this.callback = imageCallback;
        this.error = throwable;
    }
}
