package errorhandling;

import android.util.Log;

import errors.ErrorHandlerConfig;

/** The host's handler for the script engine's errors: each one goes to the error log. */
public final class ErrorHandler implements tkhandler.ErrorHandler {
    private static final String TAG = "TkErrorHandler";

    public final ErrorHandlerConfig config;

    public ErrorHandler(ErrorHandlerConfig config) {
        this.config = config;
    }

    @Override
    public void reportErrorCode(int code, Throwable error, String message) {
        Log.e(TAG, "code " + code + (message == null ? "" : ": " + message), error);
    }

    @Override
    public void reportError(String tag, Throwable error, String message) {
        Log.e(TAG, tag + (message == null ? "" : ": " + message), error);
    }
}
