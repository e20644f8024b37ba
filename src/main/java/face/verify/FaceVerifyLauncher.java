/*
 * Starts a WbCloudFaceVerifySdk verification for one order on the Activity it holds. startVerify
 * logs the attempt and builds the SDK parameter Bundle from FaceVerifyParams.InputData. It then
 * calls initSdk with a FaceLoginListener, which in turn hands off to FaceVerifyResultListener;
 * both listeners call back into describeError and reportFailure. Each method first offers its call
 * to PatchProxy and skips its own body when that call reports it handled it. Within the launcher,
 * checkerEvent only chooses which event name appears in the log lines.
 */
package face.verify;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.velbeno.utility.KLogger;

import cydevan.FaceRecognitionReporter;

import faceverify.model.FaceVerifyParams;

import logging.BiometricLogger;

import verification.VerifyCallback;

import java.util.HashMap;

/**
 * 这是为了 Face Verify 封装的 Pipeline 的启动发射器。
 */
public final class FaceVerifyLauncher {
  /**
   * The Activity on which initSdk runs and on which FaceLoginListener starts verification. It is
   * public so that the listener can read it.
   */
  public Activity activity;

  public FaceVerifyLauncher(Activity activity) {
    if (PatchProxy.applyVoidOneRefs(activity, this, FaceVerifyLauncher.class, "1")) {
      return;
    }
    this.activity = activity;
  }

  public final void startVerify(FaceVerifyParams.InputData inputData, VerifyCallback callback, boolean checkerEvent) {
    if (PatchProxy.applyVoidObjectObjectBoolean(FaceVerifyLauncher.class, "5", this, inputData, callback, checkerEvent)) {
      return;
    }
    // This logging tolerates a null inputData and logs an empty order number. The Bundle built
    // below does not tolerate it.
    if (!PatchProxy.applyVoidObjectBoolean(FaceVerifyLauncher.class, "7", this, inputData, checkerEvent)) {

      BiometricLogger.log("performWebankFaceRecognitionEvent : orderNo: " + (inputData == null ? "" : inputData.mOrderNo) + " event: " + (checkerEvent ? "face_recognition_webank_checker_event" : "face_recognition_webank_event"));
    }
    Bundle bundle;
    // A non-sentinel result from PatchProxy is used as the Bundle as it is, and the default
    // parameters below are skipped.
    Object applyOneRefs = PatchProxy.applyOneRefs(inputData, null, FaceVerifyLauncher.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      // 处理修复的Bundle参数：
      bundle = (Bundle) applyOneRefs;
    } else {
      // 构造参数 Bundle：
      bundle = new Bundle();

      // The order fields are passed in the order of the SDK InputData constructor, with the mode
      // fixed to GRADE. inputData must be non-null here.
      bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(inputData.mFaceId, inputData.mOrderNo, inputData.mOpenApiAppId, inputData.mOpenApiAppVersion, inputData.mOpenApiNonce, inputData.mOpenApiUserId, inputData.mOpenApiSign, FaceVerifyStatus.Mode.GRADE, inputData.mKeyLicence));
      bundle.putString("colorMode", "white");
      bundle.putBoolean("videoUpload", true);
      bundle.putBoolean("videoCheck", true);
      // Only when mLiveDetect is true does the Bundle get compareType none; otherwise the key is
      // left absent.
      if (inputData.mLiveDetect) {
        bundle.putSerializable("compareType", "none");
      }
    }

    try {
      // initSdk runs unless PatchProxy is supported and its four-argument call reports that it
      // handled the start.
      if (!PatchProxy.isSupport(FaceVerifyLauncher.class) || !PatchProxy.applyVoidFourRefs(inputData, bundle, callback, checkerEvent, this, FaceVerifyLauncher.class, "6")) {
        WbCloudFaceVerifySdk.getInstance().initSdk(this.activity, bundle, new FaceLoginListener(this, callback, inputData, checkerEvent));
      }
    } catch (Throwable th) {
      // 上报加载异常后继续抛出
      KLogger.e("face_recognition", "load tencent error", th);
      // Any Throwable from initSdk is reported as LOAD_FACE_RECOGNITION_SO_EVENT with status 0 and
      // its message. It is then rethrown, so the caller still sees the failure.
      HashMap<String, Object> payloadMap = new HashMap<>();
      payloadMap.put("event", "webank");
      payloadMap.put("status", 0);
      payloadMap.put("error", th.getMessage());
      FaceRecognitionReporter.submitPayloadMap("LOAD_FACE_RECOGNITION_SO_EVENT", payloadMap);
      throw th;
    }
  }


  /**
   * Formats the SDK error into one line for the listeners' log messages, for example "code =
   * 41000, reason = R, desc = D".
   */
  public String describeError(@NonNull WbFaceError wbFaceError) {

    Object apply = PatchProxy.applyOneRefs(wbFaceError, this, FaceVerifyLauncher.class, "10");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }

    return "code = " + wbFaceError.getCode() + ", reason = " + wbFaceError.getReason() + ", desc = " + wbFaceError.getDesc();
  }

  /**
   * Only writes a log line. result is the code that the listeners pass (412, 427 or 0), and
   * errorMsg is the text they build.
   */
  public void reportFailure(String errorMsg, boolean checkerEvent, int result) {
    if (PatchProxy.isSupport(FaceVerifyLauncher.class) && PatchProxy.applyVoidThreeRefs(errorMsg, Boolean.valueOf(checkerEvent), Integer.valueOf(result), this, FaceVerifyLauncher.class, "9")) {
      return;
    }
    // 记录人脸识别失败事件
    BiometricLogger.log("performFaceRecognitionEventFail : errorMsg = " + errorMsg + ", result = " + result + ", event: " + (checkerEvent ? "face_recognition_webank_checker_event" : "face_recognition_webank_event"));
  }
}
