/*
 * Takes the MobileCheckResponse emitted for a phone number and picks one of two login routes on
 * the owning LoginFormPresenter. When mCanLogin is set, it hands a newly built captcha login
 * request and phoneLoginCallback to loginWithPhoneCode. Otherwise it runs flow step 3 with the
 * country code, the encrypted number and the verify code, sends the results to verifyCallback, and
 * gives the subscription to the presenter.
 */
package app.login.phone;

import account.AccountConstants;

import app.login.callback.LoginCallback;

import accountmodel.MobileCheckResponse;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import login.flow.ErrorChecker;

import app.login.model.LoginForm;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Objects;

import login.LoginFailureConsumer;
import app.login.flow2.LoginPresenter;
import app.login.flow2.LoginSuccessConsumer;

import flowstep.FlowSteps;

public final class LoginCheckConsumer implements Consumer {
    public final LoginFormPresenter owner;

    public LoginCheckConsumer(LoginFormPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        LoginFormPresenter presenter = owner;
        // The cast assumes every emitted item is a MobileCheckResponse; any other type throws
        // ClassCastException.
        MobileCheckResponse value = (MobileCheckResponse) object;
        Objects.requireNonNull(presenter);
        if (value.mCanLogin) {
            // The trailing false is the flag that LoginErrorConsumer passes as true when the check
            // itself fails.
            presenter.loginWithPhoneCode(presenter.loginPageParams, presenter.buildPhoneCaptchaLoginRequest(), 3021057, presenter.phoneLoginCallback, false);
        } else {
            LoginForm form = presenter.buildPhoneCaptchaLoginRequest();
            LoginCallback callback = presenter.verifyCallback;
            // The request runs only when PatchProxy.applyVoidTwoRefs returns false; a true result
            // also skips saving the phone and country code.
            if (!PatchProxy.applyVoidTwoRefs(form, callback, presenter, LoginPresenter.class, "10")) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mobileCountryCode", form.mCountryCode);
                // Only the phone number goes through ErrorChecker.encrypt; the country code and
                // the verify code are sent as they are.
                hashMap.put("mobile", ErrorChecker.encrypt(form.mLoginPhoneAccount));
                hashMap.put("mobileCode", form.mVerifyCode);
                presenter.addDisposable(FlowSteps.get(3).execute((GifshowActivity) presenter.getActivity(), hashMap).subscribe(new LoginSuccessConsumer(form, callback), new LoginFailureConsumer(callback)));
                // The number is trimmed and saved right after subscribing, before the flow has
                // produced any result.
                AccountConstants.saveLastPhone(form.mLoginPhoneAccount.trim());
                AccountConstants.saveLastCountryCode(form.mCountryCode);
            }
        }
    }
}
