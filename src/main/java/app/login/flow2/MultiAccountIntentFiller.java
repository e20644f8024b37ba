/*
 * Fills the launch intent of the multi-account selection page that LoginErrorConsumer opens on
 * code 711 during password login.
 */
package app.login.flow2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

import loginparams.LoginParams;
import model.LoginResponse;

public final class MultiAccountIntentFiller implements LoginPageLauncher.IntentFiller {
    public final LoginResponse response;
    public final LoginParams loginContext;
    public final String fullPhone;

    public MultiAccountIntentFiller(LoginResponse loginResponse, LoginParams loginParams, String fullPhone) {
        this.response = loginResponse;
        this.loginContext = loginParams;
        this.fullPhone = fullPhone;
    }

    @Override // com.velbeno.login.util.LoginPageLauncher.IntentFiller
    public final void fill(Intent intent) {
        LoginResponse loginResponse = this.response;
        LoginParams loginParams = this.loginContext;
        String fullPhone = this.fullPhone;
        intent.putExtra("KEY_LOGIN_MULTI_USER_RESPONSE", loginResponse);
        // The source comes from the caller's LoginParams; MultiLoginIntentFiller uses a fixed 2
        // and OneKeyPhoneIntentFiller uses 36.
        intent.putExtra("KEY_MULTI_ACCOUNT_LOGIN_SOURCE", loginParams.mLoginSource);
        // fullPhone arrives with the country code and number already joined by LoginErrorConsumer.
        intent.putExtra("KEY_LOGIN_MULTI_USER_FULL_PHONE", fullPhone);
    }
}
