/*
 * Presenter for the phone-number step of login: it binds the country-code views and phone field,
 * may pre-fill a stored country code and number, and attaches the input watcher, focus listener
 * and clear listener. Injected subjects carry state shared with other presenters, and the resume,
 * validity and password-login events are subscribed here. doInject and doBindView must run before
 * onBind, which reads the injected holder and uses the bound views. isPhoneValid holds the length
 * rule for the current code.
 */
package app.login.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.DimensionUtils;
import app.view.layout2.ViewHeightUtil;
import account.AccountConstants;
import account.AccountConstants;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.userlogin.selectcountry.SelectCountryActivity;
import com.velbeno.utility.SystemUtil;
import loginparams.LoginParams;
import io.reactivex.subjects.Subject;
import timer.CountdownTimer;
import service.registry.ValueHolder;
import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;

/**
 * 登录手机号输入页面 Presenter
 */
public class LoginPhonePresenter extends PresenterV2 {

    /*==============================   inject var   ==============================*/
    public ValueHolder<LoginParams> loginPageParams;

    /**
     * These are looked up by key in doInject and may be null, so onBind subscribes to the resume,
     * validity and password-login subjects only when they are present.
     */
    public Subject<Boolean> phoneValidSubject;

    public Subject<Boolean> phoneEmptySubject;

    public Subject<Boolean> resumeSubject;

    public Subject<Boolean> passwordLoginSubject;


    public TextView countryCodeText;

    public View countryCodeArrow;

    public View countryCodeContainer;

    public EditText phoneInput;

    public View clearPhoneButton;

    public boolean phoneHintShown = false;

    public LoginPhonePresenter() {
        if (PatchProxy.applyVoid(this, LoginPhonePresenter.class, "1")) {
            return;
        }
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, LoginPhonePresenter.class, "2")) {
            return;
        }
        // Values are found by these string keys. The casts to Subject<Boolean> are unchecked, so a
        // wrong element type fails only when a value is used.
        loginPageParams = injectRef("LOGIN_PAGE_PARAMS");
        phoneValidSubject = (Subject<Boolean>) inject("KEY_IS_INPUT_PHONE_ELEGAL");
        phoneEmptySubject = (Subject<Boolean>) inject("KEY_IS_USER_INPUT_PHONE_EMPTY");
        resumeSubject = (Subject<Boolean>) inject("KEY_IS_LOGIN_PAGE_RESUME");
        passwordLoginSubject = (Subject<Boolean>) inject("KEY_IS_PASSWORD_LOGIN");
    }

    /*==============================   lifecycle   ==============================*/

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginPhonePresenter.class, "3")) {
            return;
        }
        countryCodeContainer = ViewBinder.findView(view, R.id.country_code_container);
        countryCodeArrow = ViewBinder.findView(view, R.id.country_code_arrow);
        countryCodeText = (TextView) ViewBinder.findView(view, R.id.country_code);
        phoneInput = (EditText) ViewBinder.findView(view, R.id.phone_et);
        clearPhoneButton = ViewBinder.findView(view, R.id.remove_phone_num_btn);

        // When the code is editable, the arrow and the code text each get their own listener
        // holding this presenter. Otherwise only the whole container reacts, through one shared
        // static listener.
        if (SystemUtil.isCountryCodeEditable()) {
            ViewBinder.bindClickListener(view, new ActionClickListener2(this), R.id.country_code_arrow);
            ViewBinder.bindClickListener(view, new ConfirmClickListener(this), R.id.country_code);
        } else {
            ViewBinder.bindClickListener(view, MainlandOnlyToastListener.INSTANCE, R.id.country_code_container);
        }
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, LoginPhonePresenter.class, "4")) {
            return;
        }
        //填充手机信息
        if (!PatchProxy.applyVoid(this, LoginPhonePresenter.class, "7")) {
            // The fill step runs only if PatchProxy does not handle step 7. PatchProxy may also
            // supply the fill decision; a result of PatchProxyResult.class means it gave none.
            Object result = PatchProxy.apply(this, LoginPhonePresenter.class, "8");
            boolean canFillPhone;
            if (result != PatchProxyResult.class) {
                canFillPhone = (Boolean) result;
            } else {
                // Pre-fill needs all of these: a non-empty stored country code, no logged-in user,
                // login type 11 or 12, a params holder, and mHideUserBindPhone false. A missing
                // holder stops the check before get() is called.
                canFillPhone = !StringUtils.isEmpty(AccountConstants.getCountryCode()) && !QCurrentUser.me().isLogined() && (AccountConstants.getLoginType() == 12 || AccountConstants.getLoginType() == 11)
                        && loginPageParams != null && !loginPageParams.get().mHideUserBindPhone;
            }
            if (canFillPhone) {
                if (countryCodeText != null) {
                    countryCodeText.setText(AccountConstants.getCountryCode());
                }
                String phone = AccountConstants.getPhoneNumber();
                if (!StringUtils.isEmpty(phone)) {
                    if (phoneInput != null) {
                        phoneInput.setText(phone);
                        ViewUtils.setVisibility(clearPhoneButton, View.VISIBLE, true);
                        // The caret goes after the filled number, for example at index 11 for an
                        // 11-digit number. The clear button is shown because the field is no
                        // longer empty.
                        phoneInput.setSelection(phoneInput.getText().length());
                    }
                }
            }
        }

        if (!PatchProxy.applyVoid(this, LoginPhonePresenter.class, "9")) {
            // This step dereferences phoneInput and clearPhoneButton without checks, so doBindView
            // must have found both views.
            ViewHeightUtil.applyScaledSize(clearPhoneButton, DimensionUtils.getDimensionPixelSize(2131165581));
            phoneInput.addTextChangedListener(new InputStateWatcher(this));
            phoneInput.setOnFocusChangeListener(new InputFocusListener(this));
            clearPhoneButton.setOnClickListener(new ClearInputClickListener(this));
        }
        if (!PatchProxy.applyVoid(this, LoginPhonePresenter.class, "13")) {
            new CountdownTimer(getContext(), new CountryCodeCallback(this)).start();
        }
        //恢复登录
        if (!PatchProxy.applyVoid(this, LoginPhonePresenter.class, "6")) {
            if (resumeSubject != null) {
                // Each subscription goes through autoDispose, with a consumer that holds this
                // presenter.
                autoDispose(resumeSubject.subscribe(new InputStateConsumer(this)));
            }
        }
        //手机号有效性
        if (!PatchProxy.applyVoid(this, LoginPhonePresenter.class, "5")) {
            if (phoneValidSubject != null) {
                autoDispose(phoneValidSubject.subscribe(new BigButtonFlagConsumer(this)));
            }
            if (passwordLoginSubject != null) {
                 autoDispose((passwordLoginSubject.subscribe(new BigButtonVisibilityConsumer(this))));
            }
        }
        // 请求弹出键盘
        showKeyboard(1000);
    }

    public boolean isPhoneValid() {
        Object result = PatchProxy.apply(this, LoginPhonePresenter.class, "10");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // && binds tighter than ||, so this reads as (code is +86 and at least 11 characters) or
        // (code is not +86 and the field is non-empty). For example, +86 with 10 digits is false,
        // while +44 with one digit is true.
        return ("+86".equals(countryCodeText.getText())
                && phoneInput.getText().length() >= 11)
                || (!"+86".equals(countryCodeText.getText()))
                && (!StringUtils.isEmpty(phoneInput.getText()));
    }

    /**
     * 打开国家区号选择列表
     */
    public final void openCountryPicker() {
        if (PatchProxy.applyVoid(this, LoginPhonePresenter.class, "11")) {
            return;
        }
        // Without an activity there is nothing to start from, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), SelectCountryActivity.class);
        // The two extras are animation resource ids for the picker. The result comes back under
        // request code 3 through a callback that holds this presenter.
        intent.putExtra("start_enter_page_animation", 2130772096);
        intent.putExtra("activityCloseEnterAnimation", 2130772102);
        ((GifshowActivity) getActivity()).startActivityForCallback(intent,
                3,
                new CountryCodeResultCallback2(this));
    }

    public final void showKeyboard(int delayMillis) {
        if (PatchProxy.applyVoidInt(LoginPhonePresenter.class, "14", this, delayMillis)) {
            return;
        }
        // Returns early when the activity or the field is missing, since focus, caret placement
        // and the input method all need both.
        if (getActivity() == null || phoneInput == null || phoneInput.getText() == null) {
            return;
        }
        try {
            phoneInput.requestFocus();
            phoneInput.setSelection(phoneInput.getText().length());
            // The keyboard is shown after delayMillis, which is 1000 ms when called from onBind.
            // Any exception here is printed and swallowed.
            ViewUtils.showSoftInput(getActivity(), phoneInput, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
