/*
 * Intent configurer for LoginEntryFragment's mail option. It sets the page animations, copies the
 * fragment's login source into SOURCE_LOGIN, and marks the launch as neither phone login nor
 * phone-password login.
 */
package app.login.phone2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

import java.util.Objects;

public final class PhoneLoginExtrasConfigurer implements LoginPageLauncher.IntentConfigurer {
    public final LoginEntryFragment loginPage;

    @Override
    public final void configureIntent(Intent intent) {
        LoginEntryFragment loginEntryFragment = this.loginPage;
        Objects.requireNonNull(loginEntryFragment);
        intent.putExtra("start_enter_page_animation", 2130772033);
        intent.putExtra("activityCloseEnterAnimation", 2130772035);
        // The source is read when the intent is built, not when this configurer was created.
        intent.putExtra("SOURCE_LOGIN", loginEntryFragment.loginPageParams.mLoginSource);
        intent.putExtra("login_with_phone", false);
        intent.putExtra("IS_PHONE_PASSWORD_LOGIN", false);
    }

    public PhoneLoginExtrasConfigurer(LoginEntryFragment loginEntryFragment) {
        this.loginPage = loginEntryFragment;
    }
}
