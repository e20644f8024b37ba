/*
 * Fills a set-password launch intent with the given auth token, an empty reset token, an empty
 * fragment title, and FLAG_ACTIVITY_SINGLE_TOP. With that flag, an instance already at the top of
 * the task is reused rather than stacked.
 */
package app.accountsecurity;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

public final class SetPasswordIntentInitializer implements LoginPageLauncher.IntentInitializer {
    public final String authToken;

    @Override
    public final void initialize(Intent intent) {
        intent.putExtra("authToken", this.authToken);
        intent.putExtra("resetToken", "");
        intent.putExtra("setPasswordFragmentTitle", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public SetPasswordIntentInitializer(String authToken) {
        this.authToken = authToken;
    }
}
