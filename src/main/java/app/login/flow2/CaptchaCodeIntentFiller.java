/*
 * Adds the form's verification code to the launch intent of the reset-password page that
 * CaptchaLoginConsumer opens.
 */
package app.login.flow2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

import app.login.model.LoginForm;

public final class CaptchaCodeIntentFiller implements LoginPageLauncher.IntentFiller {
    public final LoginForm loginParams;

    public CaptchaCodeIntentFiller(LoginForm loginForm) {
        this.loginParams = loginForm;
    }

    @Override // com.velbeno.login.util.LoginPageLauncher.IntentFiller
    public final void fill(Intent intent) {
        // The code is read when fill runs, not when the filler is built, so later edits to the
        // form are picked up.
        intent.putExtra("CAPTCHA_CODE", this.loginParams.mVerifyCode);
    }
}
