/*
 * Adds the form's verification code to the launch intent of the reset-password page that
 * CaptchaResetResultListener opens.
 */
package app.login.flow2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

import app.login.model.LoginForm;

public final class CaptchaCodeRetryIntentFiller implements LoginPageLauncher.IntentFiller {
    public final LoginForm loginParams;

    public CaptchaCodeRetryIntentFiller(LoginForm loginForm) {
        this.loginParams = loginForm;
    }

    @Override // com.velbeno.login.util.LoginPageLauncher.IntentFiller
    public final void fill(Intent intent) {
        // The field is read at fill time, so the intent gets whatever code the form holds when the
        // page launches.
        intent.putExtra("CAPTCHA_CODE", this.loginParams.mVerifyCode);
    }
}
