/*
 * On a click, logs the press with the button's text and launches the phone login page through
 * LoginPageLauncher with the presenter's activity and login params. It then emits true on the
 * presenter's click subject if one was injected.
 */
package app.login.phone;

import android.view.View;
import android.widget.TextView;

import com.velbeno.login.util.LoginPageLauncher;

import io.reactivex.Observer;

import app.loginlog.LoginClickLogger;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final PhoneLoginBindPresenter owner;

    public PhoneLoginClickListener(PhoneLoginBindPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PhoneLoginBindPresenter presenter = owner;
        LoginClickLogger.logButtonClick(
                presenter.source, presenter.loginParams, ((TextView) presenter.phoneLoginButton).getText().toString());

        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
        launcher.setActivity(presenter.getActivity());
        launcher.setLoginParams(presenter.loginParams);
        // LoginExtraBinder adds extras to the launch Intent, and LoginResultListener handles the
        // result for request code 0.
        launcher.setIntentDecorator(new LoginExtraBinder(presenter));
        launcher.setRequestCode(0);
        launcher.setResultListener(new LoginResultListener(presenter));
        launcher.launch();

        Observer loginClickSubject = presenter.loginClickSubject;
        // The subject is optional, so it is checked for null; it is notified only after launch()
        // returns.
        if (loginClickSubject != null) {
            loginClickSubject.onNext(Boolean.TRUE);
        }
    }
}
