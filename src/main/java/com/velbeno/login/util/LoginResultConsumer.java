/*
 * Starts a login dialog each time the observable is subscribed. It first logs the login start
 * type, then shows the dialog through LoginDialogs. The dialog gets a LoginDialogEmitter holding
 * the config, activity, start type, state listener and this subscription's emitter.
 */
package com.velbeno.login.util;

import io.reactivex.ObservableOnSubscribe;

import onekeylogin.LoginDialogs;
import loginparams.LoginParams;
import app.login.flow.LoginDialogEmitter;
import loginstat.LoginStatLogger;
import login.ui.LoginStateListener;
import io.reactivex.ObservableEmitter;

public final class LoginResultConsumer implements ObservableOnSubscribe {

    /**
     * Sent both to the stat logger and to the dialog emitter.
     */
    public final int loginStartType;

    public final androidx.fragment.app.FragmentActivity activity;

    public final LoginParams config;

    public final LoginStateListener loginStateListener;

    public LoginResultConsumer(int loginStartType, androidx.fragment.app.FragmentActivity activity, LoginParams config, LoginStateListener loginStateListener) {
        this.loginStartType = loginStartType;
        this.activity = activity;
        this.config = config;
        this.loginStateListener = loginStateListener;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int loginStartType = this.loginStartType;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        LoginParams config = this.config;
        LoginStateListener loginStateListener = this.loginStateListener;
        LoginStatLogger.logLoginType(loginStartType);
        // Logging happens before show, so the start type is logged even if the dialog later emits
        // nothing.
        LoginDialogs.show(activity, new LoginDialogEmitter(config, activity, loginStartType, loginStateListener, emitter), 1);
    }
}
