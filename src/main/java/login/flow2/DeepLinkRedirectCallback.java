/*
 * Reacts to an activity result by closing the given activity and relaunching the stored deep link,
 * minus its path, from whatever activity is current. The path acts as a login gate: "/required"
 * relaunches only for a logged-in user, "/optional" always relaunches, and any other path
 * relaunches nothing.
 */
package login.flow2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import activityresult.ActivityResultListener;

import util.text2.StringUtils;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.model.user.QCurrentUser;

public final class DeepLinkRedirectCallback implements ActivityResultListener {

    public final FragmentActivity activity;
    public final Uri uri;

    /**
     * The result code, value and intent are ignored; only the stored URI decides what happens.
     */
    @Override
    public final void onActivityResult(int resultCode, int resultValue, Intent intent) {
        FragmentActivity activity = this.activity;
        Uri oriUri = this.uri;
        activity.finish();
        Uri newUri = Uri.parse(oriUri.getScheme() + "://" + oriUri.getAuthority() + "?" + oriUri.getQuery());
        Intent newIntent = new Intent();
        newIntent.setData(newUri);
        String requirePath = StringUtils.nullToEmpty(oriUri.getPath());
        // The new intent starts from the current activity, since the stored one was just finished;
        // with no current activity nothing starts.
        Activity ctxActivity = ActivityContext.getInstance().getCurrentActivity();
        if (ctxActivity != null) {
            if (requirePath.equals("/required")) {
                if (QCurrentUser.me().isLogined()) {
                    ctxActivity.startActivity(newIntent);
                }
            } else if (requirePath.equals("/optional")) {
                ctxActivity.startActivity(newIntent);
            }
        }
    }

    public DeepLinkRedirectCallback(FragmentActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }
}
