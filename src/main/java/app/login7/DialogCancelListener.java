/*
 * Reports a cancelled dialog as a false result to the wrapped callback. A null callback is
 * ignored, so cancelling then does nothing.
 */
package app.login7;

import android.content.DialogInterface;

import app.callback11.ResultCallback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ResultCallback listener;

    public DialogCancelListener(ResultCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ResultCallback callback = this.listener;
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
