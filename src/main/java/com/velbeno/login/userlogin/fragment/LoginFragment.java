package com.velbeno.login.userlogin.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.log.EventLogger;
import app.log.PageLogContext;
import app.reactive.ValueSubject;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.login.util.LoginPageLauncher;
import io.reactivex.subjects.Subject;
import loginparams.LoginParams;
import model.LoginResponse;

public class LoginFragment extends Fragment implements PageLogContext {

    public interface LoginTypeSwitcher {
        void switchLoginType(int loginType);
    }

    public interface LoginModeHost {
        void switchLoginMode(int loginMode);
    }

    public LoginParams loginPageParams;
    public LoginParams loginParams;
    public LoginPageLauncher.FromPage loginFromPage = LoginPageLauncher.FromPage.UNIDENTIFIED;
    public Subject isLoginPageResume;
    public Subject isPasswordLogin;
    public Subject wasUserLoginFailed;
    public Subject clickProtocolBubbleSubject;
    public Subject statusSubject;
    public Subject tokenSubject;
    public ValueSubject eventSubject;
    public ValueSubject inputSubject;
    public ValueSubject stateSubject;

    public int getLoginSource() {
        return loginPageParams != null ? loginPageParams.mLoginSource : 0;
    }

    public ClientContent.ContentPackage buildLoginContentPackage(LoginResponse response, LoginResponse previousResponse) {
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.loginSourcePackage = new ClientContent.LoginSourcePackage();
        contentPackage.loginSourcePackage.source = getLoginSource();
        return contentPackage;
    }

    public ClientContent.ContentPackage getPageInfo() {
        return getContentPackage();
    }

    public void handleLoginSuccess(LoginResponse response, boolean checkProtocolIfNeeded, boolean needRegisterUserInfo) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public ClientContent.ContentPackage getAdContentPackage() {
        return null;
    }

    public void reportClick(String action2, int action) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action2;
        elementPackage.action = action;
        EventLogger.logClickEvent(1, elementPackage, getContentPackage());
    }

    @Override
    public ClientContent.ContentPackage getContentPackage() {
        return buildLoginContentPackage(null, null);
    }

    @Override
    public ClientContentWrapper.ContentWrapper getContentWrapper() {
        return null;
    }

    @Override
    public ClientEvent.ElementPackage getElementPackage() {
        return null;
    }

    @Override
    public int getPage() {
        return 0;
    }

    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public String getPageParams() {
        return "";
    }

    @Override
    public String getPageSource() {
        return "";
    }

    @Override
    public String getParams() {
        return "";
    }

    @Override
    public int getIndexValue() {
        return 0;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public String getRefer() {
        return null;
    }

    @Override
    public ClientEvent.ExpTagTrans getExpTagTrans() {
        return null;
    }

    @Override
    public ClientEvent.ExpTagTrans getExpTagTransAlt() {
        return null;
    }

    @Override
    public boolean isLogEnabled() {
        return true;
    }

    @Override
    public String getSessionId() {
        return "";
    }
}
