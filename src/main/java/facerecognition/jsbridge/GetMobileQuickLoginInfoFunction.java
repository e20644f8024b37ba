/*
 * Asks the listener for mobile quick-login info and passes its answer to the page. The handler
 * stops with a log line and no reply when the listener is null or the params string is null or
 * empty. Otherwise it captures the callback id, holds the web view weakly, starts the reporter and
 * hands the listener a QuickLoginInfoCallback. The success path forwards the listener's object
 * untouched, and the failure path sends an ErrorResult carrying the listener's code and message.
 * The params are tested for emptiness but never read further.
 */
package facerecognition.jsbridge;

import android.app.Activity;
import android.text.TextUtils;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import faceverify.model.ErrorResult;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import callbacks.CallbackReporter;
import callback.QuickLoginInfoCallback;
import bridge.BaseBridgeHandler;

/**
 * 获取快速登录信息
 */
public class GetMobileQuickLoginInfoFunction extends BaseBridgeHandler {
    public WeakReference<Activity> activityRef;
    public FaceRecognitionListener listener;
    public CallbackReporter reporter;
    /**
     * Set through setDuration; nothing in this handler reads it.
     */
    public long duration;

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public GetMobileQuickLoginInfoFunction(Activity activity, YodaBaseWebView yodaWebView, FaceRecognitionListener listener, CallbackReporter reporter) {
        if (PatchProxy.applyVoidFourRefs(activity, yodaWebView, listener, reporter, this, GetMobileQuickLoginInfoFunction.class, "1")) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.reporter = reporter;
    }

    @Override
    public void handler(YodaBaseWebView webView, String methodName, String namespace, String paramsString,
                                String callId) {
        if (PatchProxy.isSupport(GetMobileQuickLoginInfoFunction.class) && PatchProxy.applyVoid(new Object[]{webView, methodName, namespace, paramsString, callId}, this, GetMobileQuickLoginInfoFunction.class, "2")) {
            return;
        }
        if (listener == null) {
            BiometricLogger.log("GetMobileQuickLoginInfoFunction return, mOnFaceRecognitionListener == null");
            return;
        }
        // A null or empty params string ends the call here, although its contents are never used
        // afterwards.
        if (TextUtils.isEmpty(paramsString)) {
            BiometricLogger.log("GetMobileQuickLoginInfoFunction return, params == null");
            return;
        }
        BiometricLogger.log("GetMobileQuickLoginInfoFunction begin ");
        // callId is captured without any check; an empty id reaches evaluateCallback as it is.
        final String callbackId = callId;
        // Weak so the pending login-info request does not keep the web view alive; if the view has
        // been collected, null is passed on.
        final WeakReference<YodaBaseWebView> webViewRef = new WeakReference<>(webView);
        reporter.start();
        listener.getMobileQuickLoginInfo(this.activityRef.get(), new QuickLoginInfoCallback() {
            @Override
            public void onGetMobileQuickLoginInfoSuccess(Object callbackParams) {
                if (PatchProxy.applyVoidOneRefs(callbackParams, this, getClass(), "1")) {
                    return;
                }
                BiometricLogger
                        .log("GetMobileQuickLoginInfoFunction, onGetMobileQuickLoginInfoSuccess: callbackParams = " + callbackParams);
                // The object is sent exactly as the listener produced it, so the page's expected
                // format is set by the listener.
                BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, callbackParams);

                reporter.report("Kwai.mobileQuickLoginInfo", String.valueOf(1));
            }

            @Override
            public void onGetMobileQuickLoginInfoFail(int errorCode, @NonNull String msg) {
                if (PatchProxy.applyVoidIntObject(getClass(), "2", this, errorCode, msg)) {
                    return;
                }
                BiometricLogger
                        .log("GetMobileQuickLoginInfoFunction, onGetMobileQuickLoginInfoFail: errorCode = " + errorCode + ", msg = " + msg);
                // The page receives the listener's error code and message inside an ErrorResult.
                ErrorResult errorResult = new ErrorResult(errorCode, msg);
                BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, errorResult);

                // Every failure is reported as -1 whatever errorCode was; for example, errorCode 3
                // reaches the page, but the report says -1.
                reporter.report("Kwai.mobileQuickLoginInfo", String.valueOf(-1));
            }
        });
    }
}
