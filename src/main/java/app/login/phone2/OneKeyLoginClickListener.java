/*
 * Click handler for the account icon in LoginButtonsPresenter's popup. It closes the popup if it
 * is showing and starts the app login through KwaiAppLoginUtil. A FinishOnResultCallback finishes
 * the presenter's activity with RESULT_OK when that flow returns. Finally it reports the bind
 * click as platform 60.
 */
package app.login.phone2;

import android.app.Activity;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.login.util.KwaiAppLoginUtil;
import com.velbeno.login.util.LoginPageLauncher;

import loginparams.LoginParams;

public final class OneKeyLoginClickListener implements View.OnClickListener {
    public final LoginButtonsPresenter presenter;

    public OneKeyLoginClickListener(LoginButtonsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, presenter, LoginButtonsPresenter.class, "6")) {
            if (presenter.popup.isShowing()) {
                presenter.popup.dismiss();
            }
            Activity activity = presenter.getActivity();
            LoginParams loginPageParams = presenter.loginPageParams;
            FinishOnResultCallback callback = new FinishOnResultCallback(presenter);
            // If the PatchProxy hook for KwaiAppLoginUtil handles the call, the login is skipped
            // here, but the bind click below is still reported.
            if (!PatchProxy.applyVoidThreeRefs(activity, loginPageParams, callback, null, KwaiAppLoginUtil.class, "2")) {
                KwaiAppLoginUtil.login(activity, loginPageParams, callback, LoginPageLauncher.FromPage.UNIDENTIFIED);
            }
            presenter.reportBindClick(60);
        }
    }
}
