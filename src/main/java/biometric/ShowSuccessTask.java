/*
 * On the UI thread after a successful authentication, swaps the popup to the success icon and
 * text, cancels the system prompt and dismisses the popup one second later. The MAC itself is
 * computed separately in showCopyWrite, which does not wait for this task.
 */
package biometric;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;

public final class ShowSuccessTask implements Runnable {
    public final BiometricAuthCallback authCallback;

    public ShowSuccessTask(BiometricAuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    @Override
    public final void run() {
        BiometricAuthenticator authenticator = this.authCallback.authenticator;
        if (!PatchProxy.applyVoid(authenticator, BiometricAuthenticator.class, "7")) {
            Popup popup = authenticator.popup;
            if (popup != null && popup.getPopupView() != null) {
                // Cancel is disabled so that a click during the delay cannot report a cancel error
                // after success.
                TextView cancel = (TextView) authenticator.popup.getPopupView().findViewById(R.id.negative);
                cancel.setEnabled(false);
                ImageView icon = (ImageView) authenticator.popup.getPopupView().findViewById(R.id.icon);
                TextView title = (TextView) authenticator.popup.getPopupView().findViewById(R.id.title);
                icon.setImageResource(R.drawable.bio_success);
                title.setTextColor(authenticator.activity.getResources().getColor(R.color.seekbar_progress_color_dark));
                title.setText(R.string.biometric_dialog_auth_success);
                // Cancels the system prompt, so only the custom popup shows the result.
                authenticator.biometricPrompt.cancelAuthentication();
                // Dismissal waits 1000 ms so the success state stays visible. When the popup was
                // never shown, this whole block is skipped.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissPopupTask(authenticator), 1000);
            }
        }
    }
}
