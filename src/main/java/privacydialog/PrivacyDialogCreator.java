package privacydialog;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

/**
 * Makes the privacy dialog shown over an activity.
 */
public interface PrivacyDialogCreator {
    Dialog createDialog(@Nullable Activity activity);

    interface Dialog {
    }
}
