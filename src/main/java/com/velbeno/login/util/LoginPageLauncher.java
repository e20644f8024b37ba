package com.velbeno.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import activityresult.ActivityResultListener;
import loginparams.LoginParams;

public class LoginPageLauncher {
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;

    public enum LoginType {
        PHONE_LOGIN,
        PHONE_ONE_KEY_V4_LOGIN,
        HISTORY_ONE_KEY_LOGIN,
        KWAI_APP_LOGIN,
        FULLSCREEN_LOGIN,
        CAPTCHA_RESET_PASSWORD,
        MULTI_LOGIN_ACCOUNT_SELECT,
        REGISTER_USER_INFO_SETTING
    }

    public enum FromPage {
        UNIDENTIFIED,
        PHONE_MAIL_LOGIN,
        DIALOG_PHONE_ONE_KEY,
        DIALOG_HISTORY_ONE_KEY
    }

    public interface IntentDecorator {
        void decorate(Intent intent);
    }

    public interface IntentFiller {
        void fill(Intent intent);
    }

    public interface IntentConfigurer {
        default void configure(Intent intent) {
            configureIntent(intent);
        }

        default void configureIntent(Intent intent) {
        }
    }

    public interface IntentInitializer {
        void initialize(Intent intent);
    }

    public static final class Companion {
        public LoginPageLauncher create(LoginType loginType) {
            return new LoginPageLauncher(loginType);
        }
    }

    public static final String LOGIN_ACTIVITY = "com.kwai.llmerchant.login.LLLoginActivity";

    public final LoginType loginType;
    public Context context;
    public FromPage fromPage = FromPage.UNIDENTIFIED;
    public LoginParams params;
    public IntentDecorator intentDecorator;
    public IntentFiller intentFiller;
    public IntentConfigurer intentConfigurer;
    public int requestCode = -1;
    public ActivityResultListener activityCallback;

    public LoginPageLauncher(LoginType loginType) {
        this.loginType = loginType;
    }

    public static LoginPageLauncher create(LoginType loginType) {
        return Companion.create(loginType);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.context = activity;
    }

    public LoginPageLauncher setFromPage(FromPage fromPage) {
        this.fromPage = fromPage;
        return this;
    }

    public LoginParams getParams() {
        return params;
    }

    public void setParams(LoginParams params) {
        this.params = params;
    }

    public void setLoginParams(LoginParams params) {
        this.params = params;
    }

    public void setIntentDecorator(IntentDecorator intentDecorator) {
        this.intentDecorator = intentDecorator;
    }

    public void setInjector(IntentDecorator injector) {
        this.intentDecorator = injector;
    }

    public void setOptions(IntentDecorator options) {
        this.intentDecorator = options;
    }

    public void setExtrasBinder(IntentDecorator binder) {
        this.intentDecorator = binder;
    }

    public void setIntentFiller(IntentFiller intentFiller) {
        this.intentFiller = intentFiller;
    }

    public void setIntentConfigurer(IntentConfigurer intentConfigurer) {
        this.intentConfigurer = intentConfigurer;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultListener(ActivityResultListener listener) {
        this.activityCallback = listener;
    }

    public void setResultCallback(ActivityResultListener callback) {
        this.activityCallback = callback;
    }

    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        intent.putExtra("login_type", loginType.name());
        intent.putExtra("login_from_page", fromPage.name());
        if (params != null) {
            intent.putExtra("SOURCE_LOGIN", params.mLoginSource);
        }
        if (intentDecorator != null) {
            intentDecorator.decorate(intent);
        }
        if (intentFiller != null) {
            intentFiller.fill(intent);
        }
        if (intentConfigurer != null) {
            intentConfigurer.configure(intent);
        }
        return intent;
    }

    public void launch() {
        Intent intent = buildIntent();
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void start() {
        launch();
    }
}
