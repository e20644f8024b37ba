/*
 * Reports a cancelled dialog as an error on the held callback, with code 0, an empty message and
 * null data, the same answer DialogClickListener gives an out-of-range click.
 */
package bridge;

import android.content.DialogInterface;

import app.bridge6.ResultCallback;

/**
 * 取消Dialog 回调
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ResultCallback callback;

    public DialogCancelListener(final ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(final DialogInterface dialoguint) {
        callback.onError(0, "", null);
    }
}
