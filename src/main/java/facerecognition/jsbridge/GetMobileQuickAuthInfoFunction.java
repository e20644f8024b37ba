/*
 * Asks the listener for mobile quick-auth info and relays whatever it returns to the page. A null
 * listener or an empty params string stops the call with a log line and no reply. Otherwise the
 * callback id is captured, the web view is held weakly, the reporter is started and the listener
 * is given a QuickAuthInfoCallback. Success forwards the callback's object unchanged, and failure
 * wraps the code and message in an ErrorResult. The params string is only checked for emptiness
 * and never passed on.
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
import callback.QuickAuthInfoCallback;
import bridge.BaseBridgeHandler;

/**
 * 获取快速认证信息
 */
public class GetMobileQuickAuthInfoFunction extends BaseBridgeHandler {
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

    public GetMobileQuickAuthInfoFunction(Activity activity, YodaBaseWebView yodaWebView, FaceRecognitionListener listener, CallbackReporter reporter) {
        if (PatchProxy.applyVoidFourRefs(activity, yodaWebView, listener, reporter, this, GetMobileQuickAuthInfoFunction.class, "1")) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.reporter = reporter;
    }

    @Override
    public void handler(YodaBaseWebView webView, String methodName, String namespace, String paramsString,
                                      String callId) {
        if (PatchProxy.isSupport(GetMobileQuickAuthInfoFunction.class) && PatchProxy.applyVoid(new Object[]{webView, methodName, namespace, paramsString, callId}, this, GetMobileQuickAuthInfoFunction.class, "2")) {
            return;
        }
        if (listener == null) {
            BiometricLogger.log("GetMobileQuickAuthInfoFunction return, mOnFaceRecognitionListener == null");
            return;
        }
        // TextUtils.isEmpty covers both null and "", so either one stops the call, even though the
        // params are not otherwise used.
        if (TextUtils.isEmpty(paramsString)) {
            BiometricLogger.log("GetMobileQuickAuthInfoFunction return, params == null");
            return;
        }

        BiometricLogger.log("GetMobileQuickAuthInfoFunction begin ");
        // callId is not checked here; an empty id is passed to evaluateCallback as it is.
        final String callbackId = callId;
        // Weak so a pending request does not keep the web view alive; a collected view gives null
        // to evaluateCallback.
        final WeakReference<YodaBaseWebView> webViewRef = new WeakReference<>(webView);
        reporter.start();
        listener.getMobileQuickAuthInfo(this.activityRef.get(), new QuickAuthInfoCallback() {
            @Override
            public void onGetMobileQuickAuthInfoSuccess(Object callbackParams) {
                if (PatchProxy.applyVoidOneRefs(callbackParams, this, getClass(), "1")) {
                    return;
                }
                BiometricLogger
                        .log("GetMobileQuickAuthInfoFunction, onGetMobileQuickAuthInfoSuccess: callbackParams = " + callbackParams);
                // callbackParams goes to the page as received, with no wrapper, so its shape is
                // whatever the listener supplies.
                BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, callbackParams);

                reporter.report("Kwai.mobileQuickAuthInfo", String.valueOf(1));
            }

            @Override
            public void onGetMobileQuickAuthInfoFail(int errorCode, @NonNull String msg) {
                if (PatchProxy.applyVoidIntObject(getClass(), "2", this, errorCode, msg)) {
                    return;
                }
                BiometricLogger
                        .log("GetMobileQuickAuthInfoFunction, onGetMobileQuickAuthInfoFail: errorCode = " + errorCode + ", msg = " + msg);
                // The listener's own code and message are what the page sees.
                ErrorResult errorResult = new ErrorResult(errorCode, msg);
                BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, errorResult);

                // The report records -1 for every failure; for example, errorCode 2 is sent to the
                // page but reported as -1.
                reporter.report("Kwai.mobileQuickAuthInfo", String.valueOf(-1));
            }
        });
    }
}
