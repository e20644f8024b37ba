/*
 * On the UI thread after a rejected attempt, turns the popup title to the error colour and shows
 * errorMessage, or the default failure text when errorMessage is null. The prompt and popup stay
 * open for another try.
 */
package biometric;

import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;

public final class ShowErrorTitleTask implements Runnable {
    public final BiometricAuthCallback authCallback;

    public ShowErrorTitleTask(BiometricAuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    @Override
    public final void run() {
        BiometricAuthenticator authenticator = this.authCallback.authenticator;
        if (!PatchProxy.applyVoid(authenticator, BiometricAuthenticator.class, "8")) {
            Popup popup = authenticator.popup;
            // popup is set only in PopupListener.onShow. An attempt rejected before the popup is
            // visible therefore changes nothing.
            if (popup != null && popup.getPopupView() != null) {
                TextView title = (TextView) authenticator.popup.getPopupView().findViewById(R.id.title);
                title.setTextColor(authenticator.activity.getResources().getColor(R.color.seekbar_progress_color_light));
                if (authenticator.errorMessage != null) {
                    title.setText(authenticator.errorMessage);
                } else {
                    title.setText(R.string.biometric_dialog_auth_failed);
                }
            }
        }
    }
}
