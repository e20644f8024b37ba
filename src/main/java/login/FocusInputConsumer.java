/*
 * Reacts to a Boolean signal: on true, while the host still has an activity, it focuses the name
 * field and asks for the keyboard with a delay argument of 100.
 */
package login;

import android.widget.EditText;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;
import util.ViewUtils;

public final class FocusInputConsumer implements Consumer2 {
    public final BridgeInfo host;

    @Override
    public final void accept(Object obj) {
        BridgeInfo info = this.host;
        boolean isPasswordLogin = ((Boolean) obj).booleanValue();
        // A false value, a PatchProxy short-circuit on the host, or a host with no activity all
        // end the call here.
        if (!isPasswordLogin || PatchProxy.applyVoid(info, BridgeInfo.class, "12") || info.getActivity() == null) {
            return;
        }
        EditText nameInput = info.nameInput;
        if (nameInput != null) {
            nameInput.requestFocus();
            ViewUtils.showKeyboardDelayed(info.getActivity(), info.nameInput, 100);
        }
    }

    public FocusInputConsumer(BridgeInfo host) {
        this.host = host;
    }
}
