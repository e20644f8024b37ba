package loginhelper;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.kwai.ksquan.R;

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
}
