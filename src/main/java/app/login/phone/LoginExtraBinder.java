/*
 * Adds extras to the Intent that LoginPageLauncher builds for the phone login page: the login
 * source from PhoneLoginBindPresenter's loginParams and two fixed int values.
 */
package app.login.phone;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

public final class LoginExtraBinder implements LoginPageLauncher.IntentDecorator {
    public final PhoneLoginBindPresenter owner;

    public LoginExtraBinder(PhoneLoginBindPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void decorate(Intent intent) {
        PhoneLoginBindPresenter presenter = owner;
        // loginParams is read at launch time, so readArguments must already have run or this
        // throws NullPointerException.
        intent.putExtra("SOURCE_LOGIN", presenter.loginParams.mLoginSource);
        intent.putExtra("start_enter_page_animation", 2130772033);
        intent.putExtra("activityCloseEnterAnimation", 2130772035);
    }
}
