/*
 * Starts a real-name face verification by handing the page's raw params string and a
 * FaceResultCallback to the listener, which answers later through that callback. The anonymous
 * subclass lets FaceResultCallback do its own handling first and then reports the outcome under
 * one event name: 1 for success, or the error code for failure. reporter.start runs before the
 * listener is called, so the reported span covers the whole verification. A null listener or
 * params string ends the call with no reply and no log line.
 */
package facerecognition.jsbridge;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import faceverify.model.RealNameResult;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import callbacks.CallbackReporter;
import callbacks.FaceResultCallback;
import bridge.BaseBridgeHandler;

/**
 * 阿里云实名验证
 */
public class AliyunVerifyRealNameInfoFunction extends BaseBridgeHandler {
    public WeakReference<Activity> activityRef;
    public FaceRecognitionListener listener;
    public CallbackReporter reporter;
    /**
     * Set through setDuration; the success and failure callbacks use the duration argument passed
     * to them, not this field.
     */
    public long duration;

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public AliyunVerifyRealNameInfoFunction(Activity activity, YodaBaseWebView yodaWebView, FaceRecognitionListener listener, CallbackReporter reporter) {
        if (PatchProxy.applyVoidFourRefs(activity, yodaWebView, listener, reporter, this, AliyunVerifyRealNameInfoFunction.class, "1")) {
            return;
        }
        // Weak so a running verification does not keep the activity alive.
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.reporter = reporter;
    }

    @Override
    public void handler(YodaBaseWebView webView, String methodName, String namespace, String paramsString,
                         String callId) {
        if (PatchProxy.isSupport(AliyunVerifyRealNameInfoFunction.class) && PatchProxy.applyVoid(new Object[]{webView, methodName, namespace, paramsString, callId}, this, AliyunVerifyRealNameInfoFunction.class, "2")) {
            return;
        }
        if (listener != null && paramsString != null) {
            reporter.start();
            // activityRef.get() is read twice, once for the listener and once for the callback,
            // and either read may give null if the activity has been collected.
            this.listener.onAliyunFaceVerify(this.activityRef.get(), paramsString, new FaceResultCallback(webView, callId, activityRef.get()) {
                @Override
                public void onSuccess(@NonNull RealNameResult realNameResult, long duration) {
                    if (PatchProxy.applyVoidObjectLong(getClass(), "1", this, realNameResult, duration)) {
                        return;
                    }
                    // super runs first, so whatever FaceResultCallback does with the result
                    // happens before the report event is sent.
                    super.onSuccess(realNameResult, duration);
                    reporter.report("component.aliyunVerifyRealNameInfo", String.valueOf(1));
                }

                @Override
                public void onFailure(int errorCode, @NonNull RealNameResult realNameResult, long duration) {
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidThreeRefs(errorCode, realNameResult, duration, this, getClass(), "2")) {
                        return;
                    }
                    super.onFailure(errorCode, realNameResult, duration);
                    // The reported value is the numeric error code as text; for example, errorCode
                    // 5 is reported as "5".
                    reporter.report("component.aliyunVerifyRealNameInfo", String.valueOf(errorCode));
                }
            });
            // This is logged as soon as onAliyunFaceVerify returns, whether or not either callback
            // has fired yet.
            BiometricLogger.log("AliyunVerifyRealNameInfoFunction handler success");
        }
    }
}
