/*
 * Runs password login and verification-code login for phone or email accounts, and requests SMS
 * codes. loginWithPassword and loginWithPhoneCode each build a parameter map and run a numbered
 * FlowStep. The result is subscribed to a success consumer and an error consumer, and the
 * subscription is registered with addToAutoDisposes. The shared wrongPasswordCount is raised by
 * LoginErrorConsumer and read by the code-login consumers, which use it to decide whether a
 * reset-password page comes first. Most methods first call a proxy hook and skip their own body
 * when the hook reports it handled the call.
 */
package app.login.flow2;

import android.annotation.SuppressLint;
import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.login.util.LoginErrorHandler;

import java.security.InvalidParameterException;
import java.util.HashMap;

import org.apache.commons.codec.digest.DigestUtils;

import account.AccountConstants;
import androidx.annotation.NonNull;
import account.AccountConstants;
import account.api.MeldeRioLoginApi;
import accountmodel.MobileCheckResponse;
import response.BindClickResult;
import logincallback.LoginActionListener;
import callback.LoginResultCallback;
import error.ErrorLogConsumer;
import login.flow.ErrorChecker;
import login.flow.FlowStep;
import flowstep.FlowSteps;
import login.flow2.LoginProtocolHelper;
import login.flow2.MobileLoginSession;
import login.flow2.SmsCodeSender;
import app.login.model.LoginForm;
import loginparams.LoginParams;
import response.ResponseMapper;
import app.rx.Consumer2;
import io.reactivex.Observable;
import io.reactivex.subjects.Subject;
import plugin3.ServiceLocator;
import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class LoginPresenter extends PresenterV2 {
    public View rootView;
    /**
     * Counts code-110 replies for phone input and is raised by LoginErrorConsumer.
     * LoginErrorConsumer compares it with the server's mPsdErrorCount, and the captcha consumers
     * compare it with 2.
     */
    public int wrongPasswordCount;
    /**
     * This session is built in the constructor, stopped in onDestroy and used by loginByTicket to
     * request codes.
     */
    public MobileLoginSession loginHelper;
    public KwaiImageView protocolCheckbox;
    public Subject<Boolean> protocolBubbleSubject;

    public LoginPresenter() {
        // If the hook handles construction, loginHelper stays null.
        if (PatchProxy.applyVoid(this, LoginPresenter.class, "1")) {
            return;
        }
        loginHelper = new MobileLoginSession();
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, LoginPresenter.class, "2")) {
            return;
        }
        // The cast is unchecked, so the value bound under this key is taken to be a Subject of
        // Boolean.
        protocolBubbleSubject = (Subject<Boolean>) this.inject("KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT");
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, LoginPresenter.class, "11")) {
            return;
        }

        // Stops the session's countdown when the presenter is destroyed.
        loginHelper.stopCountdown();
    }

    public boolean isProtocolChecked() {
        Object result = PatchProxy.apply(this, LoginPresenter.class, "12");
        // Any value other than the PatchProxyResult.class sentinel is taken as the hook's answer.
        // The sentinel means the checkbox is consulted instead.
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return LoginProtocolHelper.isAgreementSelected(protocolCheckbox);
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, LoginPresenter.class, "3")) {
            return;
        }

        this.rootView = rootView;

        protocolCheckbox = (KwaiImageView) ViewBinder.bind(rootView, R.id.protocol_checkbox);
        // Each bind starts with the agreement checkbox unselected.
        protocolCheckbox.setSelected(false);
    }

    public Observable<MobileCheckResponse> requestVerifyState(String countryCode, String phone) {
        Object result = PatchProxy.applyTwoRefs(countryCode, phone, this, LoginPresenter.class, "4");
        if (result != PatchProxyResult.class) {
            return (Observable<MobileCheckResponse>) result;
        }

        // The API comes from the service locator by a numeric key. The phone is passed through
        // ErrorChecker.encode, as in the login requests, and ResponseMapper maps each reply.
        MeldeRioLoginApi loginApi = (MeldeRioLoginApi) ServiceLocator.get(2002109860);
        return loginApi
            .checkMobile(countryCode, ErrorChecker.encode(phone))
            .map(new ResponseMapper<>());
    }

    @SuppressLint("ObiwanSuggestUsage")
    public void loginWithPassword(boolean doubleCheck, @NonNull final LoginForm loginForm, @NonNull LoginParams loginContext, LoginActionListener listener) {
        if (PatchProxy.isSupport(LoginPresenter.class) &&
            PatchProxy.applyVoidFourRefs(doubleCheck, loginForm, loginContext, listener,
                this, LoginPresenter.class, "7")) {
            return;
        }

        // The soft keyboard is hidden before either path starts a request.
        ViewUtils.hideSoftInput(this.getActivity());

        // The phone and email paths share both consumers. On code 706, LoginErrorConsumer calls
        // this method again with doubleCheck true.
        final SheetParams sheetParams = new SheetParams(listener, loginForm);
        LoginErrorConsumer errorConsumer = new LoginErrorConsumer(this, listener, loginForm, loginContext);

        HashMap<String, String> useExtend = new HashMap<>();
        // On the phone path, the account is cleared and the phone and country are stored before
        // the request, even when no FlowStep is found.
        if (loginForm.mCurrentPhoneInput) {
            AccountConstants.setAccount("");
            AccountConstants.setPhoneAccount(loginForm.mLoginPhoneAccount.trim());
            AccountConstants.setCountryCode(loginForm.mCountryCode);

            // The doubleCheck flag picks the step: the phone path uses 8 on the retry and 1
            // otherwise, and the email path below uses 9 and 4.
            FlowStep step = FlowSteps.get(doubleCheck ? 8 : 1);
            if (step != null) {
                useExtend.put("mobileCountryCode", loginForm.mCountryCode);
                useExtend.put("mobile", ErrorChecker.encode(loginForm.mLoginPhoneAccount.trim()));
                String loginPassword = loginForm.mLoginPassword;
                // Only the first phone attempt hashes the password to SHA-512 hex. On the
                // doubleCheck retry, the form's password string is sent unchanged.
                if (!doubleCheck) {
                    loginPassword = DigestUtils.sha512Hex(loginForm.mLoginPassword);
                }
                useExtend.put("password", loginPassword);
                addToAutoDisposes(step.execute((GifshowActivity) this.getActivity(), useExtend).subscribe(sheetParams, errorConsumer));
            }
            // Returning here keeps the email path from also running.
            return;
        }

        // email login path
        AccountConstants.setAccount(loginForm.mLoginMailAccount);
        // On the email path, the phone fields are cleared. The stored account is the raw email,
        // while the request sends it trimmed.
        AccountConstants.setPhoneAccount("");
        AccountConstants.setCountryCode("");

        FlowStep step = FlowSteps.get(doubleCheck ? 9 : 4);
        if (step != null) {
            useExtend.put("email", loginForm.mLoginMailAccount.trim());
            // The email path hashes the password whichever step is used.
            useExtend.put("password", DigestUtils.sha512Hex(loginForm.mLoginPassword));
            addToAutoDisposes(step.execute((GifshowActivity) this.getActivity(), useExtend).subscribe(sheetParams, errorConsumer));
        }
    }

    public void loginWithPhoneCode(@NonNull LoginParams loginContext, @NonNull final LoginForm loginForm, int type, LoginResultCallback resultCallback, boolean isDegraded) {
        if (PatchProxy.isSupport(LoginPresenter.class) &&
            PatchProxy.applyVoid(new Object[]{loginContext, loginForm, Integer.valueOf(type), resultCallback, Boolean.valueOf(isDegraded)}, this, LoginPresenter.class, "9")) {
            return;
        }

        // Success goes to CaptchaLoginConsumer and failure to CaptchaErrorConsumer; both report to
        // the caller's resultCallback.
        CaptchaLoginConsumer captchaConsumer = new CaptchaLoginConsumer(this, loginForm, loginContext, resultCallback);
        CaptchaErrorConsumer errorConsumer = new CaptchaErrorConsumer(this, loginForm, loginContext, resultCallback);

        HashMap<String, String> verifyCodeParams = new HashMap<>();
        verifyCodeParams.put("code", loginForm.mVerifyCode);
        verifyCodeParams.put("mobileCountryCode", loginForm.mCountryCode);
        // The phone is encoded without trimming here, while the stored phone below is trimmed.
        verifyCodeParams.put("mobile", ErrorChecker.encode(loginForm.mLoginPhoneAccount));
        verifyCodeParams.put("type", String.valueOf(type));
        // The boolean is turned into the string "true" or "false".
        verifyCodeParams.put("isDegraded", "" + isDegraded);

        FlowStep step = FlowSteps.get(2);
        addToAutoDisposes(step.execute((GifshowActivity) this.getActivity(), verifyCodeParams)
            .subscribe(captchaConsumer, errorConsumer));

        // Phone and country are stored after the request is subscribed, not before it as in
        // loginWithPassword.
        AccountConstants.setPhoneAccount(loginForm.mLoginPhoneAccount.trim());
        AccountConstants.setCountryCode(loginForm.mCountryCode);
    }

    @SuppressLint("ObiwanSuggestUsage")
    public void loginByTicket(int smsType, String phone, String countryCode,
                              SmsCodeSender.CountdownListener countdownListener,
                              Consumer2<BindClickResult> errorConsumer,
                              boolean isEmailFallback) {
        if (PatchProxy.isSupport(LoginPresenter.class) &&
            PatchProxy.applyVoid(new Object[]{
                Integer.valueOf(smsType), phone, countryCode, countdownListener,
                errorConsumer, Boolean.valueOf(isEmailFallback)
            }, this, LoginPresenter.class, "5")) {
            return;
        }

        try {
            // An empty phone ends the call with no request and no error report.
            if (StringUtils.isEmpty(phone)) {
                return;
            }
            // The caller's countdown listener and errorConsumer pass to the session. Failures go
            // to the inline consumer, which logs through ErrorLogConsumer and then calls
            // LoginErrorHandler.
            loginHelper.requestMobileCode(
                (GifshowActivity) this.getActivity(), smsType, phone, countryCode,
                countdownListener, errorConsumer, new ErrorLogConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                            return;
                        }
                        super.accept(throwable);
                        LoginErrorHandler.handle(throwable);
                    }
                },
                isEmailFallback);
        } catch (InvalidParameterException e) {
            // An InvalidParameterException thrown while starting the request is printed and
            // reported rather than propagated.
            e.printStackTrace();
            LoginErrorHandler.handle(e);
        }
    }
}
