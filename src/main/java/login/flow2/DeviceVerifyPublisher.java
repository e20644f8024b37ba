/*
 * Emits the outcome of a trusted-device verification screen as a reactive stream. On subscribe it
 * checks the login flow's activity and configures a bind helper from the server's login response.
 * It then hands the subscriber to LoginActivityResultCallback, which either emits the result
 * intent and completes or fails with the stored error. Each subscription starts a new verification
 * screen.
 */
package login.flow2;

import android.app.Activity;

import loginmodel.LoginHelperConfig;
import model.LoginResponse;
import login.ui.LoginService;

import util.text2.StringUtils;

import com.velbeno.gifshow.activity.GifshowActivity;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import plugin3.ServiceLocator;

public final class DeviceVerifyPublisher implements Publisher {

    public final LoginRequestFlow flow;
    public final LoginResponse verifyInfo;
    public final String mobileNumber;
    public final String errorMessage;
    public final Throwable error;

    @Override
    public final void subscribe(Subscriber subscriber) {
        LoginRequestFlow flow = this.flow;
        LoginResponse loginResponse = this.verifyInfo;
        String finalMobileNumber = this.mobileNumber;
        String errorMessage = this.errorMessage;
        Throwable throwable = error;
        Activity activity = flow.activity;
        // The bind helper is given the flow's activity; with no activity, or one that is not the
        // app's base activity type, the stored original error is emitted instead.
        if (activity == null || !(activity instanceof GifshowActivity)) {
            subscriber.onError(throwable);
            return;
        }
        // A null or empty token or user id becomes an empty string, so the builder never gets
        // null.
        String tmpVerifyTrustDeviceToken = StringUtils.isEmpty(loginResponse.mVerifyTrustDeviceToken) ? "" : loginResponse.mVerifyTrustDeviceToken;
        String tmpUserId = StringUtils.isEmpty(loginResponse.mUserId) ? "" : loginResponse.mUserId;

        LoginService loginService = (LoginService) ServiceLocator.get(-1712118428);
        Activity lusActivity = flow.activity;
        LoginHelperConfig.Builder builder = new LoginHelperConfig.Builder();
        builder.setPhoneNumber(finalMobileNumber);
        builder.setPhoneLocked(true);
        builder.setTrustDeviceToken(tmpVerifyTrustDeviceToken);
        builder.setUserId(tmpUserId);
        builder.setShowPhone(true);
        builder.setVerifyType(4);
        builder.setNeedResult(true);
        builder.setSource(1);

        // The error message goes to the callback, which logs it when the screen returns anything
        // but RESULT_OK.
        loginService.createBindHelper(lusActivity, builder.build())
                .setRequestCode(4)
                .setCallback(new LoginActivityResultCallback(flow, errorMessage, subscriber, throwable))
                .start();
    }

    public DeviceVerifyPublisher(LoginRequestFlow flow, LoginResponse verifyInfo, String mobileNumber, String errorMessage, Throwable error) {
        this.flow = flow;
        this.verifyInfo = verifyInfo;
        this.mobileNumber = mobileNumber;
        this.errorMessage = errorMessage;
        this.error = error;
    }
}
