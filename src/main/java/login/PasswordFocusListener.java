package login;

import android.view.View;

import util.ViewUtils;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final BridgeInfo host;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BridgeInfo info = this.host;
        // Losing focus hides the hint view. Gaining focus passes the field and its
        // hint view to highlightField.
        if (!hasFocus) {
            ViewUtils.setViewVisibility(info.passwordHintView, View.GONE, false);
        } else {
            info.highlightField(info.passwordInput, info.passwordHintView);
        }
    }

    public PasswordFocusListener(BridgeInfo host) {
        this.host = host;
    }
}
