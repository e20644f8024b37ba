/*
 * Drives a profile page whose action bar right button confirms and closes it. onBind styles the
 * action bar and attaches ConfirmClickListener. onConfirmClick reads the gender radios, nickname
 * field and shared avatar holder only to build a log package. It then records the publish entry
 * state, returns RESULT_OK and finishes. It sends no profile request itself.
 */
package app.publish2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import app.config2.ConfigManager;
import app.loginlog.ElementEventLogger;
import app.loginlog.ProduceEntryTracker;
import util.text2.StringUtils;
import utility.ViewBinder;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.File;

import service.registry.ValueHolder;

//注册页面的用户资料
public class RegisterProfilePresenter extends PresenterV2 {
    //导航栏
    public com.velbeno.gifshow.widget.KwaiActionBar mActionBar;

    public com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment fragment;

    public RadioButton femaleRadio;
    public RadioButton maleRadio;
    public EditText nicknameEdit;

    /**
     * Shared under REGISTER_AVATAR_UPLOAD_FILE with the avatar presenter; null means no avatar has
     * been cropped.
     */
    public ValueHolder<File> avatarUploadFile;

    @Override
    public void onBind() {
        this.mActionBar.setBackgroundColor(this.getResources().getColor(2131102269));
        this.mActionBar.setRightButtonText(2131773291).setRightButtonListener(new ConfirmClickListener(this));
    }

    void onConfirmClick(View v) {
        ClientContent.ContentPackage contentPackage = this.fragment.getContentPackage();
        ClientContent.MoreInfoPackageV2 packageV2 = new ClientContent.MoreInfoPackageV2();
        // Example: a field holding "  Ann " and a current name "Ann" compare equal after trimming,
        // giving default_nickname.
        packageV2.name = isEqualCurrentUserNickName() ? "default_nickname" : "new_nickname";
        packageV2.index = isNotInputAvatar() ? "default_head" : "new_head";
        packageV2.vlaue = isNotSettingGender() ? "not_set_sex" : "set_sex";
        contentPackage.moreInfoPackage = packageV2;
        ElementEventLogger.logElementEvent("", 2, 1488, contentPackage);
        ProduceEntryTracker.INSTANCE
                .logPublishEntryState((GifshowActivity) this.getActivity(), ConfigManager.getInstance().getBoolean("enablePreviewVideo", false), false);
        // The result is set before finish so the caller receives RESULT_OK.
        this.getActivity().setResult(Activity.RESULT_OK);
        this.getActivity().finish();
    }

    /**
     * True only when neither radio is checked.
     */
    private boolean isNotSettingGender() {
        return !maleRadio.isChecked() && !femaleRadio.isChecked();
    }

    private boolean isNotInputAvatar() {
        return avatarUploadFile.get() == null;
    }

    private boolean isEqualCurrentUserNickName() {
        return StringUtils.isEqual(StringUtils.trim(this.nicknameEdit).toString(), QCurrentUser.ME.getName());
    }

    @Override
    public void doBindView(View view) {
        this.mActionBar = (com.velbeno.gifshow.widget.KwaiActionBar) ViewBinder.findView(view, R.id.title_root);
        this.femaleRadio = (RadioButton) ViewBinder.findView(view, R.id.radio_female);
        this.maleRadio = (RadioButton) ViewBinder.findView(view, R.id.radio_male);
        this.nicknameEdit = (EditText) ViewBinder.findView(view, R.id.login_nick_et);
    }

    @Override
    public void doInject() {
        this.avatarUploadFile = this.injectRef("REGISTER_AVATAR_UPLOAD_FILE");
        this.fragment = (com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment) this.inject("FRAGMENT");
    }
}
