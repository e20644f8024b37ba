/*
 * Click handler for the login_protocol row. Each click calls onConfirm, which flips agreement,
 * refreshes the view and logs the new state.
 */
package login.protocol;

import android.view.View;

public final class AgreeClickListener implements View.OnClickListener {
    public final ProtocolPresenter presenter;

    public AgreeClickListener(final ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onConfirm();
    }
}
