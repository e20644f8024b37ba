package callback;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import faceverify.model.BiometricStateParams;

import logging.BiometricLogger;
import toast.ToastUtils;

/**
 * Receives the end of one biometric authentication for a business; a finish is reported as a
 * success and an error as a failure, whose message is shown unless toasts are disabled.
 */
public abstract class BiometricCallback implements AuthCallback {
    public final String bizName;
    public final FragmentActivity activity;
    public final int mode;
    public final boolean disableToast;

    public BiometricCallback(String bizName, FragmentActivity activity, int mode, boolean disableToast) {
        this.bizName = bizName;
        this.activity = activity;
        this.mode = mode;
        this.disableToast = disableToast;
    }

    /**
     * An adapter that reports to another callback: no business, no toasts.
     */
    public BiometricCallback() {
        this(null, null, 0, true);
    }

    public void onFinish(HashMap<String, String> data) {
        onSuccess(data);
    }

    public void onError(int errorCode, String errorMessage) {
        onFailure(errorCode, errorMessage);
    }

    public void onSuccess(HashMap<String, String> resultMap) {
        BiometricLogger.log(bizName + " biometric mode " + mode + " success");
    }

    public void onFailure(int errorCode, String errorMessage) {
        BiometricLogger.log(bizName + " biometric mode " + mode + " failed: " + errorCode + " " + errorMessage);
        if (!disableToast && !TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show(0, errorMessage);
        }
    }

    @Override
    public void onFailure(BiometricStateParams params) {
        BiometricCallbacks.notifyFailure(this, params);
    }

    public void onCancel() {
        BiometricCallbacks.notifyCancel(this);
    }
}
