/*
 * Drives the popup's two login buttons and its login flow. When lastLoginType is "weixin", the
 * main button logs in with that method, first going through an agreement dialog if the protocol
 * checkbox is unchecked. For any other type it opens the general login screen, as the secondary
 * button does. The login paths close the popup through dismissPopup: the progress callbacks of
 * loginWithWeChat, LoginResultCallback after the login screen returns, and the agreement branch.
 * Fields set in doInject and doBindView are read later by onBind, the click handlers and those
 * callbacks.
 */
package app.welcomeback;

import io.reactivex.subjects.Subject;

import android.view.View;
import android.widget.Button;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.bubble.Bubble;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.widget.OnViewClickListener;

import logindialog.DialogParams;
import login.flow2.LoginProtocolHelper;
import loginparams.LoginParams;
import model.LoginResponse;
import login.social.LogoutService;
import login.ui.LoginService;

import plugin3.ServiceLocator;

import upload.progress.ProgressController;
import upload.progress.ProgressHelper;

import utility.ViewBinder;

public class LoginButtonsPresenter extends PresenterV2 {
    public KwaiImageView protocolCheckbox;
    public Button wechatLoginButton;
    public Button otherLoginButton;

    public Popup popup;
    public LoginParams loginPageParams;
    /** 上次的登录类型 */
    public String lastLoginType;

    public Bubble.Builder bubble;
    public Subject<Boolean> subject;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, LoginButtonsPresenter.class, "1")) {
            return;
        }
        popup = (Popup)inject("POPUP");
        loginPageParams = (LoginParams)inject("LOGIN_PAGE_PARAMS");
        // Read once here; the main button compares it with "weixin" on every click, and a null
        // value simply fails that comparison.
        lastLoginType = (String)inject("KEY_USER_LAST_LOGIN_TYPE");

        subject = (Subject)injectOptional("KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT");
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginButtonsPresenter.class, "2")) {
            return;
        }
        protocolCheckbox = (KwaiImageView)ViewBinder.bindWidget(view, R.id.protocol_checkbox);
        // Reset to unselected each time a view is bound.
        protocolCheckbox.setSelected(false);
        wechatLoginButton = (Button)ViewBinder.bindWidget(view, R.id.btn_wechat_login);
        otherLoginButton = (Button)ViewBinder.bindWidget(view, R.id.btn_other_login_ways);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, LoginButtonsPresenter.class, "3")) {
            return;
        }

        wechatLoginButton.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                // The presenter-level hook "4" can take over the whole click body; the anonymous
                // listener's own hook is checked first.
                if (!PatchProxy.applyVoid(LoginButtonsPresenter.this, LoginButtonsPresenter.class, "4")) {
                    // WeChat was used last time: log in with it directly, after the agreement is accepted
                    if ("weixin".equals(lastLoginType)) {
                        if (!PatchProxy.applyVoid(LoginButtonsPresenter.this, LoginButtonsPresenter.class, "6")) {
                            // Agreement not selected: this popup is closed first, then the
                            // agreement dialog opens with a DismissListener that decides, when the
                            // dialog closes, whether to log in or reopen this popup.
                            if (!LoginProtocolHelper.isAgreementSelected(protocolCheckbox)) {
                                dismissPopup();
                                LoginProtocolHelper.showProtocolPopup(getActivity(), new DialogParams(false, loginPageParams, new DismissListener(LoginButtonsPresenter.this)));

                            } else {
                                loginWithWeChat();

                            }
                        }
                    } else {
                        // Any other last login type, including empty or null, sends the main
                        // button to the general login screen.
                        startOtherLogin();
                    }
                }
            }
        }
        );
        otherLoginButton.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                // The debug entry and the login screen launch both happen before the click event
                // is recorded.
                WelcomeBackPopup.logClick("点击其他登录方式");
                startOtherLogin();
                LoginParams params = loginPageParams;
                // other-login button click event
                if (!PatchProxy.applyVoidOneRefs(params, null, WelcomeBackLogger.class, "3")) {
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    elementPackage.action2 = "WELCOME_BACK_LOGIN_POPUP_OTHER_LOGIN_BUTTON";
                    JsonBuilder jsonBuilder = JsonBuilder.create();
                    jsonBuilder.put("type", "TWO_BUTTON");
                    jsonBuilder.put("start_login_session_id", params.mSourcePageSessionId);
                    elementPackage.params = jsonBuilder.build();
                    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                    ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
                    loginSourcePackage.source = params.mLoginSource;
                    loginSourcePackage.sourceExtInfo = params.mExtraInfoParams;
                    contentPackage.loginSourcePackage = loginSourcePackage;
                    EventLogger.logClickEvent("", null, 1, elementPackage, contentPackage, null);
                }
            }
        });
    }

    /**
     * Guarded by isShowing because several paths can call this for the same popup: the agreement
     * branch, LoginResultCallback and each progress callback of loginWithWeChat.
     */
    public void dismissPopup() {
        if (PatchProxy.applyVoid(this, LoginButtonsPresenter.class, "8")) {
            return;
        }
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Opens the general login flow with the popup's login source and parameters;
     * LoginResultCallback closes the popup when that flow returns an activity result, whatever the
     * result code.
     */
    public void startOtherLogin() {
        if (PatchProxy.applyVoid(this, LoginButtonsPresenter.class, "5")) {
            return;
        }
        ((LoginService) ServiceLocator.get(-1712118428)).startLoginWithSource(getActivity(), loginPageParams.mLoginSource, loginPageParams, new LoginResultCallback(this));
    }

    /**
     * Logs the click with is_agree set to TRUE, since both callers reach it only after the
     * agreement is selected. It then starts the login through the located LogoutService, passing a
     * ProgressController that closes the popup.
     */
    public void loginWithWeChat() {

        if (PatchProxy.applyVoid(this, LoginButtonsPresenter.class, "7")) {
            return;
        }
        // The button's current label goes into the event as button_name, so a relabelled button
        // changes the logged value.
        String buttonName = wechatLoginButton.getText().toString();
        LoginParams params = loginPageParams;
        // WeChat login button click event
        if (!PatchProxy.applyVoidObjectBooleanObject(WelcomeBackLogger.class, "2", null, buttonName, true, params)) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "WELCOME_BACK_LOGIN_POPUP_BUTTON";
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.put("type", "TWO_BUTTON");
            jsonBuilder.put("button_name", buttonName);
            jsonBuilder.put("is_agree", "TRUE");
            jsonBuilder.put("start_login_session_id", params.mSourcePageSessionId);
            elementPackage.params = jsonBuilder.build();
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            loginSourcePackage.source = params.mLoginSource;
            loginSourcePackage.sourceExtInfo = params.mExtraInfoParams;
            contentPackage.loginSourcePackage = loginSourcePackage;
            EventLogger.logClickEvent("", null, 1, elementPackage, contentPackage, null);
        }
        WelcomeBackPopup.logClick("点击微信登录");

        // setResult, setProgress and onCancel each write a debug entry and then close the popup;
        // setProgress appends its int, so an argument of 3 ends the failure entry with 3. The
        // login call casts getActivity() to GifshowActivity, so it must be one.
        ProgressController progressController = new ProgressController() {
            @Override
            public final void dismiss() {
                ProgressHelper.reset(this);
            }

            @Override
            public final void setResult(LoginResponse loginResponse) {
                if (PatchProxy.applyVoidOneRefs(loginResponse, this, getClass(), "1")) {
                    return;
                }
                WelcomeBackPopup.logClick("登录成功");
                dismissPopup();
            }

            @Override
            public final void setProgress(int i) {
                if (PatchProxy.applyVoidInt(getClass(), "2", this, i)) {
                    return;
                }
                WelcomeBackPopup.logClick("登录失败：" + i);
                dismissPopup();
            }

            @Override
            public final void show() {
                ProgressHelper.dismiss(this);
            }

            @Override
            public final void onCancel() {
                if (PatchProxy.applyVoid(this, getClass(), "3")) {
                    return;
                }
                WelcomeBackPopup.logClick("登录取消");
                dismissPopup();
            }
        };
        ((LogoutService) ServiceLocator.get(1632950606)).login((GifshowActivity) getActivity(), progressController, "welcome_back_login", loginPageParams, "WELCOME_BACK_LOGIN_POPUP");
    }

    public LoginButtonsPresenter() {
    }
}
