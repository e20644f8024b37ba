/*
 * Turns a tap in the option dialog into a callback result, looking up the tapped index in the
 * config's option list and sending that option's mValue with code 1.
 */
package bridge;

import android.content.DialogInterface;

import bridgemodel.DialogConfig;
import app.yoda.model.DialogResult;
import app.bridge6.ResultCallback;

/**
 * 点击Dialog 回调
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogConfig options;
    public final ResultCallback callback;

    public DialogClickListener(final DialogConfig options, final ResultCallback callback) {
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void onClick(final DialogInterface uiface, final int which) {
        final DialogConfig options = this.options;
        final ResultCallback callback = this.callback;
        // The index must lie in [0, size): with three options, which 2 sends the third value,
        // while 3 or a negative button code goes to onError.
        if (which >= 0 && which < options.mOptions.size()) {
            callback.onSuccess(new DialogResult(1, "", options.mOptions.get(which).mValue));
        } else {
            callback.onError(0, "", null);
        }
    }

}
