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
}
