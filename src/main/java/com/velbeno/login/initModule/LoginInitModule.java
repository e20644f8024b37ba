package com.velbeno.login.initModule;

import android.os.Handler;
import android.os.Looper;

import com.kwai.framework.init.BaseInitModule;
import com.velbeno.gifshow.fragment.ProgressFragment;

import app.login.listener.LoginStatusChecker;

/**
 * Login init: checks the login state once the main thread is free.
 */
public class LoginInitModule extends BaseInitModule {
    public ProgressFragment progressFragment;

    @Override
    public void init() {
        new Handler(Looper.getMainLooper()).post(new LoginStatusChecker(this));
    }

    /**
     * A logout ends a login still in progress: its progress dialog closes.
     */
    public void onLogout() {
        if (progressFragment != null) {
            progressFragment.dismiss();
            progressFragment = null;
        }
    }
}
