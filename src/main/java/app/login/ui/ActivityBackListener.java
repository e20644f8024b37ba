/*
 * Click listener, set on the root view by RootViewPresenter, that hides the soft keyboard for the
 * presenter's activity on each click.
 */
package app.login.ui;

import android.view.View;

import util.ViewUtils;

public final class ActivityBackListener implements View.OnClickListener {
    public final RootViewPresenter presenter;

    public ActivityBackListener(RootViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        ViewUtils.hideKeyboard(this.presenter.getActivity());
    }
}
