/*
 * Turns local biometric unlock on once a biometric check succeeds, following the same steps as the
 * disable handler. A non-empty string bizName in the params JSON is required; invalid input gets
 * error 30001 without starting the reporter. authenticate runs with mode value 1 and a matching
 * BiometricCallback whose toast flag is always false. Success replies with an empty ResultModel
 * and writes biometryOpened=true; failure passes the error code and message to the page and leaves
 * the flag alone. Both outcomes are reported, as 1 or as the error code.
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
 * to enable local Biometric
 * 打开本地生物识别
 */
public class EnableLocalBiometricFunction extends BaseBridgeHandler {
    /**
     * Weak reference to the hosting activity, read separately for authenticate and for the
     * callback; either read may give null.
     */
    public WeakReference<androidx.fragment.app.FragmentActivity> fragmentRef;
    public CallbackReporter reporter;

    public EnableLocalBiometricFunction(androidx.fragment.app.FragmentActivity fragment, CallbackReporter reporter) {
        if (PatchProxy.applyVoidTwoRefs(fragment, reporter, this, EnableLocalBiometricFunction.class, "1")) {
            return;
        }
        fragmentRef = new WeakReference<>(fragment);
        this.reporter = reporter;
    }

    @Override
    public void handler(YodaBaseWebView webView, String methodName, String namespace, String paramsString,
                 String callId) {
        if (PatchProxy.isSupport(EnableLocalBiometricFunction.class) && PatchProxy.applyVoid(new Object[]{webView, methodName, namespace, paramsString, callId}, this, EnableLocalBiometricFunction.class, "2")) {
            return;
        }
        String bizName;
        try {
            JSONObject jsonObject = new JSONObject(paramsString);
            // get throws for a missing key and the cast throws for a non-string value, so
            // {"bizName":5} also ends in the 30001 reply.
            bizName = (String) jsonObject.get("bizName");
            if (StringUtils.isEmpty(bizName)) {
                // Thrown only to reach the shared catch, giving the message "Biometric input
                // params error! bizName is null" for an empty name.
                throw new Exception("bizName is null");
            }
        } catch (Exception e) {
            BridgeCallbackHelper
                    .sendErrorCallback(30001, "Biometric input params error! " + e.getMessage(),
                                       webView, callId);
            return;
        }

        reporter.start();
        // The ticket argument is null here; only the evaluate handler passes a ticket.
        BiometricAuthManager.getInstance()
                .authenticate(null, bizName, 1, fragmentRef.get(),
                   new BiometricCallback(bizName, fragmentRef.get(), 1, false) {
                       @Override
                       public void onSuccess(HashMap<String, String> resultMap) {
                           if (PatchProxy.applyVoidOneRefs(resultMap, this, getClass(), "1")) {
                               return;
                           }
                           // super runs first, so BiometricCallback's own handling happens before
                           // the page callback and the pref write.
                           super.onSuccess(resultMap);
                           ResultModel resultModel = new ResultModel();
                           BridgeCallbackHelper.evaluateCallback(webView, callId, resultModel);
                           BiometricLogger.log("enableLocalAuthentication handler success!");
                           // The only state this handler changes; the disable handler writes false
                           // to the same key.
                           BiometricPrefs.putBoolean("biometryOpened", true);
                           reporter.report("Kwai.EnableLocalBiometry", String.valueOf(1));
                       }

                       @Override
                       public void onFailure(int errorCode, String errorMessage) {
                           if (PatchProxy.applyVoidIntObject(getClass(), "2", this, errorCode, errorMessage)) {
                               return;
                           }
                           // Failure leaves biometryOpened untouched and forwards the callback's
                           // code and message unchanged.
                           super.onFailure(errorCode, errorMessage);
                           BiometricLogger.log("enableLocalAuthentication handler failed!");
                           BridgeCallbackHelper.sendErrorCallback(errorCode, errorMessage,
                                                                  webView, callId);

                           reporter.report("Kwai.EnableLocalBiometry", String.valueOf(errorCode));
                       }
                   });
    }
}
