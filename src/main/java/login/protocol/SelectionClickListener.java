/*
 * Click handler for the protocol tip text that toggles agreement only when the TextView has no
 * text selection. The clicked view must be a TextView, or the cast throws.
 */
package login.protocol;

import android.view.View;
import android.widget.TextView;

public final class SelectionClickListener implements View.OnClickListener {
    public final ProtocolPresenter presenter;

    public SelectionClickListener(final ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ProtocolPresenter protocolPresenter = this.presenter;
        TextView textView = (TextView) view;
        // Both ends are -1 only when the text has no selection. Any selected range skips the
        // toggle.
        if (textView.getSelectionStart() == -1 && textView.getSelectionEnd() == -1) {
            protocolPresenter.onConfirm();
        }
    }
}
