/*
 * Turns local biometric unlock off after the user passes a biometric check. handler parses bizName
 * from the params JSON and rejects bad input with error 30001. It then runs
 * BiometricAuthManager.authenticate with mode value 3 and a BiometricCallback built with the same
 * bizName, activity and mode. On success it replies with an empty ResultModel and stores
 * biometryOpened=false in BiometricPrefs; on failure it forwards the error code and message to the
 * page. Each outcome is reported under one event name, as 1 or as the error code.
 */
package facerecognition.jsbridge;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

import faceverify.model.ResultModel;
import biometric.BiometricAuthManager;
import logging.BiometricLogger;
import callback.BiometricCallback;
import callbacks.CallbackReporter;
import prefs.BiometricPrefs;
import util.text2.StringUtils;
import bridge.BaseBridgeHandler;

/**
 * to disable local Biometric
 * 关闭本地生物识别
 */
public class DisableLocalBiometricFunction extends BaseBridgeHandler {
    /**
     * Weak reference to the hosting activity; it is read twice per call, once for authenticate and
     * once for the callback, and either read may give null.
     */
    public WeakReference<androidx.fragment.app.FragmentActivity> fragmentRef;
    public CallbackReporter reporter;

    public DisableLocalBiometricFunction(androidx.fragment.app.FragmentActivity fragment, CallbackReporter reporter) {
        if (PatchProxy.applyVoidTwoRefs(fragment, reporter, this, DisableLocalBiometricFunction.class, "1")) {
            return;
        }
        fragmentRef = new WeakReference<>(fragment);
        this.reporter = reporter;
    }

    @Override
    public void handler(YodaBaseWebView webView, String methodName, String namespace, String paramsString,
                 String callId) {
        if (PatchProxy.isSupport(DisableLocalBiometricFunction.class) && PatchProxy.applyVoid(new Object[]{webView, methodName, namespace, paramsString, callId}, this, DisableLocalBiometricFunction.class, "2")) {
            return;
        }
        String bizName;
        try {
            // Unparsable JSON, a missing bizName key (JSONObject.get throws), a non-string value
            // (the cast throws) and an empty name all end in the same catch and the same 30001
            // reply.
            JSONObject jsonObject = new JSONObject(paramsString);
            bizName = (String) jsonObject.get("bizName");
            if (StringUtils.isEmpty(bizName)) {
                // Thrown only to reach the shared catch path; for example, {"bizName":""} produces
                // the message "Biometric input params error! bizName is null".
                throw new Exception("bizName is null");
            }
        } catch (Exception e) {
            BridgeCallbackHelper
                    .sendErrorCallback(30001, "Biometric input params error! " + e.getMessage(),
                                       webView, callId);
            return;
        }

        // Started only after validation passes, so rejected input produces no report.
        reporter.start();
        BiometricAuthManager.getInstance().
                authenticate(null, bizName, 3, fragmentRef.get(), new BiometricCallback(bizName, fragmentRef.get(), 3, false) {
                    @Override
                    public void onSuccess(HashMap<String, String> resultMap) {
                        if (PatchProxy.applyVoidOneRefs(resultMap, this, getClass(), "1")) {
                            return;
                        }
                        // super runs before the reply, so BiometricCallback's own handling comes
                        // first.
                        super.onSuccess(resultMap);
                        ResultModel resultModel = new ResultModel();
                        BridgeCallbackHelper.evaluateCallback(webView, callId, resultModel);

                        // Written only after the page has been answered; a failure leaves the flag
                        // as it was.
                        BiometricPrefs.putBoolean("biometryOpened", false);
                        BiometricLogger.log("DisableLocalBiometricFunction handler success");

                        reporter.report("Kwai.DisableLocalBiometry", String.valueOf(1));
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        if (PatchProxy.applyVoidIntObject(getClass(), "2", this, errorCode, errorMessage)) {
                            return;
                        }
                        // The page receives the same code and message the callback got, with no
                        // mapping.
                        super.onFailure(errorCode, errorMessage);
                        BridgeCallbackHelper.sendErrorCallback(errorCode, errorMessage,
                                                               webView, callId);
                        BiometricLogger.log("DisableLocalBiometricFunction handler failed");

                        reporter.report("Kwai.DisableLocalBiometry", String.valueOf(errorCode));
                    }
                });
    }
}
