package logindialog;

import upload.progress.ResultCallback;

/**
 * Options of a login dialog opened without a caller waiting for it: the result is dropped.
 */
public final class GeneralOptions implements ResultCallback<Object> {
    public static final GeneralOptions DEFAULT = new GeneralOptions();

    @Override
    public void onComplete(boolean success, Object param, String message) {
    }
}
