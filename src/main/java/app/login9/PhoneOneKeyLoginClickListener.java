package app.login9;

import android.app.Activity;
import android.view.View;

import com.velbeno.login.util.LoginPageLauncher;

/**
 * Opens one-key login with the page's params; a successful login finishes the login page.
 */
public final class PhoneOneKeyLoginClickListener implements View.OnClickListener {
    public final PhoneOneKeyLoginPresenter presenter;

    public PhoneOneKeyLoginClickListener(PhoneOneKeyLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN);
        launcher.setActivity(presenter.getActivity());
        launcher.setLoginParams(presenter.loginPageParams);
        launcher.setRequestCode(0);
        launcher.setResultListener((requestCode, resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && presenter.loginFragment != null) {
                presenter.loginFragment.handleLoginSuccess(null, false, false);
            }
        });
        launcher.launch();
    }
}
