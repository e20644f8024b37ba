/*
 * Fills the intent of the phone login page that LoginButtonsPresenter opens from its mail button.
 * It adds two animation resource extras, the login source from the presenter's params, and false
 * for both phone-login flags.
 */
package app.login.phone2;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

public final class PhoneLoginIntentConfigurer implements LoginPageLauncher.IntentConfigurer {
    public final LoginButtonsPresenter presenter;

    public PhoneLoginIntentConfigurer(LoginButtonsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void configure(Intent intent) {
        intent.putExtra("start_enter_page_animation", 2130772033);
        intent.putExtra("activityCloseEnterAnimation", 2130772035);
        // Reads loginPageParams at launch time, so the params must already be injected and
        // non-null.
        intent.putExtra("SOURCE_LOGIN", presenter.loginPageParams.mLoginSource);
        intent.putExtra("login_with_phone", false);
        intent.putExtra("IS_PHONE_PASSWORD_LOGIN", false);
    }
}
