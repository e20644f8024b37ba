package recognition;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.api.ApiService;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.HashMap;
import java.util.List;

import callbacks.CertVideoUploadCallback;
import callback.BindPhoneCallback;
import callback.BiometricCallback;
import faceverify.model.BiometricStateParams;
import callbacks.NfcResultCallback;
import callbacks.NfcResultListener;
import callback.QuickLoginInfoCallback;
import callbacks.ThirdPartyLoginCallback;
import callback.QuickAuthInfoCallback;
import verification.VerifyCallback;

/**
 * What the face recognition page and its JS bridge functions ask of the host app. Every hook is
 * optional: one the host does not implement does nothing and answers null.
 */
public interface FaceRecognitionListener {

    // This listener as a biometric callback: a finish hands its data to onConfigUpdate, an error to onFailed.
    default BiometricCallback toCallback() {
        FaceRecognitionListener listener = this;
        return new BiometricCallback() {
            @Override
            public void onSuccess(HashMap<String, String> resultMap) {
                listener.onConfigUpdate(resultMap);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                listener.onFailed(errorCode, errorMessage);
            }
        };
    }

    default void onConfigUpdate(HashMap<String, String> config) {
    }

    default void reportEvent(String tag, String paramsStr) {
    }

    default void onFailed(int errorCode, String errorMsg) {
    }

    default void onPermissionsDenied(List<String> deniedPermissions) {
    }

    default String getAliyunMetaInfo(Activity activity) {
        return null;
    }

    default void verifyRealNameInfo(Activity activity, String params, VerifyCallback callback) {
    }

    default void onAliyunFaceVerify(Activity activity, String params, VerifyCallback callback) {
    }

    default void kwaiVerifyRealNameInfo(Activity activity, WebView webView, String params, String callbackId,
            VerifyCallback callback) {
    }

    default void setNfcStartListener(NfcResultListener listener) {
    }

    default void startNfcVerify(Activity activity, YodaBaseWebView webView, String payload, NfcResultCallback callback) {
    }

    default void uploadCertVideo(Activity activity, YodaBaseWebView webView, String params, CertVideoUploadCallback callback) {
    }

    default void bindPhone(Activity activity, BindPhoneCallback callback) {
    }

    default void getMobileQuickLoginInfo(Activity activity, QuickLoginInfoCallback callback) {
    }

    default void getMobileQuickAuthInfo(Activity activity, QuickAuthInfoCallback callback) {
    }

    default void verifyThirdPartyLogin(Activity activity, YodaBaseWebView webView, String params,
            ThirdPartyLoginCallback callback) {
    }

    // The face page was passed: the verification type and its check token.
    default void onValidated(String type, String token) {
    }

    // The page's extra values of a passed check.
    default void onValidatedExtra(HashMap<String, String> extra) {
    }

    // The page's extra values of a failed check, before onFailed.
    default void onFailedExtra(HashMap<String, String> extra) {
    }

    default void onDataUpload(HashMap<String, String> data) {
    }

    default ApiService getApiService() {
        return null;
    }

    default void onVerifyInfo(BiometricStateParams params) {
    }

    default String getVerifyIdFromIntent(Intent intent) {
        return null;
    }

    default Intent createActivityIntent() {
        return null;
    }
}
