/*
 * On click, empties the host's name field, clears its nameHasText flag and then has the host
 * refresh its submit state.
 */
package login;

import android.view.View;

public final class ClearNameClickListener implements View.OnClickListener {
    public final BridgeInfo host;

    @Override
    public final void onClick(View view) {
        BridgeInfo info = this.host;
        info.nameInput.setText("");
        info.nameHasText = false;
        info.updateSubmitState();
    }

    public ClearNameClickListener(BridgeInfo host) {
        this.host = host;
    }
}
