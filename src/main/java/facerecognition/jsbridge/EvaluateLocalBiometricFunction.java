/*
 * Runs a local biometric check for a business flow and returns the resulting verification type and
 * check token to the page. The params are deserialized into BiometricParams. An empty string, or a
 * result missing bizName or ticket, gets error 30001 before the reporter starts. authenticate then
 * runs with the ticket, bizName, mode value 2 and a BiometricCallback whose toast flag comes from
 * the params. Success builds an IdentityCheckResult from two entries of the callback's result map,
 * and failure forwards the error code and message. Each outcome is reported under one event name.
 */
package facerecognition.jsbridge;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import faceverify.model.BiometricParams;
import faceverify.model.IdentityCheckResult;
import util.JsonUtils;
import biometric.BiometricAuthManager;
import logging.BiometricLogger;
import callback.BiometricCallback;
import callbacks.CallbackReporter;
import util.text2.StringUtils;
import bridge.BaseBridgeHandler;

/**
 * to evaluate local biometrics
 * 本地检测能否人脸/指纹
 */

public class EvaluateLocalBiometricFunction extends BaseBridgeHandler {
    /**
     * Weak reference to the hosting activity, read separately for authenticate and for the
     * callback; either read may give null.
     */
    public WeakReference<androidx.fragment.app.FragmentActivity> fragmentRef;
    public CallbackReporter reporter;

    public EvaluateLocalBiometricFunction(androidx.fragment.app.FragmentActivity fragment, CallbackReporter reporter) {
        if (PatchProxy.applyVoidTwoRefs(fragment, reporter, this, EvaluateLocalBiometricFunction.class, "1")) {
            return;
        }
        fragmentRef = new WeakReference<>(fragment);
        this.reporter = reporter;
    }

    @Override
    public void handler(YodaBaseWebView webView, String methodName, String namespace, String paramsString,
                 String callId) {
        if (PatchProxy.isSupport(EvaluateLocalBiometricFunction.class) && PatchProxy.applyVoid(new Object[]{webView, methodName, namespace, paramsString, callId}, this, EvaluateLocalBiometricFunction.class, "2")) {
            return;
        }
        // Checked before parsing, so a null or empty string never reaches JsonUtils.
        if (StringUtils.isEmpty(paramsString)) {
            BridgeCallbackHelper
                    .sendErrorCallback(30001, "Biometric input params error", webView, callId);
            return;
        }

        BiometricParams biometricParams = JsonUtils.fromJson(paramsString, BiometricParams.class);
        // Both fields are required: the ticket goes to authenticate, and bizName names the flow
        // for both authenticate and the callback.
        if (StringUtils.isEmpty(biometricParams.bizName) || StringUtils
                .isEmpty(biometricParams.ticket)) {
            // the ticket is a credential, so only its presence is logged
            BiometricLogger
                    .log("bizName : " + biometricParams.bizName + ", ticket :"
                            + (StringUtils.isEmpty(biometricParams.ticket) ? biometricParams.ticket : "***"));
            // Uses the same code 30001 as the empty-params case, with a different message, so
            // every input problem reaches the page under one code.
            BridgeCallbackHelper.sendErrorCallback(30001, "invalid params", webView, callId);
            return;
        }

        // Started only once the input is valid, so rejected requests produce no report.
        reporter.start();

        // Only the exact value 1 turns toasts off; for example, 0 or 2 leave them on.
        final boolean disableToast = (biometricParams.disableToast == 1) ? true : false;
        BiometricAuthManager.getInstance()
                .authenticate(biometricParams.ticket, biometricParams.bizName,
                   2, fragmentRef.get(),
                   new BiometricCallback(biometricParams.bizName, fragmentRef.get(), 2, disableToast) {

                       @Override
                       public void onSuccess(HashMap<String, String> resultMap) {
                           if (PatchProxy.applyVoidOneRefs(resultMap, this, getClass(), "1")) {
                               return;
                           }
                           super.onSuccess(resultMap);
                           // The first argument 1 marks success. Each map lookup gives null if the
                           // callback did not store that key, and such a null goes to the page as
                           // it is.
                           IdentityCheckResult result = new IdentityCheckResult(1,
                                                                                resultMap
                                                                                        .get("ztIdentityVerificationType"),
                                                                                resultMap
                                                                                        .get("ztIdentityVerificationCheckToken"));
                           BridgeCallbackHelper.evaluateCallback(webView, callId, result);
                           BiometricLogger.log("evaluateLocalAuthentication handler success!");
                           reporter.report("Kwai.EvaluateBiometry", String.valueOf(1));
                       }

                       @Override
                       public void onFailure(int errorCode, String errorMessage) {
                           if (PatchProxy.applyVoidIntObject(getClass(), "2", this, errorCode, errorMessage)) {
                               return;
                           }
                           super.onFailure(errorCode, errorMessage);
                           // The page receives the callback's code and message unchanged, and the
                           // same code is reported.
                           BridgeCallbackHelper.sendErrorCallback(errorCode, errorMessage,
                                                                  webView, callId);
                           BiometricLogger.log("evaluateLocalAuthentication handler failed!");
                           reporter.report("Kwai.EvaluateBiometry", String.valueOf(errorCode));
                       }
                   });
    }
}
