/*
 * Click handler bound to the protocol checkbox. A click is forwarded to
 * ProtocolPresenter.onConfirm, which toggles agreement, redraws through refreshView and logs the
 * resulting value.
 */
package login.protocol;

import android.view.View;

public final class CheckboxClickListener implements View.OnClickListener {
    public final ProtocolPresenter presenter;

    public CheckboxClickListener(final ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        final ProtocolPresenter protocolPresenter = this.presenter;
        // Taps on a hidden or gone checkbox do not toggle agreement.
        if (protocolPresenter.checkBox.getVisibility() == View.VISIBLE) {
            protocolPresenter.onConfirm();
        }
    }
}
