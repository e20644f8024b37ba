/*
 * Click handler for the account-appeal entry. It logs the click through the presenter, then opens
 * the appeal web page for a result.
 */
package app.login.phone;

import android.view.View;

import com.velbeno.gifshow.widget.OnViewClickListener;

public class AccountAppealClickListener extends OnViewClickListener {

    public final LoginModePresenter presenter;

    public AccountAppealClickListener(LoginModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewClick(View v) {
        presenter.reportForgetPasswordClick();
        presenter.startAccountAppealActivity();
    }
}
