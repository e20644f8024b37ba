/*
 * Forwards the action bar's right-button tap to RegisterProfilePresenter.onConfirmClick, which
 * logs the form state and closes the page.
 */
package app.publish2;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final RegisterProfilePresenter presenter;

    public ConfirmClickListener(RegisterProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onConfirmClick(view);
    }
}
