/*
 * Counterpart of FirstOptionClickListener. Each click passes the presenter's negativeButton,
 * instead of positiveButton, to reportButtonClick and does nothing more.
 */
package login.protocol;

import android.view.View;

public final class SecondOptionClickListener implements View.OnClickListener {
    public final ProtocolDialogPresenter presenter;

    public SecondOptionClickListener(final ProtocolDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        final ProtocolDialogPresenter presenter = this.presenter;
        presenter.reportButtonClick(presenter.negativeButton);
    }
}
