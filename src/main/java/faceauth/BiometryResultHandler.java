package faceauth;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import biometric.BiometricAuthManager;
import callback.BiometricCallback;
import callbacks.CallbackReporter;
import recognition.FaceRecognitionListener;

/**
 * The end of a biometric check started from a verify link: a pass hands its data to the listener's
 * onConfigUpdate, a failure its code and message to onFailed; the session reports either.
 */
public class BiometryResultHandler extends BiometricCallback {
    public final BiometricAuthManager manager;
    public final boolean disableLoadingView;
    public final FaceRecognitionListener listener;
    public final CallbackReporter session;

    public BiometryResultHandler(BiometricAuthManager manager, String bizName, FragmentActivity activity, int type,
            boolean disableLoadingView, FaceRecognitionListener listener, CallbackReporter session) {
        super(bizName, activity, type, false);
        this.manager = manager;
        this.disableLoadingView = disableLoadingView;
        this.listener = listener;
        this.session = session;
    }

    @Override
    public void onSuccess(HashMap<String, String> resultMap) {
        super.onSuccess(resultMap);
        session.report("biometry " + bizName, "0");
        listener.onConfigUpdate(resultMap);
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        super.onFailure(errorCode, errorMessage);
        session.report("biometry " + bizName, String.valueOf(errorCode));
        listener.onFailed(errorCode, errorMessage);
    }
}
