package com.velbeno.login.util;

import android.app.Activity;
import android.content.Intent;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Map;

import app.base2.JsonBuilder;
import app.log.EventLogger;
import app.popup.dialog.PopupDialog;
import model.LoginResponse;

/**
 * Steps of a login that a popup interrupted: go on with the response (the login page returns it
 * under LOGIN_USER_RESULT), or drop its tokens; plus the popup's click logs.
 */
public final class LoginFlowUtils {

    private LoginFlowUtils() {
    }

    public static void reportAction(int action) {
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.action = action;
        EventLogger.logClick(element);
    }

    public static void reportButtonClick(int button, boolean confirmed) {
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.action2 = "LOGIN_POPUP_BUTTON";
        element.index = button;
        element.params = JsonBuilder.create().putBoolean("confirmed", confirmed).toJsonString();
        EventLogger.logClick(element);
    }

    public static void cancelLogin(LoginResponse response) {
        response.mToken = null;
        response.mPassToken = null;
        response.mSecurityToken = null;
        response.mApiServiceToken = null;
    }

    public static void continueLogin(GifshowActivity activity, LoginResponse response, String account, boolean retry) {
        if (response.mMobile == null) {
            response.mMobile = account;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("LOGIN_USER_RESULT", response));
        activity.finish();
    }

    /**
     * params carries the popup button's choice: "continue" goes on with the login, anything else
     * cancels it.
     */
    public static void handlePopupClick(GifshowActivity activity, PopupDialog popup, LoginResponse response, Map params) {
        boolean goOn = Boolean.TRUE.equals(params.get("continue"));
        reportButtonClick(goOn ? 2 : 1, goOn);
        popup.dismissWith(3);
        if (goOn) {
            continueLogin(activity, response, (String) params.get("account"), false);
        } else {
            cancelLogin(response);
        }
    }
}
