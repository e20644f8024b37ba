package login.flow2;

import android.app.Activity;
import android.content.Intent;

import app.loginlog.LoginEventLogger;
import activityresult.ActivityResultListener;
import app.share10.SharePlatform;

import com.velbeno.gifshow.activity.GifshowActivity;

import org.reactivestreams.Subscriber;

/**
 * Ends the device-verification flow. A result of Activity.RESULT_OK emits the intent and
 * completes. Any other result logs, logs out and fails.
 */
public final class LoginActivityResultCallback implements ActivityResultListener {

    public final LoginRequestFlow flow;
    public final String mobile;
    public final Subscriber subscriber;
    public final Throwable error;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoginRequestFlow flow = this.flow;
        String mobile = this.mobile;
        Subscriber subscriber = this.subscriber;
        if (resultCode != Activity.RESULT_OK) {
            // A result of RESULT_CANCELED is logged with status 9, and any other non-OK result
            // with status 8.
            int status = resultCode == Activity.RESULT_CANCELED ? 9 : 8;
            LoginEventLogger.logLoginResultWithPlatform(null, flow.account.getName(), 1190, mobile, status, ((GifshowActivity) flow.activity).getPageName(), flow.loginParams, flow.source);
            SharePlatform account = flow.account;
            if (account != null) {
                account.logout();
            }
            // Fails with the error captured at construction, not with anything taken from the
            // result intent.
            subscriber.onError(error);
        } else {
            subscriber.onNext(data);
            subscriber.onComplete();
        }
    }

    public LoginActivityResultCallback(LoginRequestFlow flow, String mobileNumber, Subscriber subscriber, Throwable error) {
        this.flow = flow;
        this.mobile = mobileNumber;
        this.subscriber = subscriber;
        this.error = error;
    }
}
