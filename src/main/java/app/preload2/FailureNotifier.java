/*
 * Runnable that PreloadCallback posts after a failed preload request, carrying the IOException and
 * the listener that was waiting for that request. When run, it puts the exception's stack trace
 * text into an ErrorInfo message and hands it to the listener's onHttpError.
 */
package app.preload2;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.jsbridge.HttpResponseListener;
import app.jsbridge.ErrorInfo;

import java.io.IOException;

public final class FailureNotifier implements Runnable {
    public final IOException exception;
    public final HttpResponseListener listener;

    public FailureNotifier(IOException exception, HttpResponseListener listener) {
        this.exception = exception;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid((Object) this, (Class) FailureNotifier.class, "1")) {
            return;
        }
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.message = Log.getStackTraceString(this.exception);
        this.listener.onHttpError(errorInfo);
    }
}
