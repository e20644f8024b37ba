/*
 * Click handler for freezing an account. It logs an account_freeze click under the
 * ACCOUNT_FREEZE_OR_UNFREEZE area, then opens the freeze URL held by the given FreezeInfo in a web
 * view started from the presenter's activity.
 */
package app.accountsecurity;

import android.view.View;

import app.freeze.FreezeInfo;
import app.loginlog.LoginEventLogger;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.login.userlogin.presenter.accountsecurity.FreezePresenter;

public final class AccountFreezeClickListener implements View.OnClickListener {
    public final FreezePresenter freezePresenter;
    public final FreezeInfo freezeInfo;

    @Override
    public final void onClick(View view) {
        PresenterV2 presenter = this.freezePresenter;
        FreezeInfo freezeInfo = this.freezeInfo;
        LoginEventLogger.logClickArea("ACCOUNT_FREEZE_OR_UNFREEZE", "account_freeze", null);
        // mFreezeUrl is read at click time, not at construction, so a value set on the shared
        // FreezeInfo before the tap is the one opened. The same activity serves as both the launch
        // context and the intent-builder context.
        WebViewLauncher.start(presenter.getActivity(), KwaiWebViewActivity.intentBuilder(presenter.getActivity(), freezeInfo.mFreezeUrl).build());
    }

    public AccountFreezeClickListener(FreezePresenter freezePresenter, FreezeInfo freezeInfo) {
        this.freezePresenter = freezePresenter;
        this.freezeInfo = freezeInfo;
    }
}
