/*
 * Click handler for kwaiAppLoginView on the options row. It logs a third-party bind event with
 * platform 60 on the fragment's content package, then starts the app login from the phone-mail
 * page.
 */
package app.login.phone2;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.login.util.KwaiAppLoginUtil;
import com.velbeno.login.util.LoginPageLauncher;

import app.loginlog.ThirdPartyBindLogger;

public final class PhoneMailLoginClickListener implements View.OnClickListener {
    public final LoginOptionsPresenter presenter;

    public PhoneMailLoginClickListener(LoginOptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.applyVoid(presenter, LoginOptionsPresenter.class, "11")) {
            ThirdPartyBindLogger.logThirdPartyBind(presenter.loginFragment.getContentPackage(), 60);
            // ActivityResultFinishCallback closes the options page only if this login returns
            // RESULT_OK; a cancel leaves the user on the row.
            KwaiAppLoginUtil.login(presenter.getActivity(), presenter.loginPageParams,
                    new ActivityResultFinishCallback(presenter), LoginPageLauncher.FromPage.PHONE_MAIL_LOGIN);
        }
    }
}
