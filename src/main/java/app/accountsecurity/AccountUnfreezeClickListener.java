/*
 * Click handler for unfreezing an account. It logs an account_unfreeze click under the
 * ACCOUNT_FREEZE_OR_UNFREEZE area, then opens the unfreeze URL from the given FreezeInfo in a web
 * view started from the presenter's activity.
 */
package app.accountsecurity;

import android.view.View;

import app.freeze.FreezeInfo;
import app.loginlog.LoginEventLogger;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountFreezePresenter;

public final class AccountUnfreezeClickListener implements View.OnClickListener {
    public final AccountFreezePresenter accountFreezePresenter;
    public final FreezeInfo freezeInfo;

    @Override
    public final void onClick(View view) {
        PresenterV2 presenter = this.accountFreezePresenter;
        FreezeInfo freezeInfo = this.freezeInfo;
        // The log call comes before the launch, so the click is recorded even if building or
        // starting the web view throws.
        LoginEventLogger.logClickArea("ACCOUNT_FREEZE_OR_UNFREEZE", "account_unfreeze", null);
        // mUnFreezeUrl is read when the tap happens, so the value on the shared FreezeInfo at that
        // moment is the one opened.
        WebViewLauncher.start(presenter.getActivity(), KwaiWebViewActivity.intentBuilder(presenter.getActivity(), freezeInfo.mUnFreezeUrl).build());
    }

    public AccountUnfreezeClickListener(AccountFreezePresenter accountFreezePresenter, FreezeInfo freezeInfo) {
        this.accountFreezePresenter = accountFreezePresenter;
        this.freezeInfo = freezeInfo;
    }
}
