/*
 * Drives the verification-code step of a phone login screen. It binds the code input, the fetch
 * button, its progress animation and the protocol views, then reacts to taps and to injected
 * Boolean subjects. initListeners dereferences the bound views without null checks, so doBindView
 * and onBind must have run first. An attempt goes from checkAndLogin, through the optional
 * protocol popup, to doLogin and requestVerifyState, then to LoginSuccessConsumer or
 * LoginErrorConsumer; both call loginByTicket with progressCallback and errorConsumer. The shared
 * flags phoneValid and countingDown decide whether a new attempt may start.
 */
package app.login.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import app.base2.DimensionUtils;
import app.login.flow.UrlHelper;
import app.login.flow.LoginProtocolSwitch;
import app.login.flow2.LoginPresenter;
import app.loginlog.LoginPageEventLogger;
import app.loginlog.LoginEventLogger;
import app.rx.Consumer2;
import app.view.layout2.ViewHeightUtil;
import login.ui.LoginStateListener;
import service.registry.ValueHolder;
import loginparams.LoginParams;
import io.reactivex.subjects.Subject;
import response.BindClickResult;
import logindialog.DialogParams;
import appcontext.AppContextHolder;
import login.flow2.SmsCodeSender;
import login.flow2.LoginProtocolHelper;
import toast.ToastUtils;
import util.ViewUtils;
import utility.ViewBinder;

public class CaptchaLoginPresenter extends LoginPresenter {
    public FrameLayout userPhoneInfoLayout;
    public ValueHolder<LoginParams> loginPageParams;
    public Subject<Boolean> passwordLoginSubject;
    public Subject<Boolean> phoneElegalSubject;
    public View passwordBottomLine;
    public Subject<Boolean> passwordEmptySubject;
    public Subject<Boolean> loginResumeSubject;
    /**
     * Last value pushed by PhoneValidColorConsumer from phoneElegalSubject. It stays false until
     * the first emission, so checkAndLogin refuses every attempt before then.
     */
    public boolean phoneValid;
    public ViewGroup captchaInputContainer;
    public EditText captchaEditText;
    public TextView fetchCodeButton;
    public View fetchCodeClickView;
    /**
     * Set true on each countdown tick and cleared in onFinish. While true, checkAndLogin shows a
     * toast instead of logging in, and PhoneValidColorConsumer keeps the countdown color.
     */
    public boolean countingDown;
    public ViewGroup passwordLayout;
    public View clearIconView;
    public LottieAnimationView fetchCodeProgress;
    public View protocolView;
    public KwaiImageView protocolCheckBox;
    public Subject<Integer> verifyCodeEmptySubject;
    public LoginFragment loginFragment;
    /**
     * Read only by showLoading, where getUrl(1) supplies the source of the progress animation.
     */
    public UrlHelper countdownHelper;
    public View rootView3;
    public SmsCodeSender.CountdownListener progressCallback;
    public Subject<Boolean> bigButtonVisibleSubject;
    public TextView countryCodeView;
    public EditText phoneEditText;
    public Subject<Boolean> phoneEmptySubject;
    public Consumer2<BindClickResult> errorConsumer;

    public CaptchaLoginPresenter() {
        // In this method and the others, when PatchProxy reports the call as handled, the method
        // returns at once and skips its own body.
        if (PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "1")) {
            return;
        }
        this.countdownHelper = new UrlHelper();
        // Countdown listener handed to loginByTicket. Each onProgress tick disables the fetch
        // button, recolors it and shows the remaining count. onFinish clears countingDown and
        // restores the idle button. Both do nothing while fetchCodeButton is unbound.
        this.progressCallback = new SmsCodeSender.CountdownListener() {
            @Override
            public void onFinish() {
                if (!PatchProxy.applyVoid(this, getClass(), "2") && CaptchaLoginPresenter.this.fetchCodeButton != null) {
                    CaptchaLoginPresenter.this.countingDown = false;
                    CaptchaLoginPresenter.this.resetFetchButton();
                }
            }

            @Override
            public void onProgress(int i) {
                if (!PatchProxy.applyVoidInt(getClass(), "1", this, i) && CaptchaLoginPresenter.this.fetchCodeButton != null) {
                    CaptchaLoginPresenter.this.countingDown = true;
                    CaptchaLoginPresenter.this.fetchCodeButton.setEnabled(false);
                    CaptchaLoginPresenter captchaLoginPresenter = CaptchaLoginPresenter.this;
                    captchaLoginPresenter.fetchCodeButton.setTextColor(captchaLoginPresenter.getResources().getColor(2131105704));
                    // The label is the idle fetch text followed by the second string resource,
                    // formatted with the tick value, inside parentheses. For a tick of 42, that
                    // resource is formatted with 42 and placed after a space in brackets. Because
                    // of the suffix, isFetchButtonDefault returns false during a countdown.
                    CaptchaLoginPresenter.this.fetchCodeButton.setText(AppContextHolder.appContext.getString(2131771879) + " (" + AppContextHolder.appContext.getString(2131774491, Integer.valueOf(i)) + ")");
                }
            }
        };
        // Failure handler passed to loginByTicket. It hides the fetch click view and sends false
        // to bigButtonVisibleSubject. It records that state in the activity intent, then makes
        // sure the code input area is visible. When the protocol switch is on, it moves the
        // protocol view. It leaves the fetch button disabled and in the countdown color.
        this.errorConsumer = new Consumer2() {
            @Override
            public void accept(Object obj) throws Exception {
                if (PatchProxy.applyVoidOneRefs((BindClickResult) obj, this, getClass(), "1")) {
                    return;
                }
                CaptchaLoginPresenter presenter = CaptchaLoginPresenter.this;
                if (!PatchProxy.applyVoid(presenter, CaptchaLoginPresenter.class, "16")) {
                    if (presenter.fetchCodeClickView != null) {
                        presenter.fetchCodeClickView.setVisibility(View.GONE);
                    }
                    if (presenter.bigButtonVisibleSubject != null) {
                        presenter.bigButtonVisibleSubject.onNext(Boolean.FALSE);
                    }
                    if (presenter.passwordBottomLine != null) {
                        presenter.passwordBottomLine.setVisibility(View.VISIBLE);
                    }
                }
                // The extra is written only when both an activity and its intent exist; otherwise
                // the hidden state is kept only in the views.
                if (CaptchaLoginPresenter.this.getActivity() != null && CaptchaLoginPresenter.this.getActivity().getIntent() != null) {
                    CaptchaLoginPresenter.this.getActivity().getIntent().putExtra("KEY_CODE_BIG_BTN_VISIABLE", false);
                }
                if (!PatchProxy.applyVoid(presenter, CaptchaLoginPresenter.class, "13")) {
                    if (presenter.captchaInputContainer != null && presenter.captchaInputContainer.getVisibility() != View.VISIBLE) {
                        presenter.captchaInputContainer.setVisibility(View.VISIBLE);
                    }
                    // adjustProtocolLayout casts rootView3 and the protocol params, so both views
                    // must be bound before it runs.
                    if (presenter.rootView3 != null && presenter.protocolView != null && LoginProtocolSwitch.isEnabled()) {
                        presenter.adjustProtocolLayout();
                    }
                }
                if (CaptchaLoginPresenter.this.fetchCodeButton != null) {
                    CaptchaLoginPresenter.this.fetchCodeButton.setEnabled(false);
                    CaptchaLoginPresenter captchaLoginPresenter = CaptchaLoginPresenter.this;
                    captchaLoginPresenter.fetchCodeButton.setTextColor(captchaLoginPresenter.getResources().getColor(2131105704));
                }
            }
        };
    }

    /**
     * Moves protocolView to the last child position of rootView3 and zeroes its top margin.
     * rootView3 must be a LinearLayout. The view is removed before it is added again because
     * addView throws when a child already has a parent.
     */
    public void adjustProtocolLayout() {
        if (PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "15")) {
            return;
        }
        ((LinearLayout.LayoutParams) this.protocolView.getLayoutParams()).topMargin = 0;
        LinearLayout linearLayout = (LinearLayout) this.rootView3;
        linearLayout.removeView(this.protocolView);
        linearLayout.addView(this.protocolView);
    }

    /**
     * Returns the fetch button to its idle text, enabled state and idle color. This is the only
     * place in this presenter that re-enables the button after doLogin or the countdown disabled
     * it.
     */
    public void resetFetchButton() {
        if (PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "18")) {
            return;
        }
        this.fetchCodeButton.setText(2131771879);
        this.fetchCodeButton.setEnabled(true);
        this.fetchCodeButton.setTextColor(getResources().getColor(2131105324));
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "2")) {
            return;
        }
        super.onBind();
        // Required reference; its current value goes into the DialogParams of the protocol popup.
        this.loginPageParams = injectReference("LOGIN_PAGE_PARAMS");
        // The optional injections from here on may stay null, so every subject read later is
        // null-checked before use.
        this.passwordLoginSubject = (Subject) injectOptional("KEY_IS_PASSWORD_LOGIN");
        this.phoneElegalSubject = (Subject) injectOptional("KEY_IS_INPUT_PHONE_ELEGAL");
        this.passwordEmptySubject = (Subject) injectOptional("KEY_IS_USER_INPUT_PASSWORD_EMPTY");
        this.verifyCodeEmptySubject = (Subject) injectOptional("KEY_IS_USER_INPUT_VERIFY_CODE_EMPTY");
        this.phoneEmptySubject = (Subject) injectOptional("KEY_IS_USER_INPUT_PHONE_EMPTY");
        this.bigButtonVisibleSubject = (Subject) injectOptional("KEY_IS_USER_INPUT_CODE_BIG_BTN_VISIABLE");
        this.loginResumeSubject = (Subject) injectOptional("KEY_IS_LOGIN_PAGE_RESUME");
        // Supplies the page info for the resend-click log in doLogin.
        this.loginFragment = (LoginFragment) inject("FRAGMENT");
    }

    /**
     * Gate before a login attempt. An invalid phone or a running countdown only shows a toast. A
     * checked protocol box, or the protocol switch being off, leads straight to doLogin. Otherwise
     * the keyboard is hidden and the protocol popup appears. For example, with a valid phone, no
     * countdown, an unchecked box and the switch on, the popup shows, and doLogin runs only if the
     * box is checked when the popup is dismissed.
     */
    public final void checkAndLogin() {
        if (PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "6")) {
            return;
        }
        if (!this.phoneValid || this.countingDown) {
            ToastUtils.show(2131821822, 2131773263);
        } else if (isProtocolChecked() || !LoginProtocolSwitch.isEnabled()) {
            doLogin();
        } else {
            ViewUtils.hideSoftInputFromWindow(getActivity().getWindow());
            Activity activity = getActivity();
            DialogParams dialogParams = new DialogParams(false, this.loginPageParams.get(), new LoginStateListener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // Refreshes the checkbox view before its checked state is read to decide on
                    // the retry.
                    LoginProtocolHelper.updatePlaceholder(CaptchaLoginPresenter.this.protocolCheckBox);
                    if (CaptchaLoginPresenter.this.isProtocolChecked()) {
                        CaptchaLoginPresenter.this.doLogin();
                    }
                }
            });
            dialogParams.entryFrom = 1;
            LoginProtocolHelper.showProtocolPopup(activity, dialogParams);
        }
    }

    /**
     * True only when the button text equals the idle fetch string that resetFetchButton sets.
     * Needs fetchCodeButton bound.
     */
    public boolean isFetchButtonDefault() {
        Object objApply = PatchProxy.apply(this, CaptchaLoginPresenter.class, "19");
        if (objApply != PatchProxyResult.class) {
            return ((Boolean) objApply).booleanValue();
        }
        return this.fetchCodeButton.getText().equals(getString(2131771879));
    }

    /**
     * Does nothing unless the country code view and the phone field are bound and both hold text.
     * Otherwise it shows the loading animation, focuses the code field and disables the fetch
     * button. It logs the click, then subscribes to requestVerifyState with the current country
     * code and phone number.
     */
    public void doLogin() {
        if (PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "12")) {
            return;
        }
        TextView textView = this.countryCodeView;
        if (textView != null && this.phoneEditText != null && !TextUtils.isEmpty(textView.getText()) && !TextUtils.isEmpty(this.phoneEditText.getText())) {
            showLoading(true);
            EditText editText = this.captchaEditText;
            if (editText != null) {
                editText.requestFocus();
            }
            TextView button = this.fetchCodeButton;
            if (button != null) {
                button.setEnabled(false);
            }
            View view = this.fetchCodeClickView;
            // Captured before the request, so the log records whether the click view was showing
            // at tap time.
            boolean clickViewVisible = view != null && view.getVisibility() == View.VISIBLE;
            if (this.fetchCodeButton != null) {
                LoginEventLogger.logResendButtonClick(this.loginFragment.getPageInfo(), isFetchButtonDefault(), clickViewVisible);
            }
            LoginPageEventLogger.INSTANCE.logVerifyCodeCheckerPage(1, null);
            // Both handlers hide the loading animation and go on to loginByTicket. The success
            // handler picks the login type from the response.
            requestVerifyState(this.countryCodeView.getText().toString(), this.phoneEditText.getText().toString()).subscribe(new LoginSuccessConsumer(this), new LoginErrorConsumer(this));
        }
    }

    @Override
    public void initListeners() {
        if (PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "4")) {
            return;
        }
        if (!PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "5")) {
            // Scales the clear icon to a dimension read from resources before any listener is
            // attached.
            ViewHeightUtil.applyScaledSize(this.clearIconView, DimensionUtils.getDimensionPixelSize(2131165588));
        }
        if (!PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "7")) {
            // Starting state: progress hidden, fetch button and clear icon visible.
            showLoading(false);
            this.fetchCodeButton.setOnClickListener(new ForwardClickListener(this));
            this.fetchCodeClickView.setOnClickListener(new ForwardSubmitClickListener(this));
            this.captchaEditText.setOnFocusChangeListener(new ClearIconFocusListener(this));
            this.clearIconView.setOnClickListener(new ClearTextClickListener(this));
            this.captchaEditText.addTextChangedListener(new ClearButtonWatcher(this));
            Subject<Boolean> subject = this.phoneEmptySubject;
            if (subject != null) {
                addSubscription(subject.subscribe(new ErrorVisibilityConsumer(this)));
            }
        }
        if (!PatchProxy.applyVoid(this, CaptchaLoginPresenter.class, "8")) {
            Subject<Boolean> phoneElegalSubject = this.phoneElegalSubject;
            if (phoneElegalSubject != null) {
                // This subscription is the only source of phoneValid, which checkAndLogin reads.
                addSubscription(phoneElegalSubject.subscribe(new PhoneValidColorConsumer(this)));
            }
        }
    }

    /**
     * Toggles the separate fetch click view, not the text button. Needs fetchCodeClickView bound.
     */
    public void setFetchEnabled(boolean enabled) {
        if (PatchProxy.applyVoidBoolean(CaptchaLoginPresenter.class, "20", this, enabled)) {
            return;
        }
        this.fetchCodeClickView.setEnabled(enabled);
    }

    /**
     * Swaps the progress animation with the fetch button and the clear icon. True shows the
     * animation loaded from getUrl(1) and hides the other two; false does the reverse. It returns
     * silently if any of the three views is unbound.
     */
    public void showLoading(boolean loading) {
        if (PatchProxy.applyVoidBoolean(CaptchaLoginPresenter.class, "17", this, loading)) {
            return;
        }
        if (this.fetchCodeProgress == null || this.fetchCodeButton == null || this.clearIconView == null) {
            return;
        }
        // Any running animation is cleared before the view is shown with a new source or hidden.
        this.fetchCodeProgress.clearAnimation();
        if (loading) {
            this.fetchCodeProgress.setVisibility(View.VISIBLE);
            this.fetchCodeProgress.setAnimationFromUrl(this.countdownHelper.getUrl(1));
        } else {
            this.fetchCodeProgress.setVisibility(View.GONE);
        }
        this.fetchCodeButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        this.clearIconView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps the page root in rootView3 for adjustProtocolLayout. Each lookup casts to the widget
     * type that the code expects for that id.
     */
    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, CaptchaLoginPresenter.class, "3")) {
            return;
        }
        super.doBindView(view);
        this.rootView3 = view;
        this.captchaInputContainer = (ViewGroup) ViewBinder.bindView(view, R.id.captcha_code_input);
        this.captchaEditText = (EditText) ViewBinder.bindView(view, R.id.captcha_code_et);
        this.fetchCodeButton = (TextView) ViewBinder.bindView(view, R.id.fetch_code_tv);
        this.fetchCodeClickView = ViewBinder.bindView(view, R.id.fetch_code_btn);
        this.passwordBottomLine = ViewBinder.bindView(view, R.id.password_et_bottom_line);
        this.userPhoneInfoLayout = (FrameLayout) ViewBinder.bindView(view, R.id.user_phone_num_info);
        this.countryCodeView = (TextView) ViewBinder.bindView(view, R.id.country_code);
        this.phoneEditText = (EditText) ViewBinder.bindView(view, R.id.phone_et);
        this.clearIconView = ViewBinder.bindView(view, R.id.captcha_code_icon_clear);
        this.fetchCodeProgress = (LottieAnimationView) ViewBinder.bindView(view, R.id.fetch_code_progressbar);
        this.protocolView = ViewBinder.bindView(view, R.id.login_protocol);
        this.protocolCheckBox = (KwaiImageView) ViewBinder.bindView(view, R.id.protocol_checkbox);
    }
}
