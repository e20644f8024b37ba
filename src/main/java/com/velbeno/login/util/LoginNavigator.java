/*
 * Static entry points that open a login page. Each builds a LoginPageLauncher for one login type
 * and attaches the context, params, a default options set, request code 0 and a result listener
 * that wraps the caller's ActivityResultListener. It then calls start(). The methods differ in
 * login type, options set and listener adapter, and only the two that take a FromPage set one.
 * Each first gives the PatchProxy hook the call and returns at once if the hook handles it.
 */
package com.velbeno.login.util;

import android.content.Context;

import com.kwai.robust.PatchProxy;

import device.DeviceTypeUtil;
import loginparams.LoginParams;
import loginflow.FailureListener;
import loginflow.LoginResultAdapter;
import loginflow.OneKeyResultAdapter;
import activityresult.ActivityResultListener;

public class LoginNavigator {
    /**
     * 一键登录的入口
     */
    public static void launchPhoneOneKeyLogin(Context context, LoginParams config, ActivityResultListener activityResultListener, LoginPageLauncher.FromPage fromPage){
        // A true result means the hook handled the call, so no page is launched.
        if (PatchProxy.applyVoidFourRefs(context, config, activityResultListener, fromPage, null, LoginNavigator.class, "1")) {
            return;
        }
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN);
        launcher.setContext(context);
        // The remaining setters and start() go to the launcher that setFromPage returns, not
        // directly to launcher.
        LoginPageLauncher pageLauncher = launcher.setFromPage(fromPage);
        pageLauncher.setParams(config);
        pageLauncher.setOptions(OneKeyOptions.DEFAULT);
        pageLauncher.setRequestCode(0);
        // The caller's listener is reached only through OneKeyResultAdapter.
        pageLauncher.setResultListener(new OneKeyResultAdapter(activityResultListener));
        pageLauncher.start();
    }

    public static void launchKwaiAppLogin(Context context, LoginParams config, ActivityResultListener activityResultListener, LoginPageLauncher.FromPage fromPage){
        if (PatchProxy.applyVoidFourRefs(context, config, activityResultListener, fromPage, null, LoginNavigator.class, "3")) {
            return;
        }
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.KWAI_APP_LOGIN);
        launcher.setContext(context);
        LoginPageLauncher pageLauncher = launcher.setFromPage(fromPage);
        pageLauncher.setParams(config);
        pageLauncher.setOptions(GeneralOptions.DEFAULT);
        pageLauncher.setRequestCode(0);
        // FailureListener is the wrapper only on this path; the other entry points use
        // OneKeyResultAdapter and LoginResultAdapter.
        pageLauncher.setResultListener(new FailureListener(activityResultListener));
        pageLauncher.start();
    }



    public static void launchLogin(Context context, LoginParams config, ActivityResultListener activityResultListener) {
        if (PatchProxy.applyVoidThreeRefs(context, config, activityResultListener, null, LoginNavigator.class, "4")) {
            return;
        }
        LoginPageLauncher.LoginType type;
        // Fullscreen is the default, and a phone device switches to PHONE_LOGIN, so every
        // non-phone device gets the fullscreen page.
        type = LoginPageLauncher.LoginType.FULLSCREEN_LOGIN;
        if (DeviceTypeUtil.isPhoneDevice()) {
            type = LoginPageLauncher.LoginType.PHONE_LOGIN;
        }
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(type);
        launcher.setContext(context);
        // No fromPage is set on this path, unlike the other two entry points.
        launcher.setParams(config);
        launcher.setOptions(DefaultLoginOptions.DEFAULT);
        launcher.setRequestCode(0);
        launcher.setResultListener(new LoginResultAdapter(activityResultListener));
        launcher.start();
    }
}
