package app.login7;

import android.content.DialogInterface;

import upload.progress.BoolResultCallback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BoolResultCallback listener;

    public DialogCancelListener(BoolResultCallback callback) {
        this.listener = callback;
    }

    /**
     * Cancelling the dialog reports false. With a null callback, cancelling does nothing.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BoolResultCallback callback = this.listener;
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
