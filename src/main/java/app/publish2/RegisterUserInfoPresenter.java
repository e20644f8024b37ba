/*
 * Runs the registration form for nickname and gender and submits it with an optional avatar.
 * doInject pulls the shared avatar holder, the fragment and two subjects, and doBindView finds the
 * views; onBind needs both done first. onBind sizes the button, reads phone and country from the
 * fragment arguments, clears both radios and wires the listeners. The login button is enabled only
 * while the nickname is non-empty. Both it and the keyboard done action end in submitUserInfo,
 * which sends success to RegisterSuccessConsumer and emits false on failure.
 */
package app.publish2;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import account.api.AccountApi;

import app.base2.DimensionUtils;
import appcontext.AppContextHolder;
import app.log.EventLogger;
import response.ResponseMapper;
import app.prefs.SwitchConfig;
import plugin3.ServiceLocator;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import app.upload.PartFactory;
import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;
import app.views.SimpleTextWatcher;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment;

import error.ErrorLogConsumer;

import java.io.File;

import login.flow2.UserInfoUpdater;

import service.registry.ValueHolder;

//注册页面的用户资料
public class RegisterUserInfoPresenter extends PresenterV2 {
    /**
     * Filled by the avatar presenter after a crop; null means submit without an image.
     */
    public ValueHolder<File> uploadFile;

    public com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment fragment;

    //昵称
    public PublishSubject<String> nicknameSubject;

    /**
     * Gets true after a successful submission and false after a failed one; it is checked for null
     * before each use.
     */
    public PublishSubject<Boolean> confirmSubject;



    public View loginButton;
    public RadioButton femaleRadio;
    public RadioButton maleRadio;
    public EditText nicknameEdit;
    public View clearLayout;

    /**
     * These empty defaults remain when the fragment has no arguments.
     */
    public String countryCode = "";
    public String phoneNumber = "";

    void onEditorAction(int actionId) {
        // 6 is EditorInfo.IME_ACTION_DONE. The enabled check stops an empty nickname from being
        // submitted through the keyboard.
        if (6 == actionId && this.loginButton.isEnabled()) {
            this.fragment.logClickAction("done");
            this.submitUserInfo();
        }

    }

    boolean isNotInputAvatar() {
        return uploadFile.get() == null;
    }

    boolean isEqualCurrentUserNickName() {
        return StringUtils.isEqual(StringUtils.trim(this.nicknameEdit).toString(), QCurrentUser.ME.getName());
    }


    @Override
    public void onBind() {

        //屏幕宽度减去 38dp
        int screenWidth = ViewUtils.getScreenWidth(AppContextHolder.CONTEXT) - DimensionUtils.dipToPx(38.0f);
        //注册按钮的宽度
        loginButton.getLayoutParams().width = (int) (screenWidth * 0.6f);

        //外部传递的参数
        if (this.fragment.getArguments() != null) {
            // Bundle.getString returns null for a missing key, and that null replaces the empty
            // default. RegisterSuccessConsumer saves the pair only when both are non-empty.
            this.phoneNumber = this.fragment.getArguments().getString("phone_number");
            this.countryCode = this.fragment.getArguments().getString("country_code");
        }

        // Both radios start unchecked, so the gender check blocks submission until the user picks
        // one.
        this.femaleRadio.setChecked(false);
        this.maleRadio.setChecked(false);
        this.femaleRadio.setOnClickListener(new FemaleClickListener(this));
        this.maleRadio.setOnClickListener(new MaleClickListener(this));
        this.nicknameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //输入框不为空的时候，清空按钮可以设置为可见
                if (s != null && !StringUtils.isEmpty(s.toString())) {
                    ViewUtils.setVisibilityAnimated(clearLayout, View.VISIBLE, true);
                    loginButton.setEnabled(true);
                    nicknameSubject.onNext(s.toString());
                } else {
                    ViewUtils.setVisibilityAnimated(clearLayout, View.INVISIBLE, false);
                    loginButton.setEnabled(false);
                    nicknameSubject.onNext("");
                }
            }
        });
        this.nicknameEdit.setOnEditorActionListener(new EditorActionListener(this));
        this.nicknameEdit.setOnClickListener(new UsernameInputClickListener(this));
        this.clearLayout.setOnClickListener(new ClearClickListener(this));
        this.loginButton.setOnClickListener(new LoginButtonClickListener(this));
    }

    public final boolean isGenderNotSelected() {
        return !this.maleRadio.isChecked() && !this.femaleRadio.isChecked();
    }


    @SuppressLint("CheckResult")
    public final void submitUserInfo() {
        String nickname = StringUtils.trim(this.nicknameEdit).toString();
        //性别
        String gender = this.maleRadio.isChecked() ? "M" : (this.femaleRadio.isChecked() ? "F" : "U");
        // New-register mode is on unless the disableNewRegister switch is true.
        boolean newRegister = !SwitchConfig.values.getBoolean("disableNewRegister", false);
        //头像文件
        File uploadFile = this.uploadFile.get();

        Observable requestObservable;
        if (uploadFile != null) {
            // With an avatar, the image goes as a multipart part named "file"; otherwise only the
            // text fields are sent.
            requestObservable = ((AccountApi) ServiceLocator.get(1559932927)).modifyUserWithAvatar(nickname, gender, newRegister, PartFactory.imagePart("file", uploadFile));
        } else {
            requestObservable = ((AccountApi) ServiceLocator.get(1559932927)).modifyUser(nickname, gender, newRegister);
        }

        // UserInfoUpdater receives each mapped response before RegisterSuccessConsumer runs and
        // finishes the activity.
        requestObservable.map(new ResponseMapper<>()).doOnNext(UserInfoUpdater.INSTANCE).subscribe(new RegisterSuccessConsumer(this), new ErrorLogConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // Failures are logged under fill_user_info_failed with the exception message, and
                // the page stays open for another try.
                EventLogger.logFailure("fill_user_info_failed", throwable.getMessage(), 13);
                //提交失败，通知 false
                if (RegisterUserInfoPresenter.this.confirmSubject != null) {
                    RegisterUserInfoPresenter.this.confirmSubject.onNext(false);
                }
            }
        });
    }

    @Override
    public void doInject() {
        this.uploadFile = this.injectRef("REGISTER_AVATAR_UPLOAD_FILE");
        this.fragment = (RegisterUserInfoSettingFragment) this.inject("FRAGMENT");
        this.nicknameSubject = (PublishSubject) this.inject("REGISTER_USER_INFO_NICKNAME");
        this.confirmSubject = (PublishSubject) this.inject("REGISTER_USER_INFO_CONFIRM_FINISH");
    }

    @Override
    public void doBindView(View view) {
        this.loginButton = ViewBinder.findView(view, R.id.login_button);
        this.femaleRadio = (RadioButton) ViewBinder.findView(view, R.id.radio_female);
        this.maleRadio = (RadioButton) ViewBinder.findView(view, R.id.radio_male);
        this.nicknameEdit = (EditText) ViewBinder.findView(view, R.id.login_nick_et);
        this.clearLayout = ViewBinder.findView(view, R.id.login_clear_layout);
    }

}
