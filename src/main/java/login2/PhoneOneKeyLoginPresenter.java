/*
 * Presenter for a one-key phone login button inside a popup or page that shares subjects with its
 * parent. doInject takes the popup and the click, success and failure subjects as optional values,
 * doBindView finds the button, and onBind attaches a PhoneLoginClickListener that calls startLogin
 * once the protocol is accepted. startLogin shows a progress dialog and runs
 * LoginUtils.startOneClickLogin. Its callback reports the outcome to the parent through the
 * subjects rather than finishing the page itself. FollowPhoneLogin also uses buildContentPackage
 * to build the logging content for a login result.
 */
package login2;

import android.app.Activity;
import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.util.LoginErrorChecker;

import account.prefs.AccountPreferences;

import app.login.flow2.LoginUtils;
import app.loginlog.LoginEventLogger;

import loginparams.LoginParams;

import app.loginutil.LoginLogger;

import io.reactivex.subjects.Subject;

import model.LoginResponse;

import app.login.callback.LoginCallback;

import util.text2.StringUtils;
import utility.ViewBinder;

public class PhoneOneKeyLoginPresenter extends LoginUtils {
    /** 登录成功的subject */
    public Subject<LoginResponse> loginSuccessSubject;

    /** 登录失败的subject */
    public Subject<Boolean> loginFailSubject;

    /** 点击一键登录的subject */
    public Subject<Boolean> oneKeyClickSubject;

    public LoginParams loginParams;

    /**
     * Created on the first startLogin and reused by later attempts.
     */
    public ProgressFragment progressFragment;

    public Popup popup;

    public View oneKeyButton;

    /**
     * Set by the constructor and passed to the click log by PhoneLoginClickListener.
     */
    public String source;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, PhoneOneKeyLoginPresenter.class, "1")) {
            return;
        }
        super.doInject();
        // inject 父页面的popup
        popup = (Popup) injectOptional("POPUP");
        // inject 父页面的observable
        oneKeyClickSubject = (Subject) injectOptional("KEY_ONE_KEY_LOGIN_BTN_CLICK");
        loginSuccessSubject = (Subject) injectOptional("KEY_LOGIN_SUCCESS");
        loginFailSubject = (Subject) injectOptional("KEY_LOGIN_FAIL");
        // Only the page params use inject. The other keys may be missing, so their fields can be
        // null and are checked before use.
        loginParams = (LoginParams) inject("LOGIN_PAGE_PARAMS");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, PhoneOneKeyLoginPresenter.class, "4")) {
            return;
        }
        initLoginButton();
    }

    protected void initLoginButton() {
        if (PatchProxy.applyVoid(this, PhoneOneKeyLoginPresenter.class, "5")) {
            return;
        }
        oneKeyButton.setOnClickListener(new PhoneLoginClickListener(this));
    }

    public void startLogin() {
        if (PatchProxy.applyVoid(this, PhoneOneKeyLoginPresenter.class, "6")) {
            return;
        }

        if (progressFragment == null) {
            progressFragment = new ProgressFragment();
        }

        // Requires getActivity() to be a GifshowActivity, since it is cast to reach the fragment
        // manager.
        progressFragment.showDialog((((GifshowActivity) getActivity()).getSupportFragmentManager()),
                "phone_one_key_login");

        // The popup, which may be null, is passed on to startOneClickLogin.
        LoginUtils.startOneClickLogin(popup, getActivity(), loginParams,
                new LoginCallback() {

                    @Override
                    public void onSuccess(LoginResponse response) {
                        if (PatchProxy.applyVoidOneRefs(response, this, getClass(), "2")) {
                            return;
                        }
                        progressFragment.dismiss();
                        // 上报日志
                        LoginEventLogger.logLoginResultFull(PhoneOneKeyLoginPresenter.buildContentPackage(response, null, loginParams),
                                response != null && !response.mIsNewThirdPlatformUser, 7,
                                0, "", 36,
                                null, "GET_NUMBER_SUCCESS_POP", loginParams);
                        AccountPreferences.setLastThirdPlatform(10);
                        // When a success subject is present, a null response is replaced by an
                        // empty LoginResponse, so subscribers always get a non-null value. Without
                        // a subject the result is not forwarded.
                        if (loginSuccessSubject != null && response != null) {
                            loginSuccessSubject.onNext(response);
                        } else if (loginSuccessSubject != null) {
                            loginSuccessSubject.onNext(new LoginResponse());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        if (PatchProxy.applyVoidIntObject(getClass(), "1", this, errorCode, errorMessage)) {
                            return;
                        }
                        progressFragment.dismiss();
                        // Ignored codes only close the progress dialog. Other failures set
                        // RESULT_OK, emit true on the fail subject and dismiss the popup, leaving
                        // the parent to react.
                        if (LoginErrorChecker.shouldIgnore(errorCode)) {
                            return;
                        }
                        getActivity().setResult(Activity.RESULT_OK);
                        if (loginFailSubject != null) {
                            loginFailSubject.onNext(true);
                        }
                        if (popup != null) {
                            popup.dismiss();
                        }
                    }

                    @Override
                    public void onCancel(int reason) {
                        if (PatchProxy.applyVoidInt(getClass(), "3", this, reason)) {
                            return;
                        }
                        // Cancel only closes the progress dialog; no subject is notified and the
                        // popup stays.
                        progressFragment.dismiss();
                    }
                });
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, PhoneOneKeyLoginPresenter.class, "2")) {
            return;
        }
        super.doBindView(view);
        rootView = view;
        oneKeyButton = ViewBinder.bindWidget(view, R.id.btn_onekey_login);
    }

    public PhoneOneKeyLoginPresenter(String source) {
        // If PatchProxy reports true, the constructor returns before source is stored, leaving it
        // null.
        if (PatchProxy.applyVoidOneRefs(source, this, PhoneOneKeyLoginPresenter.class, "3")) {
            return;
        }
        this.source = source;
    }

    public static ClientContent.ContentPackage buildContentPackage(LoginResponse response,
                                                                   LoginResponse response2,
                                                                   LoginParams loginParams) {
        // When the proxy returns anything other than PatchProxyResult.class, that object is cast
        // and returned as the package; otherwise the package is built below.
        Object applyThreeRefs = PatchProxy.applyThreeRefs(response, null, loginParams, null, PhoneOneKeyLoginPresenter.class, "7");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) applyThreeRefs;
        }
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        // 帐号信息
        ClientContent.BatchUserPackage batchUserPackage = new ClientContent.BatchUserPackage();
        ClientContent.UserPackage userPackage = new ClientContent.UserPackage();
        // The user package is attached only when the response carries a user with a non-empty id.
        if (response != null && response.mUserInfo != null && !StringUtils.isEmpty(response.mUserInfo.mId)) {
            userPackage.identity = StringUtils.emptyIfNull(response.mUserInfo.mId);
            batchUserPackage.userPackage = new ClientContent.UserPackage[]{userPackage};
            contentPackage.batchUserPackage = batchUserPackage;
        }

        // 添加photo信息
        if (loginParams != null && loginParams.mSourcePhoto != null) {
            contentPackage.photoPackage = LoginLogger.buildPhotoPackage(loginParams.mSourcePhoto);
        }
        // 添加 referPhoto信息
        String photoId = loginParams != null && loginParams.mSourcePhoto != null ? StringUtils.emptyIfNull(loginParams.mSourcePhoto.getPhotoId()) : "";
        if (loginParams != null && loginParams.mSourcePrePhoto != null
                && !photoId.equals(loginParams.mSourcePrePhoto.mPrePhotoId)) {
            contentPackage.referPhotoPackage = LoginLogger.buildReferPhotoPackage(loginParams.mSourcePrePhoto);
        }
        // 添加来源
        ClientContent.LoginSourcePackage source = new ClientContent.LoginSourcePackage();
        // The source package is always attached, but its fields are filled only when loginParams
        // is not null.
        if (loginParams != null) {
            source.source = loginParams.mLoginSource;
            source.sourceExtInfo = StringUtils.emptyIfNull(loginParams.mExtraInfoParams);
        }
        contentPackage.loginSourcePackage = source;

        return contentPackage;
    }

}
