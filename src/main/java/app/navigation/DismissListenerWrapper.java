/*
 * Dialog dismiss listener that unregisters itself, drops the dialog from the activity's dialogs
 * collection, then forwards the dismiss to an optional wrapped listener.
 */
package app.navigation;

import android.app.Dialog;
import android.content.DialogInterface;

import com.velbeno.gifshow.activity.GifshowActivity;

public final class DismissListenerWrapper implements DialogInterface.OnDismissListener {
    public final GifshowActivity activity;
    public final DialogInterface.OnDismissListener listener;

    public DismissListenerWrapper(GifshowActivity activity, DialogInterface.OnDismissListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        GifshowActivity activity = this.activity;
        DialogInterface.OnDismissListener listener = this.listener;
        ((Dialog) dialog).setOnDismissListener(null);
        activity.dialogs.remove(dialog);
        // A null wrapped listener is allowed, and the cleanup above still happens.
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
