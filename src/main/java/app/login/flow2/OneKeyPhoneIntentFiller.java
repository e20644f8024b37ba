/*
 * Fills the multi-account selection intent for one-key phone login, with source 36 and the phone
 * read from account preferences.
 */
package app.login.flow2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

import model.LoginResponse;
import account.prefs.AccountPreferences;

public final class OneKeyPhoneIntentFiller implements LoginPageLauncher.IntentFiller {
    public final LoginResponse response;

    public OneKeyPhoneIntentFiller(LoginResponse loginResponse) {
        this.response = loginResponse;
    }

    @Override // com.velbeno.login.util.LoginPageLauncher.IntentFiller
    public final void fill(Intent intent) {
        intent.putExtra("KEY_LOGIN_MULTI_USER_RESPONSE", this.response);
        intent.putExtra("KEY_MULTI_ACCOUNT_LOGIN_SOURCE", 36);
        // If no phone is saved, the extra is an empty string rather than null.
        intent.putExtra("KEY_LOGIN_MULTI_USER_FULL_PHONE",
                AccountPreferences.prefs.getString("phone_one_key_login_security_phone_num", ""));
    }
}
