package login;

import android.view.View;

import util.ViewUtils;

public final class NameFocusListener implements View.OnFocusChangeListener {
    public final BridgeInfo host;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BridgeInfo info = this.host;
        // Losing focus hides the clear view. Gaining focus passes the field and its
        // clear view to highlightField.
        if (!hasFocus) {
            ViewUtils.setViewVisibility(info.nameClearView, View.GONE, false);
        } else {
            info.highlightField(info.nameInput, info.nameClearView);
        }
    }

    public NameFocusListener(BridgeInfo host) {
        this.host = host;
    }
}
