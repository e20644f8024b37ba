package logintask;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.gifshow.exception.SSOCancelException;
import com.velbeno.gifshow.fragment.ProgressTask;
import com.velbeno.plugin.activity.login.QQSSOActivity;

import androidx.fragment.app.FragmentActivity;

/**
 * Ends a QQSSOActivity once QQ's answer is saved: behind a progress dialog, it reads whether the
 * platform now holds the sign-in; then the screen finishes with success, or cancelled when no
 * sign-in was kept or the user cancelled the dialog.
 */
public final class QqLoginTask extends ProgressTask<Void, Void, Boolean> {
    public final QQSSOActivity ssoActivity;

    public QqLoginTask(FragmentActivity activity, QQSSOActivity ssoActivity) {
        super(activity);
        this.ssoActivity = ssoActivity;
    }

    @Override
    public Boolean runInBackground(Void... params) {
        return ssoActivity.tencentPlatform.onAuthFinished();
    }

    @Override
    public void onSuccess(Boolean signedIn) {
        if (Boolean.TRUE.equals(signedIn)) {
            ssoActivity.finishWithSuccess();
        } else {
            ssoActivity.setResult(Activity.RESULT_CANCELED);
            ssoActivity.finish();
        }
    }

    @Override
    public void onFinish(Boolean signedIn) {
        super.onFinish(signedIn);
        ssoActivity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("exception", new SSOCancelException()));
        ssoActivity.finish();
    }
}
