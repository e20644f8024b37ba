package popup;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.popup.dialog.PopupDialog;

/**
 * Dialog builder handed out by services for the caller to show.
 */
public class PopupBuilder extends PopupDialog.Builder {

    public PopupBuilder(@NonNull Activity activity) {
        super(activity);
    }

    /** The dialog's rank among queued popups; higher goes first. */
    public int priority;

    public PopupBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
