package welvilio.follow;

import androidx.appcompat.app.AlertDialog;

import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm before a fans group action that follows the author.
 */
public final class FollowAuthorHelper {

    public static void showPopUpDialog(GifshowActivity activity, Function0<Unit> action) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.fans_group_follow_author_tip)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
