/*
 * Click handler for a dialog option. Each click passes the presenter's positiveButton to
 * ProtocolDialogPresenter.reportButtonClick, and does nothing else.
 */
package login.protocol;

import android.view.View;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final ProtocolDialogPresenter presenter;

    public FirstOptionClickListener(final ProtocolDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        final ProtocolDialogPresenter presenter = this.presenter;
        presenter.reportButtonClick(presenter.positiveButton);
    }
}
