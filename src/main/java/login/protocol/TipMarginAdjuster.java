/*
 * Runnable posted by ProtocolLayoutFunction that moves the checkbox's top margin by half of the
 * height of the tip's lines beyond the first one.
 */
package login.protocol;

import android.view.ViewGroup;

public final class TipMarginAdjuster implements Runnable {
    public final ProtocolPresenter presenter;

    public TipMarginAdjuster(final ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final ProtocolPresenter presenter = this.presenter;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) presenter.checkBox.getLayoutParams();
        // Example: a 3-line tip with a line height of 40 lowers topMargin by (3-1)*40/2 = 40, and
        // one line changes nothing. Each run subtracts from the current margin, and a line count
        // of 0 makes the term negative, so the margin grows.
        marginLayoutParams.topMargin -= (presenter.protocolTip.getLineCount() - 1) * presenter.protocolTip.getLineHeight() / 2;
        presenter.checkBox.setLayoutParams(marginLayoutParams);
    }
}
