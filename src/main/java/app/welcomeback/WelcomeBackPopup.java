/*
 * Defines the welcome-back login bottom sheet. The constructor turns the launch bundle into user
 * fields and a new LoginParams. onCreateView inflates the layout and binds a tree of four
 * presenters, and onDestroyView tears that tree down and notifies the caller's listener.
 * Presenters reach the popup's fields by name through the Provider2 returned for the "provider"
 * tag, and the live Popup through the POPUP tag.
 */
package app.welcomeback;

import io.reactivex.subjects.Subject;

import io.reactivex.subjects.BehaviorSubject;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import account.prefs.AccountSystem;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.adpter.bottomSheet.BottomSheetViewAdapter;

import debug.DebugSwitch;

import layout.LayoutInflaterUtil;

import login.page.LoginPageReporter;
import loginparams.LoginParams;
import login.ui.LoginStateListener;

import service.registry.TagLookup;
import service.registry.TaggedValue;

import java.util.HashMap;
import java.util.Map;

public class WelcomeBackPopup extends BottomSheetViewAdapter implements TagLookup {
    public String userName;
    public String userAvatar;
    /** 上次的登录类型 */
    public String lastLoginType;

    public LoginParams loginPageParams;
    public Subject<Boolean> subject;

    public int sourceType;
    public Bundle args;

    /**
     * Writes to the account log under WELCOME_BACK_LOGIN only when the debug switch is on;
     * otherwise the event text is dropped.
     */
    public static void logClick(String event) {
        if (PatchProxy.applyVoidOneRefs(event, null, WelcomeBackPopup.class, "6")) {
            return;
        }
        if (DebugSwitch.isEnabled()) {
            AccountSystem.getInstance().addLog("WELCOME_BACK_LOGIN", event);
        }
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, WelcomeBackPopup.class, "7");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // Every call for "provider" builds a new Provider2; any other tag yields null, and a null
        // tag throws NullPointerException at equals.
        if (tag.equals("provider")) {
            return new Provider2();
        }
        return null;
    }

    @Override
    public void onDestroyView(@NonNull Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, WelcomeBackPopup.class, "4")) {
            return;
        }
        // The presenter tree is destroyed before the base teardown and then cleared, so a second
        // call does not destroy it twice; the listener gets onDismiss only after both.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView(popup);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, WelcomeBackPopup.class, "8");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        // The map always holds the single key WelcomeBackPopup.class, mapped to a new Provider2
        // for "provider" and to null otherwise.
        HashMap<Class, Object> map = new HashMap<>();
        if (tag.equals("provider")) {
            map.put(WelcomeBackPopup.class, new Provider2());
        } else {
            map.put(WelcomeBackPopup.class, null);
        }
        return map;
    }

    public WelcomeBackPopup(Bundle bundle, LoginStateListener _dismissListener) {
        if (PatchProxy.applyVoidTwoRefs(bundle, _dismissListener, this, WelcomeBackPopup.class, "2")) {
            return;
        }
        // Example: a bundle from Args(2, name, avatar, "weixin") gives sourceType 2 and login
        // source 2. Args never sets SOURCE_EXTRA_INFO, so extra info takes the getString default.
        // A null bundle skips this block, leaving the strings null and sourceType 0.
        this.args = bundle;
        this.dismissListener = _dismissListener;
        LoginParams.LoginParamsBuilder builder = new LoginParams.LoginParamsBuilder();
        if (args != null) {
            sourceType = args.getInt("SOURCE_LOGIN", 0);
            userName = args.getString("KEY_USER_NAME", "");
            userAvatar = args.getString("KEY_USER_AVATAR", "");
            lastLoginType = args.getString("KEY_USER_LAST_LOGIN_TYPE", "");
            builder.setLoginSource(sourceType);
            builder.setExtraInfo(args.getString("SOURCE_EXTRA_INFO", ""));
        }
        // Set on every construction, so each popup instance gets a newly generated session id.
        builder.setStartPage(LoginParams.getStartPage());
        builder.setSessionId(LoginParams.generateLoginSessionId());
        loginPageParams = builder.build();
        initObservables();
    }

    /**
     * Packs the four launch values under the exact keys the constructor reads; a null string is
     * stored as null and read back as the constructor's default.
     */
    public static class Args {
        public Bundle bundle;

        public Args(int sourceType, String userName, String userAvatar, String lastLoginType) {
            if (PatchProxy.isSupport(Args.class)
                    && PatchProxy.applyVoidFourRefs(sourceType, userName, userAvatar, lastLoginType, this, Args.class, "1")) {
                return;
            }
            bundle = new Bundle();
            bundle.putInt("SOURCE_LOGIN", sourceType);
            bundle.putString("KEY_USER_NAME", userName);
            bundle.putString("KEY_USER_AVATAR", userAvatar);
            bundle.putString("KEY_USER_LAST_LOGIN_TYPE", lastLoginType);
        }
    }

    public PresenterV2 presenter;
    public LoginButtonsPresenter buttonPresenter;
    public LoginStateListener dismissListener;

    @Override
    public View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup bubbleRootView, Bundle bundle) {
        Object result = PatchProxy.applyFourRefs(popup, inflater, bubbleRootView, bundle, this, WelcomeBackPopup.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        View view = LayoutInflaterUtil.inflate(inflater, 2131558630, bubbleRootView, false);
        // All four children are added before create(view), in the order close, user info, buttons,
        // agreement.
        presenter = new PresenterV2();
        presenter.add(new ClosePresenter());
        presenter.add(new UserInfoPresenter());
        buttonPresenter = new LoginButtonsPresenter();
        presenter.add(buttonPresenter);//主要的处理类
        presenter.add(new AgreementPresenter());
        presenter.create(view);
        // Binds with this popup, whose "provider" tag yields the Provider2 accessors, and the live
        // Popup under POPUP, the tag that ClosePresenter and LoginButtonsPresenter inject.
        presenter.bind(this, new TaggedValue("POPUP", popup));
        // The caller's listener gets onShow only after the presenters are bound.
        if (dismissListener != null) {
            dismissListener.onShow();
        }
        LoginParams params = loginPageParams;
        // popup impression event
        if (!PatchProxy.applyVoidOneRefs(params, null, WelcomeBackLogger.class, "1")) {
            // The impression event is skipped when WelcomeBackLogger hook "1" reports it handled;
            // it goes through logShowEvent, where the buttons use logClickEvent.
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "WELCOME_BACK_LOGIN_POPUP";
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.put("type", "TWO_BUTTON");
            jsonBuilder.put("start_login_session_id", params.mSourcePageSessionId);
            elementPackage.params = jsonBuilder.build();
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            loginSourcePackage.source = params.mLoginSource;
            loginSourcePackage.sourceExtInfo = params.mExtraInfoParams;
            contentPackage.loginSourcePackage = loginSourcePackage;
            EventLogger.logShowEvent("", null, 4, elementPackage, contentPackage, null);
        }
        LoginPageReporter.report("WELCOME_BACK_LOGIN_POPUP", loginPageParams);
        setShowing(true);
        return view;
    }

    private void initObservables() {
        if (PatchProxy.applyVoid(this, WelcomeBackPopup.class, "5")) {
            return;
        }
        subject = BehaviorSubject.create();
    }
}
