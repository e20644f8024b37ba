/*
 * Asks the listener to run a phone-binding flow and turns its three outcomes into a reply for the
 * page. The web view and callback id are captured before the asynchronous call, with the view held
 * weakly. Each callback sends one result through BridgeCallbackHelper and then reports the same
 * outcome code: 1 for success, -1 for failure and 0 for cancel. A missing listener, params string
 * or callback id ends the call with no reply, and only the empty-id case is logged. paramsString
 * is checked for null but is otherwise never read.
 */
package facerecognition.jsbridge;

import android.app.Activity;
import android.text.TextUtils;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import faceverify.model.ErrorResult;
import faceverify.model.ResultModel;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import callback.BindPhoneCallback;
import callbacks.CallbackReporter;
import bridge.BaseBridgeHandler;

/**
 * 绑定手机号
 */
public class BindPhoneFunction extends BaseBridgeHandler {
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

    public BindPhoneFunction(Activity activity, YodaBaseWebView yodaWebView, FaceRecognitionListener listener, CallbackReporter reporter) {
        if (PatchProxy.applyVoidFourRefs(activity, yodaWebView, listener, reporter, this, BindPhoneFunction.class, "1")) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.reporter = reporter;
    }

    @Override
    public void handler(YodaBaseWebView webView, String methodName, String namespace, String paramsString,
                              String callId) {
        if (PatchProxy.isSupport(BindPhoneFunction.class) && PatchProxy.applyVoid(new Object[]{webView, methodName, namespace, paramsString, callId}, this, BindPhoneFunction.class, "2")) {
            return;
        }
        if (listener == null || paramsString == null) {
            return;
        }
        // Checked before reporter.start, so a request without an id never starts a measurement;
        // without an id the result would have nowhere to go.
        if (TextUtils.isEmpty(callId)) {
            BiometricLogger.log("BindPhoneFunction, callbackId has question");
            return;
        }

        // Weak so a pending bind flow does not keep the web view alive; if the view has been
        // collected, get() yields null and that null is passed to evaluateCallback.
        final WeakReference<YodaBaseWebView> webViewRef = new WeakReference<>(webView);
        final String callbackId = callId;
        reporter.start();
        listener.bindPhone(this.activityRef.get(), new BindPhoneCallback() {
            @Override
            public void onBindSuccess() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                BiometricLogger.log("BindPhoneFunction, onBindSuccess");
                // A default ResultModel is the whole success reply; no data from the bind flow
                // goes to the page.
                ResultModel result = new ResultModel();
                BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, result);
                reporter.report("Kwai.bindPhone", String.valueOf(1));
            }

            @Override
            public void onBindFailure() {
                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                    return;
                }
                BiometricLogger.log("BindPhoneFunction, onBindFailure");
                // Failure and cancel both send an ErrorResult, but with different codes (-1 and 0)
                // so the page can tell them apart; the reported value matches the code.
                ErrorResult errorResult = new ErrorResult(-1, "bind phone error");
                BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, errorResult);
                reporter.report("Kwai.bindPhone", String.valueOf(-1));
            }

            @Override
            public void onBindCancel() {
                if (PatchProxy.applyVoid(this, getClass(), "3")) {
                    return;
                }
                BiometricLogger.log("BindPhoneFunction, onBindCancel");
                ErrorResult errorResult = new ErrorResult(0, "bind phone cancel");
                BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, errorResult);
                reporter.report("Kwai.bindPhone", String.valueOf(0));
            }
        });
    }
}
