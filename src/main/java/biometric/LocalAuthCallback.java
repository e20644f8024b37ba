/*
 * Adapts a BiometricCallback to a BiometricCallback2. onFinish drops its result map and calls
 * onSuccess, onError is forwarded unchanged, and failure and cancel go through the
 * BiometricCallbacks helpers with this adapter as the source.
 */
package biometric;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;

import callback.BiometricCallback;
import callback.BiometricCallback2;
import callback.BiometricCallbacks;
import faceverify.model.BiometricStateParams;

public class LocalAuthCallback extends BiometricCallback {
    public final BiometricCallback2 callback;

    public LocalAuthCallback(BiometricCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onFinish(HashMap<String, String> data) {
        // When the proxy call returns true, the method returns without forwarding anything.
        if (PatchProxy.applyVoidOneRefs(data, this, LocalAuthCallback.class, "1")) {
            return;
        }
        // The wrapped callback learns only that finishing succeeded, not the verification entries.
        callback.onSuccess();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (PatchProxy.applyVoidIntObject(LocalAuthCallback.class, "2", this, errorCode, errorMsg)) {
            return;
        }
        callback.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(BiometricStateParams params) {
        BiometricCallbacks.notifyFailure(this, params);
    }

    @Override
    public void onCancel() {
        BiometricCallbacks.notifyCancel(this);
    }
}
