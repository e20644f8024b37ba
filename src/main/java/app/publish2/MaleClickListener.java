/*
 * Logs a gender click tagged "male" with the fragment's content package. It does not change the
 * radio button's state.
 */
package app.publish2;

import android.view.View;

import app.loginlog.GenderClickLogger;

public final class MaleClickListener implements View.OnClickListener {
    public final RegisterUserInfoPresenter presenter;

    public MaleClickListener(RegisterUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        GenderClickLogger.logGenderClick(presenter.fragment.getContentPackage(), "male");
    }
}
