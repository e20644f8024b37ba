/*
 * On click, empties the host's password field, clears its passwordHasText flag and then has the
 * host refresh its submit state.
 */
package login;

import android.view.View;

public final class ClearPasswordClickListener implements View.OnClickListener {
    public final BridgeInfo host;

    @Override
    public final void onClick(View view) {
        BridgeInfo info = this.host;
        info.passwordInput.setText("");
        info.passwordHasText = false;
        info.updateSubmitState();
    }

    public ClearPasswordClickListener(BridgeInfo host) {
        this.host = host;
    }
}
