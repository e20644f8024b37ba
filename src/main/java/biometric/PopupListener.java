/*
 * Records the Popup on the authenticator once it is shown, so the UI tasks can update and dismiss
 * it. It also makes the popup non-cancelable, so it closes only through its cancel button or those
 * tasks.
 */
package biometric;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

public class PopupListener implements PopupInterface.OnVisibilityListener {
    public final BiometricAuthenticator authenticator;

    public PopupListener(BiometricAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public void onShow(@NonNull Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, PopupListener.class, "1")) {
            return;
        }
        authenticator.popup = popup;
        popup.setCancelable(false);
    }
}
