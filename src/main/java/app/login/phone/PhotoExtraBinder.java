/*
 * Puts the source photo, the source pre-info and the login source from the presenter's
 * loginPageParams into the Intent that LoginPageLauncher builds.
 */
package app.login.phone;

import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

public final class PhotoExtraBinder implements LoginPageLauncher.IntentDecorator {
    public final LoginFormPresenter owner;

    public PhotoExtraBinder(LoginFormPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void decorate(Intent intent) {
        LoginFormPresenter presenter = owner;
        intent.putExtra("SOURCE_PHOTO", presenter.loginPageParams.mSourcePhoto);
        // mSourcePrePhoto is stored under the key SOURCE_PRE_INFO, not under a photo key.
        intent.putExtra("SOURCE_PRE_INFO", presenter.loginPageParams.mSourcePrePhoto);
        intent.putExtra("SOURCE_LOGIN", presenter.loginPageParams.mLoginSource);
    }
}
