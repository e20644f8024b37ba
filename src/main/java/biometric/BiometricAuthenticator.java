/*
 * Drives one biometric signing. showBiometricPrompt builds the callback, the system prompt and a
 * custom popup, then starts authentication with the given Mac as the CryptoObject. showCopyWrite
 * finishes after success by running the unlocked Mac over rawData, and saveKeyAndSign signs
 * without any prompt and stores a new key. The popup is built here but shown on the UI thread, and
 * PopupListener fills in the popup field only once it is visible. The fields are public because
 * the task classes read and write them.
 */
package biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import executor.ElasticExecutor;
import callback.SignCallback;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import popup.PopupBuilders;
import app.popup.dialog.PopupDialog;
import logging.BiometricLogger;
import util.FloatUtils;

import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public class BiometricAuthenticator {
    public BiometricPrompt biometricPrompt;
    public FragmentActivity activity;
    public BiometricPrompt.AuthenticationCallback authCallback;
    /**
     * Builder kept so that ShowPopupTask can show it on the UI thread.
     */
    public PopupDialog.Builder dialog;
    /**
     * Set by PopupListener.onShow. It stays null until the popup is visible, which is why the UI
     * tasks check it before use.
     */
    public Popup popup;
    /**
     * Optional title for a rejected attempt, shown by ShowErrorTitleTask. When it is null, the
     * default failure text is shown instead.
     */
    public String errorMessage;

    public BiometricAuthenticator(@NonNull FragmentActivity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, BiometricAuthenticator.class, "1")) {
            return;
        }
        this.activity = activity;
    }

    public BiometricAuthenticator(FragmentActivity activity, String errorMessage) {
        if (PatchProxy.applyVoidTwoRefs(activity, errorMessage, this, BiometricAuthenticator.class, "2")) {
            return;
        }
        this.activity = activity;
        this.errorMessage = errorMessage;
    }

    /**
     * cwcKey must already be initialised with a key. Wrapping it in the CryptoObject makes a
     * successful authentication unlock it for showCopyWrite.
     */
    public void showBiometricPrompt(SignCallback callback, Mac cwcKey, byte[] rawData) {
        if (PatchProxy.applyVoidThreeRefs(callback, cwcKey, rawData, this, BiometricAuthenticator.class, "3")) {
            return;
        }
        // authCallback is set before the prompt is built because the BiometricPrompt constructor
        // takes it, and CancelClickListener later reads it from this object.
        this.authCallback = new BiometricAuthCallback(this, callback, rawData);
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getText(R.string.popup_dialog_recognize_fingerprint))
            .setNegativeButtonText(activity.getResources().getText(R.string.popup_dialog_cancel)).build();

        this.biometricPrompt = new BiometricPrompt(this.activity,
            ElasticExecutor.createSingleExecutor("biometric", 0), this.authCallback);
        // The popup's show is only posted to the UI thread, so it can appear after authenticate
        // has already started.
        showPopup();
        biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cwcKey));
    }

    public void showCopyWrite(SignCallback callback, BiometricPrompt.AuthenticationResult result, byte[] rawData) {
        if (PatchProxy.applyVoidThreeRefs(callback, result, rawData, this, BiometricAuthenticator.class, "4")) {
            return;
        }
        // A result without a CryptoObject or without a Mac is reported as -1003 "mac is null". A
        // doFinal failure also reports -1003.
        if (result.getCryptoObject() != null && result.getCryptoObject().getMac() != null) {
            Mac cwcKey = result.getCryptoObject().getMac();
            byte[] mac;
            try {
                mac = cwcKey.doFinal(rawData);
            } catch (Exception e) {
                BiometricLogger.log("rawData加密失败！" + e.getMessage());
                callback.onError(-1003, "Keystore operation failed");
                return;
            }
            BiometricLogger.log("rawData加密成功：" + mac.length);
            callback.onSuccess(mac);
        } else {
            BiometricLogger.log("rawData加密失败！");
            callback.onError(-1003, "mac is null");
        }
    }

    /**
     * Signing comes first, so a failed doFinal stores no key. A failed import deletes whatever may
     * have been written under bizId and reports -1005. onSuccess is called only after both steps
     * succeed.
     */
    public void saveKeyAndSign(String bizId, Mac cwcKey, byte[] rawData, Key encKey, SignCallback callback) {
        if (PatchProxy.isSupport(BiometricAuthenticator.class) && PatchProxy.applyVoid(new Object[]{bizId, cwcKey, rawData, encKey, callback}, this, BiometricAuthenticator.class, "5")) {
            return;
        }
        byte[] mac = null;
        try {
            mac = cwcKey.doFinal(rawData);
        } catch (Exception e) {
            BiometricLogger.log("rawData加密失败！" + e.getMessage());
            callback.onError(-1003, "Keystore operation failed");
            return;
        }
        try {
            // A key that is not a SecretKey fails this cast, and that exception takes the same
            // -1005 path.
            BiometricKeyHelper.importKey(bizId, (SecretKey) encKey);
        } catch (Exception e) {
            BiometricKeyHelper.deleteKey(bizId);
            BiometricLogger.log("密匙存储失败！" + e.getMessage());
            callback.onError(-1005, "Keystore save key failed");
            return;
        }
        BiometricLogger.log("rawData加密成功：" + mac.length);
        callback.onSuccess(mac);

    }

    /**
     * The popup has no positive button and ignores outside touches. Its cancel button reports
     * error 5 through CancelClickListener to authCallback.
     */
    private void showPopup() {
        if (PatchProxy.applyVoid(this, BiometricAuthenticator.class, "6")) {
            return;
        }
        PopupDialog.Builder builder = new PopupDialog.Builder(this.activity);
        builder.setDialogOption(KwaiDialogOption.DEFAULT);
        builder.setTitle(activity.getText(R.string.popup_dialog_scan_fingerprint));
        builder.setShowPositiveButton(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setIconResId(R.drawable.bio_icon);
        builder.setNegativeText(activity.getText(R.string.popup_dialog_cancel));
        builder.setNegativeListener(new CancelClickListener(this));

        PopupDialog.Builder dialogBuilder = PopupBuilders.build(builder);
        // Dismissing on button click makes the cancel button close the popup as well as report the
        // error.
        dialogBuilder.setDismissOnButtonClick(true);
        dialog = dialogBuilder;
        FloatUtils.runOnUiThread(new ShowPopupTask(this));
    }

}
