/*
 * Logs a gender click tagged "female" with the fragment's content package. The radio button's
 * checked state is left to the widget itself.
 */
package app.publish2;

import android.view.View;

import app.loginlog.GenderClickLogger;

public final class FemaleClickListener implements View.OnClickListener {
    public final RegisterUserInfoPresenter presenter;

    public FemaleClickListener(RegisterUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        GenderClickLogger.logGenderClick(presenter.fragment.getContentPackage(), "female");
    }
}
