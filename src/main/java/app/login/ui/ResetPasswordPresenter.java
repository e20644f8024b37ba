/*
 * Drives the new-password step of a password reset that follows a verified code. doBindView and
 * onBind fill the views and injected values. initListeners configures the input so that the finish
 * button is enabled only for an acceptable password. onNextClick rejects CJK, punctuation-block
 * and emoji characters, then either submits or asks the user to confirm or modify a weak password.
 * The submitted flag skips that question on later taps. submitResetPassword sends the code and
 * password through ResetPasswordHelper on the background scheduler.
 */
package app.login.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.userlogin.fragment.CaptchaResetPasswordFragment;
import password.PasswordPolicy;
import app.config8.EmojiRepository;
import app.log.EventLogger;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDialogs;
import app.views.SimpleTextWatcher;
import service.registry.ValueHolder;
import io.reactivex.subjects.Subject;
import util.text2.StringUtils;
import util.ViewUtils;
import utility.ViewBinder;
import error.ErrorLogConsumer;
import events.PasswordConfirmCallback;
import password.ResetPasswordHelper;
import password.ResetPasswordFunction;
import scheduler.AppSchedulers;
import io.reactivex.Observable;
import toast.ToastUtils;

public class ResetPasswordPresenter extends PresenterV2 {
    public ValueHolder<String> verifyCodeSubject;
    public CaptchaResetPasswordFragment resetFragment;
    public Subject<Boolean> passwordEmptySubject;
    public EditText passwordInput;
    public Switch showPasswordSwitch;
    public View finishButton;
    public View clearLayout;
    public View promptView;

    /**
     * Becomes true once the user confirms or modifies in the weak-password flow, or once a secure
     * password goes through onConfirm. After that, onNextClick submits without checking the policy
     * again.
     */
    public boolean submitted;

    public ResetPasswordPresenter() {
        if (PatchProxy.applyVoid(this, ResetPasswordPresenter.class, "1")) {
            return;
        }
        this.submitted = false;
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, ResetPasswordPresenter.class, "2")) {
            return;
        }
        // Holds the verify code that submitResetPassword sends along with the new password.
        this.verifyCodeSubject = injectReference("VERIFY_CAPTCHA_CODE");
        this.resetFragment = (CaptchaResetPasswordFragment) inject("FRAGMENT");
        // Injected as optional, yet afterTextChanged calls onNext on it directly, so this screen
        // needs it present.
        this.passwordEmptySubject = (Subject) injectOptional("KEY_IS_USER_INPUT_PASSWORD_EMPTY");
    }

    @Override
    public void initListeners() {
        if (PatchProxy.applyVoid(this, ResetPasswordPresenter.class, "4")) {
            return;
        }
        // Caps input at 20 characters, which is the same upper bound the text watcher checks.
        this.passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        this.passwordInput.setOnEditorActionListener(new EditorActionSubmitListener(this));
        this.finishButton.setOnClickListener(new ActionClickListener(this));
        // The field starts masked, and the switch below is set unchecked to match that start
        // before its listener is attached.
        this.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Focuses the field and opens the keyboard as soon as the listeners are set.
        this.passwordInput.requestFocus();
        ViewUtils.showSoftInput(getActivity(), this.passwordInput, true);
        this.showPasswordSwitch.setChecked(false);
        this.showPasswordSwitch.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        this.passwordInput.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.applyVoidOneRefs(editable, this, getClass(), "1")) {
                    return;
                }
                // Empty or null text reports empty, disables finish, and hides both the prompt and
                // the clear control.
                if (editable == null || StringUtils.isEmpty(editable.toString())) {
                    ResetPasswordPresenter.this.passwordEmptySubject.onNext(true);
                    ResetPasswordPresenter.this.finishButton.setEnabled(false);
                    ViewUtils.setVisibility(ResetPasswordPresenter.this.promptView, View.INVISIBLE, true);
                    ViewUtils.setVisibility(ResetPasswordPresenter.this.clearLayout, View.INVISIBLE, true);
                    return;
                }
                ResetPasswordPresenter.this.passwordEmptySubject.onNext(false);
                // Finish is enabled only for 8 to 20 characters that PasswordPolicy.isValid
                // accepts; otherwise the prompt shows. For example, a 6-character entry disables
                // finish and shows the prompt, and a 10-character valid one enables finish.
                if (editable.length() >= 8 && editable.length() <= 20 && PasswordPolicy.isValid(editable.toString())) {
                    ViewUtils.setVisibility(ResetPasswordPresenter.this.promptView, View.INVISIBLE, true);
                    ResetPasswordPresenter.this.finishButton.setEnabled(true);
                } else {
                    ResetPasswordPresenter.this.finishButton.setEnabled(false);
                    ViewUtils.setVisibility(ResetPasswordPresenter.this.promptView, View.VISIBLE, true);
                }
                // The clear control shows for any non-empty text, valid or not.
                ViewUtils.setVisibility(ResetPasswordPresenter.this.clearLayout, View.VISIBLE, true);
            }
        });
    }

    /**
     * Builds and sends the reset request. Unless PatchProxy supplies the Observable, it takes
     * resetHelper.source.request(), flatMaps the result through ResetPasswordFunction with the
     * code and password, and subscribes on the background scheduler. The password is read at call
     * time, so edits made after onModify are what get sent.
     */
    public void submitResetPassword() {
        if (PatchProxy.applyVoid(this, ResetPasswordPresenter.class, "6")) {
            return;
        }
        ResultSerializableConsumer successConsumer = new ResultSerializableConsumer(this);
        ResetPasswordHelper resetHelper = new ResetPasswordHelper();
        String verifyCode = this.verifyCodeSubject.get();
        String password = StringUtils.getText(this.passwordInput).toString();
        Object patchResult = PatchProxy.applyTwoRefs(verifyCode, password, resetHelper, ResetPasswordHelper.class, "4");
        Observable request = patchResult != PatchProxyResult.class
                ? (Observable) patchResult
                : resetHelper.source.request().flatMap(new ResetPasswordFunction(resetHelper, verifyCode, password)).subscribeOn(AppSchedulers.background);
        // Success goes to ResultSerializableConsumer. Errors first get the base ErrorLogConsumer
        // handling and are then logged as reset_password_failed with the throwable's message.
        request.subscribe(successConsumer, new ErrorLogConsumer() {
            @Override
            public void accept(Throwable th) throws Exception {
                if (PatchProxy.applyVoidOneRefs(th, this, getClass(), "1")) {
                    return;
                }
                super.accept(th);
                EventLogger.logEvent("reset_password_failed", th.getMessage(), 13);
            }
        });
    }

    public final void onNextClick() {
        if (PatchProxy.applyVoid(this, ResetPasswordPresenter.class, "5")) {
            return;
        }
        // Logs the tap and hides the keyboard before any check, so a rejected password still
        // closes the keyboard.
        this.resetFragment.logButtonClick("done");
        ViewUtils.hideSoftInput(getActivity());
        String password = StringUtils.getText(this.passwordInput).toString();
        // Empty text skips the character checks and continues to the submit or confirm logic.
        if (!StringUtils.isEmpty(password)) {
            // Chinese characters and full-width punctuation are not allowed in a password
            boolean hasCjk = false;
            // Checks each char and stops at the first one found in a listed block. For example, a
            // full-width letter falls in HALFWIDTH_AND_FULLWIDTH_FORMS and a dash in
            // GENERAL_PUNCTUATION, and either one triggers the toast.
            for (char c : password.toCharArray()) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
                if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                        || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                        || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                        || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                        || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                        || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                    hasCjk = true;
                    break;
                }
            }
            // Emoji are detected by EmojiRepository's matcher. On any hit a toast shows and the
            // method returns before submitting or showing the dialog.
            if (hasCjk || EmojiRepository.INSTANCE.match(password).find()) {
                ToastUtils.show(2131821822, 2131761142);
                return;
            }
        }
        // After the first pass through the confirm flow, later taps submit straight away.
        if (this.submitted) {
            submitResetPassword();
            return;
        }
        String url = ((GifshowActivity) getActivity()).getUrl();
        // onConfirm marks the step submitted, logs the click and submits. onModify marks it
        // submitted and logs, then only moves the cursor to the end of non-empty text so the user
        // can edit; the next tap then submits without a dialog.
        PasswordConfirmCallback callback = new PasswordConfirmCallback() {
            @Override
            public void onConfirm() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                ResetPasswordPresenter.this.submitted = true;
                ResetPasswordPresenter.this.resetFragment.logClickEvent("CLICK_NEXT", 33, 825);
                ResetPasswordPresenter.this.submitResetPassword();
            }

            @Override
            public void onModify() {
                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                    return;
                }
                ResetPasswordPresenter.this.submitted = true;
                ResetPasswordPresenter.this.resetFragment.logClickEvent("MODIFY_PASSWORD", 33, 829);
                if (StringUtils.getText(ResetPasswordPresenter.this.passwordInput).length() > 0) {
                    ResetPasswordPresenter.this.passwordInput.setSelection(StringUtils.getText(ResetPasswordPresenter.this.passwordInput).length());
                }
            }
        };
        if (PatchProxy.applyVoidThreeRefs(url, password, callback, this, ResetPasswordPresenter.class, "7")) {
            return;
        }
        // A password that PasswordPolicy.isSecure accepts goes straight through onConfirm, with no
        // dialog.
        if (PasswordPolicy.isSecure(password)) {
            callback.onConfirm();
            return;
        }
        // Any other password gets a two-button dialog: the positive button goes through
        // ConfirmPasswordListener and the negative button through ModifyPasswordListener, each
        // given the same callback.
        PopupDialog.Builder builder = new PopupDialog.Builder(getActivity());
        builder.setTitleResId(2131770036);
        builder.setPositiveTextResId(2131770031);
        builder.setNegativeTextResId(2131770033);
        builder.setPositiveListener(new ConfirmPasswordListener(callback));
        builder.setNegativeListener(new ModifyPasswordListener(callback));
        PopupDialogs.show(builder);
    }

    /**
     * Looks up the five views by id. initListeners and the text watcher use them without null
     * checks, so this must run before them.
     */
    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ResetPasswordPresenter.class, "3")) {
            return;
        }
        this.clearLayout = ViewBinder.bindView(view, R.id.clear_layout);
        this.passwordInput = (EditText) ViewBinder.bindView(view, R.id.login_psd_et);
        this.promptView = ViewBinder.bindView(view, R.id.psd_prompt);
        this.finishButton = ViewBinder.bindView(view, R.id.reset_psw_finish);
        this.showPasswordSwitch = (Switch) ViewBinder.bindView(view, R.id.show_psd_btn);
    }
}
