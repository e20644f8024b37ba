/*
 * Routes face and NFC verification requests from the web page to verifier classes. Each JSON
 * payload is parsed by JsonUtils into a params object and checked level by level. A complete
 * payload goes to a verifier along with the caller's VerifyCallback; an incomplete one is logged
 * and dropped without calling the callback. Every method first offers its call to PatchProxy and
 * returns at once when PatchProxy reports it handled it. The class keeps no state of its own: NFC
 * calls go through the NfcVerifier singleton, which holds the listener given to
 * setNfcStartListener for later startNfcVerify runs.
 */
package com.kwai.middleware.facerecognition;

import android.app.Activity;
import android.content.Intent;

import aliyun.AliyunVerifier;

import androidx.annotation.NonNull;

import com.alipay.face.api.ZIMFacade;
import android.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import facesdk.KsFaceVerifyParams;

import ksface.KsFaceVerifier;

import logging.BiometricLogger;
import recognition.FaceRecognitionListener;

import java.util.HashMap;
import java.util.List;

import callback.BindPhoneCallback;
import callbacks.CertVideoUploadCallback;
import callbacks.NfcResultCallback;
import callbacks.NfcResultListener;
import callback.QuickAuthInfoCallback;
import callback.QuickLoginInfoCallback;
import callbacks.ThirdPartyLoginCallback;
import verification.VerifyCallback;

import model.AliyunJsVerifyRealNameInfoParams;
import faceverify.model.BiometricStateParams;
import faceverify.model.FaceVerifyParams;

import verify.nfc.NfcVerifier;

import util.JsonUtils;

import face.verify.FaceVerifyLauncher;

/**
 * Default listener. It sends face verification to the Webank launcher, Aliyun, KS face and NFC
 * verifiers, and hands the remaining callbacks to FaceRecognitionListener's own defaults.
 */
public class DefaultOnFaceRecognitionListener implements FaceRecognitionListener {

    @Override
    public String getAliyunMetaInfo(Activity activity) {

      // PatchProxy returns PatchProxyResult.class as a marker when it did not handle the call, so
      // any other value is taken as the finished result.
      Object result = PatchProxy.applyOneRefs(activity, this, DefaultOnFaceRecognitionListener.class, "3");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }

      // Otherwise the meta info string comes straight from ZIMFacade for this activity.
      return ZIMFacade.getMetaInfos(activity);
    }

    @Override
    public void verifyRealNameInfo(Activity a, String payload, VerifyCallback callback) {

      // A true result means PatchProxy handled the call, so nothing below runs.
      if (PatchProxy.applyVoidThreeRefs(
          a, payload, callback, this, DefaultOnFaceRecognitionListener.class, "1")) {
        return;
      }

      // A finishing activity gets no verification, and the callback is not called on this path.
      if (a.isFinishing()) {
        return;
      }
      FaceVerifyParams jsVerifyRealNameInfoParams =
          JsonUtils.fromJson(payload, FaceVerifyParams.class);
      // Only the outer object and mInputData are required here; the fields inside mInputData are
      // not checked in this class.
      if (jsVerifyRealNameInfoParams != null && jsVerifyRealNameInfoParams.mInputData != null) {
        startWebankFaceVerify(a, jsVerifyRealNameInfoParams, callback);
      } else {
        // The log names the missing level. The callback is not invoked, so the page gets no result
        // from this branch.
        BiometricLogger.log(
            "DefaultOnFaceRecognitionListener, webank onCloudFaceVerify error : "
                + (jsVerifyRealNameInfoParams == null
                    ? "jsVerifyRealNameInfoParams = null"
                    : "jsVerifyRealNameInfoParams.mInputData = nul"));
      }
    }

    @Override
    public void onAliyunFaceVerify(Activity activity, String payload, VerifyCallback callback) {
      if (PatchProxy.applyVoidThreeRefs(
          activity, payload, callback, this, DefaultOnFaceRecognitionListener.class, "2")) {
        return;
      }

      // Unlike verifyRealNameInfo, the payload is parsed before the finishing check, but the
      // outcome for a finishing activity is the same.
      AliyunJsVerifyRealNameInfoParams jsVerifyRealNameInfoParams =
          JsonUtils.fromJson(payload, AliyunJsVerifyRealNameInfoParams.class);
      if (activity.isFinishing()) {
        return;
      }
      // Three levels must all be present: the params, mInputData and mCertifyId. mAliyunUseVideo
      // is passed on without a check.
      if (jsVerifyRealNameInfoParams != null
          && jsVerifyRealNameInfoParams.mInputData != null
          && jsVerifyRealNameInfoParams.mInputData.mCertifyId != null) {
        startAliyunFaceVerify(
            activity,
            jsVerifyRealNameInfoParams.mInputData.mCertifyId,
            jsVerifyRealNameInfoParams.mInputData.mAliyunUseVideo,
            callback);
      } else {
        // The nested conditional reports the first missing level: the params, then mInputData,
        // then the certify id.
        BiometricLogger.log(
            "DefaultOnFaceRecognitionListener, aliyun onCloudFaceVerify error : "
                + (jsVerifyRealNameInfoParams == null
                    ? "AliyunJsVerifyRealNameInfoParams = null"
                    : jsVerifyRealNameInfoParams.mInputData == null
                        ? "AliyunJsVerifyRealNameInfoParams InputData = nul"
                        : "AliyunJsVerifyRealNameInfoParams InputData certifyId == null"));
      }
    }

    @Override
    public void setNfcStartListener(@NonNull NfcResultListener listener) {
      if (PatchProxy.applyVoidOneRefs(listener, this, DefaultOnFaceRecognitionListener.class, "9")) {
        return;
      }

      // The listener is stored on the process-wide NfcVerifier singleton and stays there until
      // another call replaces it.
      NfcVerifier.getInstance().setNfcResultListener(listener);
    }

    @Override
    public void startNfcVerify(
        @NonNull Activity activity,
        @NonNull YodaBaseWebView webview,
        @NonNull String payload,
        @NonNull NfcResultCallback callback) {

      if (PatchProxy.applyVoidFourRefs(activity,
          webview, payload, callback, this, DefaultOnFaceRecognitionListener.class, "8")) {
        return;
      }

      // The webview argument is not passed on; only the activity, payload and callback reach the
      // verifier.
      NfcVerifier.getInstance().startNfcVerify(activity, payload, callback);
    }

    /**
     * jsVerifyRealNameInfoParams must be non-null, since its mInputData is read without a check;
     * verifyRealNameInfo ensures this before calling.
     */
    public void startWebankFaceVerify(
        Activity activity, FaceVerifyParams jsVerifyRealNameInfoParams, VerifyCallback callback) {
      if (PatchProxy.applyVoidThreeRefs(
          activity,
          jsVerifyRealNameInfoParams,
          callback,
          this,
          DefaultOnFaceRecognitionListener.class,
          "5")) {
        return;
      }

      // A new launcher is built for each call, so no launcher state carries over between
      // verifications.
      FaceVerifyLauncher launcher = new FaceVerifyLauncher(activity);
      FaceVerifyParams.InputData inputData = jsVerifyRealNameInfoParams.mInputData;
      // PatchProxy is asked on behalf of the launcher's own entry "3"; only when it does not
      // handle that entry does startVerify run, with false as its third argument.
      if (!PatchProxy.applyVoidTwoRefs(inputData, callback, launcher, FaceVerifyLauncher.class, "3")) {
        launcher.startVerify(inputData, callback, false);
      }
    }

    public void startAliyunFaceVerify(
        Activity activity, String certifyId, boolean useVideo, VerifyCallback callback) {
      // isSupport is checked first, so the four arguments, including the boxed boolean, are packed
      // only when PatchProxy covers this class.
      if (PatchProxy.isSupport(DefaultOnFaceRecognitionListener.class)
          && PatchProxy.applyVoidFourRefs(
              activity,
              certifyId,
              useVideo,
              callback,
              this,
              DefaultOnFaceRecognitionListener.class,
              "6")) {
        return;
      }

      AliyunVerifier verifier = new AliyunVerifier(activity);
      // This follows the same pattern as the launcher call: PatchProxy may take over
      // AliyunVerifier's entry "4" before verify runs.
      if (PatchProxy.applyVoidObjectBooleanObject(
          AliyunVerifier.class, "4", verifier, certifyId, useVideo, callback)) {
        return;
      }
      verifier.verify(certifyId, useVideo, callback, false);
    }

    @Override
    public void kwaiVerifyRealNameInfo(
        Activity activity, WebView webView, String param, String jsCallback, VerifyCallback callback) {
      if (PatchProxy.isSupport(DefaultOnFaceRecognitionListener.class) &&
          PatchProxy.applyVoid(
              new Object[]{activity, webView, param, jsCallback, callback},
              this, DefaultOnFaceRecognitionListener.class, "4")) {
        return;
      }

      // webView and jsCallback are not used on this path; only param is read.
      KsFaceVerifyParams params = parse(param);
      // parse returns null when any level of the payload is missing. That case is logged, and the
      // callback is not called.
      if (params == null) {
        BiometricLogger.log(
            "DefaultOnFaceRecognitionListener, ks face verify error : KsFaceVerifyParams = null");
        return;
      }
      launchKsFaceVerify(activity, params, callback);
    }

    /**
     * The payload must contain mInputData.mKSFaceInfo. A missing level makes this return
     * null. The fields map in order: bizName, verifyId, verifyToken, serverDomain.
     */
    private KsFaceVerifyParams parse(String param) {
      FaceVerifyParams jsVerifyRealNameInfoParams = JsonUtils.fromJson(param, FaceVerifyParams.class);
      if (jsVerifyRealNameInfoParams == null || jsVerifyRealNameInfoParams.mInputData == null
          || jsVerifyRealNameInfoParams.mInputData.mKSFaceInfo == null) {
        return null;
      }

      FaceVerifyParams.InputData.KsFaceInfo info = jsVerifyRealNameInfoParams.mInputData.mKSFaceInfo;

      // The inner fields are passed through unchecked, so a null verifyId or token reaches the
      // verifier as null.
      KsFaceVerifyParams params = new KsFaceVerifyParams(
          info.bizName, info.verifyId, info.verifyToken, info.serverDomain);

      return params;
    }

    public void launchKsFaceVerify(@NonNull Activity activity,
        @NonNull KsFaceVerifyParams params, @NonNull VerifyCallback callback) {

      if (PatchProxy.applyVoidThreeRefs(
          activity, params, callback, this, DefaultOnFaceRecognitionListener.class, "7")) {
        return;
      }

      // A fresh KsFaceVerifier is created for each verification.
      new KsFaceVerifier(activity).verify(params, callback);
    }

    @Override
    public void reportEvent(String event, String json) {
      // This and the later overrides pass their arguments unchanged to FaceRecognitionListener's
      // defaults.
      FaceRecognitionListener.super.reportEvent(event, json);
    }

    /**
     * Config updates are ignored by this listener.
     */
    @Override
    public void onConfigUpdate(HashMap<String, String> hashMap) {
    }

    /**
     * Failures reported here are dropped without logging.
     */
    @Override
    public void onFailed(int errorCode, String errorMsg) {
    }

    @Override
    public void onDataUpload(HashMap hashMap) {
        FaceRecognitionListener.super.onDataUpload(hashMap);
    }

    @Override
    public void uploadCertVideo(Activity activity, YodaBaseWebView yodaBaseWebView, String payload, CertVideoUploadCallback certVideoUploadCallback) {
        FaceRecognitionListener.super.uploadCertVideo(activity, yodaBaseWebView, payload, certVideoUploadCallback);
    }

    @Override
    public void getMobileQuickAuthInfo(Activity activity, QuickAuthInfoCallback quickAuthInfoCallback) {
        FaceRecognitionListener.super.getMobileQuickAuthInfo(activity, quickAuthInfoCallback);
    }

    @Override
    public app.api.ApiService getApiService() {
        return FaceRecognitionListener.super.getApiService();
    }

    @Override
    public void onVerifyInfo(BiometricStateParams biometricStateParams) {
        FaceRecognitionListener.super.onVerifyInfo(biometricStateParams);
    }

    @Override
    public void getMobileQuickLoginInfo(Activity activity, QuickLoginInfoCallback quickLoginInfoCallback) {
        FaceRecognitionListener.super.getMobileQuickLoginInfo(activity, quickLoginInfoCallback);
    }

    @Override
    public void bindPhone(Activity activity, BindPhoneCallback bindPhoneCallback) {
        FaceRecognitionListener.super.bindPhone(activity, bindPhoneCallback);
    }

    @Override
    public String getVerifyIdFromIntent(Intent intent) {
        return FaceRecognitionListener.super.getVerifyIdFromIntent(intent);
    }

    @Override
    public Intent createActivityIntent() {
        return FaceRecognitionListener.super.createActivityIntent();
    }

    @Override
    public void verifyThirdPartyLogin(Activity activity, YodaBaseWebView yodaBaseWebView, String payload, ThirdPartyLoginCallback thirdPartyLoginCallback) {
        FaceRecognitionListener.super.verifyThirdPartyLogin(activity, yodaBaseWebView, payload, thirdPartyLoginCallback);
    }

    @Override
    public void onPermissionsDenied(List list) {
        FaceRecognitionListener.super.onPermissionsDenied(list);
    }
}
