/*
 * Drives one mobile number's SMS code request and its resend countdown. requestMobileCode stores
 * weak references to the activity and callbacks and asks SmsCodeSender for a new code only when
 * sending is allowed. It also starts a countdown whose listener keeps readyToSend in step:
 * onProgress clears it and onFinish sets it. MobileCodeErrorConsumer reads this session's sender
 * and failure listener when a request fails. Once any needed reference has been cleared, no
 * request is sent.
 */
package login.flow2;

import android.os.Bundle;

import response.BindClickResult;

import error.ErrorLogConsumer;
import app.loginlog.LoginPageEventLogger;
import io.reactivex.Observable;
import app.rx.Consumer2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.lang.ref.WeakReference;

public class MobileLoginSession {

    /**
     * Only the latest caller's objects are held, and only weakly.
     */
    public WeakReference<Consumer2> responseConsumerRef;
    public WeakReference<ErrorLogConsumer> failureListenerRef;
    public WeakReference<SmsCodeSender.CountdownListener> listenerRef;
    public WeakReference<GifshowActivity> activityRef;
    public String mobile;
    /**
     * True when a new code may be requested; starts true and flips with countdown progress and
     * finish.
     */
    public boolean readyToSend;
    public SmsCodeSender smsSender;

    public MobileLoginSession() {
        if (PatchProxy.applyVoid(this, MobileLoginSession.class, "1")) {
            return;
        }
        readyToSend = true;
    }


    public void requestMobileCode(GifshowActivity activity, int type, String countryCode, String mobile,
                                      SmsCodeSender.CountdownListener listener, Consumer2<BindClickResult> responseConsumer,
                                      ErrorLogConsumer failureListener, boolean resetSmsSender) {
        if (PatchProxy.isSupport2(MobileLoginSession.class, "2") && PatchProxy.applyVoid(new Object[]{activity, type, countryCode, mobile, listener, responseConsumer, failureListener, resetSmsSender}, this, MobileLoginSession.class, "2")) {
            return;
        }
        activityRef = new WeakReference<GifshowActivity>(activity);
        listenerRef = new WeakReference<SmsCodeSender.CountdownListener>(listener);
        responseConsumerRef = new WeakReference<Consumer2>(responseConsumer);
        failureListenerRef = new WeakReference<ErrorLogConsumer>(failureListener);
        // A new request goes out when forced, when no countdown is running, or when the number
        // differs from the last one sent; e.g. a repeat tap for the same number during the
        // countdown sends nothing. The mobile argument must be non-null.
        if (resetSmsSender || readyToSend || !mobile.equals(this.mobile)) {
            stopCountdown();
            if (!PatchProxy.isSupport(MobileLoginSession.class) || !PatchProxy.applyVoidFourRefs(activity, mobile, countryCode, type, this, MobileLoginSession.class, "5")) {
                // A fresh sender is made for each request; the old one's countdown was stopped
                // just above if it was running.
                smsSender = new SmsCodeSender();
                if (activityRef.get() != null && responseConsumerRef.get() != null && failureListenerRef.get() != null) {
                    // The number is recorded only once the request is actually sent.
                    this.mobile = mobile;
                    Bundle params = new Bundle();
                    params.putInt("type", type);
                    params.putString("mobile", mobile);
                    params.putString("mobileCountryCode", countryCode);
                    LoginPageEventLogger.INSTANCE.logVerifyCodeLoginPage(1, params);
                    Observable<BindClickResult> observable = smsSender.requestVerifyCode(activityRef.get(), countryCode, mobile, type);
                    // Success goes to the caller's consumer, failure to MobileCodeErrorConsumer.
                    observable.subscribe(responseConsumerRef.get(), new MobileCodeErrorConsumer(this));
                }
            }
        }
        // When this sender's countdown is still active, the call does nothing and the earlier
        // listener stays. That listener reads listenerRef on each event, so it still reaches the
        // newest caller's listener.
        smsSender.startCountdown(LoginSwitches.getSmsDelay(), new SmsCodeSender.CountdownListener() {

            @Override
            public void onFinish() {
                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                    return;
                }
                readyToSend = true;
                if (listenerRef.get() != null) {
                    listenerRef.get().onFinish();
                }
            }

            @Override
            public void onProgress(int progress) {
                if (PatchProxy.applyVoidInt(getClass(), "1", this, progress)) {
                    return;
                }
                readyToSend = false;
                if (listenerRef.get() != null) {
                    listenerRef.get().onProgress(progress);
                }
            }
        });
        // If sending is still allowed at this point, the caller is told at once that it may send.
        if (readyToSend && listenerRef.get() != null) {
            listenerRef.get().onFinish();
        }
        PatchProxy.onMethodExit(MobileLoginSession.class, "2");
    }

    public void stopCountdown() {
        if (PatchProxy.applyVoid(this, MobileLoginSession.class, "4")) {
            return;
        }
        // Only a countdown that has reported progress and not yet finished is stopped, as judged
        // by readyToSend.
        if (smsSender != null && !readyToSend) {
            smsSender.stopCountdown();
        }
    }
}
