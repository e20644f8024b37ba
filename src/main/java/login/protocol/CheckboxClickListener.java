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
        // 0 is View.VISIBLE, so taps on a hidden or gone checkbox do not toggle agreement.
        if (protocolPresenter.checkBox.getVisibility() == 0) {
            protocolPresenter.onConfirm();
        }
    }
}
