/*
 * Drives the reset-password screen. It takes the reset token and optional auth token from
 * injection, binds the views, and enables confirm only while the typed password passes the length
 * and policy rules. Submit, clear and show-password actions go to separate listener classes that
 * read and change this presenter's public view fields.
 */
package app.resetpassword;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.base2.DimensionUtils;
import app.log.EventLogger;
import password.PasswordPolicy;
import app.views.SimpleTextWatcher;

import account.AccountConstants;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.util.LoginPhoneHelper;

import app.logitem.LogItemB;

import appcontext.AppContextHolder;

import util.text2.StringUtils;
import util.DisplayUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class ResetPasswordPresenter extends PresenterV2 {

    /**
     * Required: inject is used, and ResetRequestFunction always sends it.
     */
    public String resetToken;
    /**
     * May be null from injectOptional; ResetRequestFunction sends it only when it is non-empty.
     */
    public String authToken;

    @Override
    public void onCreate() {
        if (PatchProxy.applyVoid(this, ResetPasswordPresenter.class, "1")) {
            return;
        }
        resetToken = (String) inject("RESET_PASSWORD_TOKEN");
        authToken = (String) injectOptional("RESET_PASSWORD_AUTH_TOKEN");
    }

    public TextView countryCodeView;
    public TextView phoneNumView;
    public EditText passwordEdit;
    public Switch showPasswordSwitch;
    public Button confirmButton;
    public ImageView clearIcon;
    public TextView passwordAlertView;

    @Override
    public void onBind() {
        // onBind reads the view fields that doBindView assigns, so those must be bound first.
        if (PatchProxy.applyVoid(this, ResetPasswordPresenter.class, "3")) {
            return;
        }

        // Disabled at the start because the field begins empty, and empty never passes the text
        // watcher's rule.
        confirmButton.setEnabled(false);
        int w = ViewUtils.getScreenWidth(AppContextHolder.appContext) - DimensionUtils.dpToPx(38.0f);
        // Example: with a 1080 px screen at density 3, 38 dp is 114 px, so w is 966 and the button
        // width is (int) 579.6 = 579.
        confirmButton.getLayoutParams().width = (int) (w * 0.6f);

        int p = ViewUtils.dpToPx(getActivity(), 3.0f);
        DisplayUtils.setPadding(showPasswordSwitch, p, p, p, p);

        countryCodeView.setText(AccountConstants.getCountryCode());
        phoneNumView.setText(LoginPhoneHelper.maskPhone(AccountConstants.getPhoneNumber()));

        // Set before the listener is attached at the next step, so this initial state does not
        // call PasswordVisibilityListener.
        showPasswordSwitch.setChecked(false);

        showPasswordSwitch.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        passwordEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.applyVoidOneRefs(s, this, getClass(), "1")) {
                    return;
                }

                if (s == null) {
                    return;
                }

                // Enabled only for non-empty text of at least 8 characters that PasswordPolicy
                // accepts; "abc" stays disabled.
                confirmButton.setEnabled(!StringUtils.isEmpty(s.toString()) &&
                        s.toString().length() >= 8 && PasswordPolicy.isValid(s.toString()));
                clearIcon.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.GONE);
                // The alert is hidden for empty or valid text and shown otherwise, so "abc" shows
                // it. INVISIBLE keeps the alert's layout space, so the form does not shift.
                passwordAlertView.setVisibility(StringUtils.isEmpty(s.toString()) ||
                        (s.toString().length() >= 8 && PasswordPolicy.isValid(s.toString())) ?
                        View.INVISIBLE : View.VISIBLE);
            }
        });
        ViewUtils.showKeyboard(getContext(), passwordEdit, true);
    }

    /**
     * Logs the action with 30316; SuccessConsumer passes 7.
     */
    public final void reportAction(int action) {
        if (PatchProxy.applyVoidInt(ResetPasswordPresenter.class, "8", this, action)) {
            return;
        }

        EventLogger.logItem(LogItemB.create(action, 30316));
    }

    @Override
    public void doBindView(View root) {
        if (PatchProxy.applyVoidOneRefs(root, this, ResetPasswordPresenter.class, "2")) {
            return;
        }
        countryCodeView = (TextView) ViewBinder.findView(root, R.id.country_code);
        phoneNumView = (TextView) ViewBinder.findView(root, R.id.phone_num);
        passwordEdit = (EditText) ViewBinder.findView(root, R.id.new_password_et);
        showPasswordSwitch = (Switch) ViewBinder.findView(root, R.id.show_psd_btn);
        confirmButton = (Button) ViewBinder.findView(root, R.id.confirm_btn);
        clearIcon = (ImageView) ViewBinder.findView(root, R.id.icon_clear);
        passwordAlertView = (TextView) ViewBinder.findView(root, R.id.password_alert);

        ViewBinder.bindClick(root, new SubmitClickListener(this), R.id.confirm_btn);
        ViewBinder.bindClick(root, new ClearClickListener(this), R.id.icon_clear);
    }
}
