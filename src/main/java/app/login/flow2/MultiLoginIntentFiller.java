/*
 * Fills the launch intent of the multi-account selection page that CaptchaErrorConsumer opens on
 * code 711. The intent gets the response, the joined phone and a fixed source.
 */
package app.login.flow2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

import model.LoginResponse;

public final class MultiLoginIntentFiller implements LoginPageLauncher.IntentFiller {
    public final LoginResponse response;
    public final String fullPhone;

    public MultiLoginIntentFiller(LoginResponse loginResponse, String fullPhone) {
        this.response = loginResponse;
        this.fullPhone = fullPhone;
    }

    @Override // com.velbeno.login.util.LoginPageLauncher.IntentFiller
    public final void fill(Intent intent) {
        LoginResponse loginResponse = this.response;
        String fullPhone = this.fullPhone;
        intent.putExtra("KEY_LOGIN_MULTI_USER_RESPONSE", loginResponse);
        // Source 2 is written as an int extra, in place of the LoginParams source used by
        // MultiAccountIntentFiller.
        intent.putExtra("KEY_MULTI_ACCOUNT_LOGIN_SOURCE", 2);
        intent.putExtra("KEY_LOGIN_MULTI_USER_FULL_PHONE", fullPhone);
    }
}
