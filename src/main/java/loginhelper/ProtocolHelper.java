package loginhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.kwai.ksquan.R;

import qp1.ProtocolCheckCallback;

/** The user agreement line of the login screens. */
public final class ProtocolHelper {
    public static void setupProtocolTip(Context context, TextView tipView) {
        if (context != null && tipView != null) {
            tipView.setText(context.getString(R.string.login_protocol_tip));
        }
    }

    /** Whether the click on the agreement line was handled here; it is not, so the check box toggles. */
    public static boolean handleProtocolClick(Activity activity) {
        return false;
    }

    /** Asks the user to accept the agreement; the callback hears whether they did. */
    public static void showProtocolDialog(Activity activity, ProtocolCheckCallback callback) {
        String confirm = callback.confirmText != null ? callback.confirmText : activity.getString(R.string.login_protocol_agree);
        new AlertDialog.Builder(activity)
                .setMessage(R.string.login_protocol_tip)
                .setPositiveButton(confirm, (dialog, which) -> callback.listener.onChecked(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.listener.onChecked(false))
                .show();
        callback.listener.onShow();
    }
}
