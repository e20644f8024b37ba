/*
 * Drives the e-mail and password login form. onCreate pulls shared state from injection, and
 * doBindView finds the form's views. onBind puts a LoginClickHandler on the confirm button, which
 * starts disabled, and dismisses the popup whenever the optional password-login signal emits.
 * submitLogin checks the name against an e-mail pattern, swaps the button label for a loading
 * animation and hands a LoginForm to loginWithPassword, with LoginResultListener receiving the
 * outcome. onCreate, doBindView and onBind must run in that order, because each later step
 * dereferences what an earlier one set.
 */
package login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import app.login.flow.UrlHelper;
import app.login.flow2.LoginPresenter;
import app.login.model.LoginForm;
import loginparams.LoginParams;
import io.reactivex.subjects.Subject;
import service.registry.ValueHolder;
import toast.ToastUtils;

import java.util.regex.Pattern;

import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class LoginPanelFragment extends LoginPresenter {
    public UrlHelper animationConfig;
    public TextView confirmButtonText;
    public RelativeLayout confirmButton;
    /**
     * Read by PopupDismissConsumer, which checks it for null before dismissing.
     */
    public Popup popup;
    public LoginFragment loginFragment;
    public EditText nameInput;
    /**
     * Optional, so it stays null when nothing was injected under its key, and onBind then
     * subscribes nothing.
     */
    public Subject<Boolean> passwordLoginSignal;
    public EditText passwordInput;
    public LottieAnimationView loadingView;

    /**
     * Set to true when the name fails validation and by LoginResultListener on login failures.
     */
    public ValueHolder<Boolean> loginFailed;
    public Switch showPasswordSwitch;
    public ValueHolder<LoginParams> loginPageParams;

    public LoginPanelFragment() {
        if (PatchProxy.applyVoid(this, LoginPanelFragment.class, "1")) {
            return;
        }
        this.animationConfig = new UrlHelper();
    }

    @Override
    public void onCreate() {
        if (PatchProxy.applyVoid(this, LoginPanelFragment.class, "2")) {
            return;
        }
        super.onCreate();
        this.loginPageParams = injectRef("LOGIN_PAGE_PARAMS");
        this.loginFragment = (LoginFragment) inject("FRAGMENT");
        this.loginFailed = injectRef("KEY_WAS_USER_LOGIN_FAILED");
        this.passwordLoginSignal = (Subject) injectOptional("KEY_IS_PASSWORD_LOGIN");
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginPanelFragment.class, "3")) {
            return;
        }
        super.doBindView(view);
        this.nameInput = (EditText) ViewBinder.findView(view, R.id.login_name_et);
        this.passwordInput = (EditText) ViewBinder.findView(view, R.id.login_psd_et);
        this.showPasswordSwitch = (Switch) ViewBinder.findView(view, R.id.show_psd_btn);
        this.confirmButton = (RelativeLayout) ViewBinder.findView(view, R.id.confirm_btn);
        this.loadingView = (LottieAnimationView) ViewBinder.findView(view, R.id.confirm_progress_bar);
        this.confirmButtonText = (TextView) ViewBinder.findView(view, R.id.confirm_btn_text);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, LoginPanelFragment.class, "4")) {
            return;
        }
        // Supplies a default LoginParams so that the login call and result logging receive one.
        if (this.loginPageParams.get() == null) {
            this.loginPageParams.set(new LoginParams());
        }
        if (!PatchProxy.applyVoid(this, LoginPanelFragment.class, "5")) {
            this.confirmButton.setEnabled(false);
            this.confirmButton.setOnClickListener(new LoginClickHandler(this));
        }
        if (this.passwordLoginSignal != null) {
            addDisposable(this.passwordLoginSignal.subscribe(new PopupDismissConsumer(this)));
        }
    }

    /**
     * Swaps the confirm label for the loading view without loading or starting an animation;
     * LoginResultListener calls it after a successful login.
     */
    public void showProgress() {
        if (PatchProxy.applyVoid(this, LoginPanelFragment.class, "9")) {
            return;
        }
        this.confirmButtonText.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.VISIBLE);
    }

    public void submitLogin() {
        if (PatchProxy.applyVoid(this, LoginPanelFragment.class, "6")) {
            return;
        }
        // The login name has to look like an e-mail address.
        if (!Pattern.matches("[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+", this.nameInput.getText())) {
            // A failed check leaves the label and loading view as they were and never calls
            // loginWithPassword.
            this.loginFailed.set(true);
            ToastUtils.show(2131821822, 2131773262);
            this.nameInput.requestFocus();
            ViewUtils.showKeyboard(getContext(), this.nameInput, true);
            return;
        }
        if (!PatchProxy.applyVoid(this, LoginPanelFragment.class, "7")) {
            this.confirmButtonText.setVisibility(View.GONE);
            // Unlike showProgress, this path loads and starts the animation before the request
            // goes out.
            this.loadingView.setAnimationFromUrl(this.animationConfig.getUrl(2));
            this.loadingView.playAnimation();
            this.loadingView.setVisibility(View.VISIBLE);
            // A LoginForm returned by PatchProxy is used as is; otherwise one is built from the
            // current field text.
            Object result = PatchProxy.apply(this, LoginPanelFragment.class, "8");
            LoginForm loginForm;
            if (result != PatchProxyResult.class) {
                loginForm = (LoginForm) result;
            } else {
                loginForm = new LoginForm();
                loginForm.mLoginMailAccount = StringUtils.getText(this.nameInput).toString();
                loginForm.mLoginPassword = StringUtils.getText(this.passwordInput).toString();
                loginForm.mCurrentPhoneInput = false;
            }
            loginWithPassword(false, loginForm, this.loginPageParams.get(), new LoginResultListener(this));
        }
    }
}
