/*
 * Presenter for the "other login" view that logs clicks, tells subscribers, and opens a follow-up
 * login route chosen by the click count passed at construction. onBind injects the page params and
 * two Boolean subjects, and doBindView finds the view; initListeners uses both, so it has to come
 * after them. initListeners sets the password-login flag and attaches click and touch listeners.
 * The static launch methods each build a LoginPageLauncher with a login type, origin page, params,
 * animation injector, request code 0 and a result callback holding the callback subject.
 */
package app.login.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import account.AccountConstants;
import loginconfig.LoginConfig;
import onekeylogin.LoginDialogs;
import app.login.flow.LoginTypeChecker;
import loginparams.LoginParams;
import app.loginlog.LoginClickLogger;
import io.reactivex.subjects.Subject;
import util.text2.StringUtils;
import utility.ViewBinder;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.OnViewClickListener;
import com.velbeno.login.util.LoginPageLauncher;

public class OtherLoginPresenter extends PresenterV2 {
    /**
     * Base for the view click listener; it keeps the enclosing presenter in a field.
     */
    public abstract class OneKeyLoginClickListener extends OnViewClickListener {
        public final OtherLoginPresenter presenter = OtherLoginPresenter.this;
    }

    public String phoneNumber;
    public LoginParams loginParams;
    public View otherLoginView;
    public Subject<Boolean> otherLoginClickSubject;
    public Subject<Boolean> otherLoginCallbackSubject;
    /**
     * Set by the constructor; 3 or more opens a login dialog, 2 opens a page chosen by
     * LoginTypeChecker, anything lower opens phone login.
     */
    public int loginClickCount = 0;

    public OtherLoginPresenter(int clickCount, String number) {
        // When PatchProxy returns true, the fields keep their defaults: count 0 and a null phone
        // number.
        if (PatchProxy.applyVoidIntObject(OtherLoginPresenter.class, "1", this, clickCount, number)) {
            return;
        }
        loginClickCount = clickCount;
        phoneNumber = number;
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, OtherLoginPresenter.class, "2")) return;
        loginParams = (LoginParams) inject("LOGIN_PAGE_PARAMS");
        otherLoginClickSubject = (Subject) inject("KEY_OTHER_LOGIN_BTN_CLICK");
        otherLoginCallbackSubject = (Subject) inject("KEY_OTHER_LOGIN_BTN_CLICK_CALLBACK");
    }

    @Override
    public void initListeners() {
        if (PatchProxy.applyVoid(this, OtherLoginPresenter.class, "4")) return;
        if (loginParams != null) {
            // Password login is chosen only when no account is present and the configured login
            // mode is 2; a null params object skips this step.
            loginParams.mIsPasswordLogin = !AccountConstants.isPresent() && LoginConfig.getLoginMode() == 2;
        }
        otherLoginView.setOnClickListener(new OneKeyLoginClickListener() {
            @Override
            public void onViewClick(View v) {
                if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) return;

                // The click is logged only when a phone number was given, with the view's label;
                // the cast requires otherLoginView to be a TextView.
                if (!StringUtils.isEmpty(phoneNumber)) {
                    LoginClickLogger.logButtonClick(phoneNumber, loginParams, ((TextView) otherLoginView).getText().toString());
                }

                // Subscribers hear about the click before any page or dialog opens.
                if (otherLoginClickSubject != null) {
                    otherLoginClickSubject.onNext(true);
                }

                // Example: count 3 or 5 shows the dialog with a OneKeyLoginCallback wrapping this
                // listener and argument 1; count 2 calls launchLoginPage from
                // DIALOG_PHONE_ONE_KEY; count 0, 1 or a negative one calls launchPhoneLogin from
                // UNIDENTIFIED.
                if (loginClickCount >= 3) {
                    LoginDialogs.showLoginDialog(getContext(), new OneKeyLoginCallback(this), 1);
                } else if (loginClickCount >= 2) {
                    launchLoginPage(getContext(), LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY, loginParams, otherLoginCallbackSubject);
                } else {
                    launchPhoneLogin(getContext(), LoginPageLauncher.FromPage.UNIDENTIFIED, loginParams, otherLoginCallbackSubject);
                }
            }
        });

        // Touch feedback dims the view to half opacity on press and restores full opacity on
        // release or cancel.
        otherLoginView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Object result = PatchProxy.applyTwoRefs(v, event, this, getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    otherLoginView.setAlpha(0.5f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    otherLoginView.setAlpha(1.0f);
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs and the click listener still fires.
                return false;
            }
        });
    }

    /**
     * Opens the app login page with the open-animation injector and hands the result to an
     * ActivityResultForwarder built on the subject.
     */
    public static void launchKwaiAppLogin(Context context, LoginPageLauncher.FromPage from, LoginParams params, Subject<Boolean> callbackSubject) {
        if (PatchProxy.applyVoidFourRefs(context, from, params, callbackSubject, null, OtherLoginPresenter.class, "6")) {
            return;
        }
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.KWAI_APP_LOGIN);
        launcher.setContext(context);
        LoginPageLauncher pageLauncher = launcher.setFromPage(from);
        pageLauncher.setLoginParams(params);
        pageLauncher.setInjector(LoginOpenAnimationInjector.INSTANCE);
        // Request code 0 is used by both launch methods.
        pageLauncher.setRequestCode(0);
        pageLauncher.setResultCallback(new ActivityResultForwarder(callbackSubject));
        pageLauncher.launch();
    }

    /**
     * Opens the phone login page; unlike launchKwaiAppLogin it uses the close-animation injector
     * and a LoginResultCallback for the result.
     */
    public static void launchPhoneLogin(Context context, LoginPageLauncher.FromPage from, LoginParams params, Subject<Boolean> callbackSubject) {
        if (PatchProxy.applyVoidFourRefs(context, from, params, callbackSubject, null, OtherLoginPresenter.class, "7")) {
            return;
        }
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
        launcher.setContext(context);
        LoginPageLauncher pageLauncher = launcher.setFromPage(from);
        pageLauncher.setLoginParams(params);
        pageLauncher.setRequestCode(0);
        pageLauncher.setInjector(LoginCloseAnimationInjector.INSTANCE);
        pageLauncher.setResultCallback(new LoginResultCallback(callbackSubject));
        pageLauncher.launch();
    }

    /**
     * Goes to launchKwaiAppLogin when LoginTypeChecker allows it for this context and these
     * params, otherwise to launchPhoneLogin; the count-2 click path arrives here.
     */
    public static void launchLoginPage(Context context, LoginPageLauncher.FromPage from, LoginParams params, Subject<Boolean> callbackSubject) {
        if (PatchProxy.applyVoidFourRefs(context, from, params, callbackSubject, null, OtherLoginPresenter.class, "5")) {
            return;
        }
        if (LoginTypeChecker.shouldUseKwaiAppLogin(context, params)) {
            launchKwaiAppLogin(context, from, params, callbackSubject);
        } else {
            launchPhoneLogin(context, from, params, callbackSubject);
        }
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, OtherLoginPresenter.class, "3")) return;
        // Must run before initListeners, which uses otherLoginView without a null check.
        otherLoginView = ViewBinder.findView(rootView, R.id.other_login_view);
    }
}
