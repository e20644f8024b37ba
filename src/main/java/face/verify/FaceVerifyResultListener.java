/*
 * Turns the final verification result from the SDK into one VerifyCallback call and one log entry,
 * written through the launcher reached by way of loginListener. There are four outcomes. A null
 * result gives code 427, and so does an unsuccessful result outside one case; a success calls
 * onSuccess. That one case is a compare-server error with code 41000, which gives code 0 and is
 * logged as a user cancel. When the callback is null, the result and all logging are dropped.
 */
package face.verify;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import faceverify.model.FaceVerifyParams;
import faceverify.model.RealNameResult;

import logging.BiometricLogger;

import verification.VerifyCallback;

public final class FaceVerifyResultListener implements WbCloudFaceVerifyResultListener {
  public final FaceLoginListener loginListener;
  public final VerifyCallback callback;
  public final FaceVerifyParams.InputData orderInfo;
  public final boolean checkerEvent;

  public FaceVerifyResultListener(FaceLoginListener loginListener, VerifyCallback callback, FaceVerifyParams.InputData inputData, boolean checkerEvent) {
    this.loginListener = loginListener;
    this.callback = callback;
    this.orderInfo = inputData;
    this.checkerEvent = checkerEvent;
  }

  public final void onFinish(WbFaceVerifyResult result) {
    // loginListener is used only to reach its launcher for describeError, reportFailure and the
    // success log.
    FaceLoginListener loginListener = this.loginListener;
    VerifyCallback callback = this.callback;
    FaceVerifyParams.InputData inputData = this.orderInfo;
    boolean checkerEvent = this.checkerEvent;
    if (callback != null) {
      String errorMessage;
      if (result == null) {
        // 出现异常对结果为空的处理：
        RealNameResult result1 = new RealNameResult(inputData.mOrderNo, -1, "WBCloud", null, null, "K4001", "wbFaceVerifyResult is null", null, "v6.3.0");
        callback.onFailure(427, result1, SystemClock.elapsedRealtime());
        // 上报错误：
        loginListener.launcher.reportFailure("wbFaceVerifyResult is null", checkerEvent, 427);
      } else {
        // 正常情况判断：还是要分 正常结果 和 异常结果：
        if (result.isSuccess()) {
          // 正常结果：直接返回吧：
          RealNameResult realNameResult = new RealNameResult(1, "WBCloud", result.getOrderNo(), result.getSign(), result.getLiveRate(), result.getSimilarity(),"v6.3.0");
          // The success result takes the order number, sign, live rate and similarity from the SDK
          // result, not from inputData.
          callback.onSuccess(realNameResult, SystemClock.elapsedRealtime());
          // 上报成功信息：
          FaceVerifyLauncher launcher = loginListener.launcher;
          // The success log is written unless PatchProxy reports that it handled the launcher
          // call. reportFailure is not used on this path.
          if (!PatchProxy.applyVoidBoolean(FaceVerifyLauncher.class, "8", launcher, checkerEvent)) {
            BiometricLogger.log("performFaceRecognitionEventSuccess : errorCode: 1, event: " + (checkerEvent ? "face_recognition_webank_checker_event" : "face_recognition_webank_event"));
          }
        } else {
          // 为什么没有成功：
          WbFaceError error = result.getError();
          // The else branch is taken only when error is non-null, its domain is
          // WBFaceErrorDomainCompareServer and its code is 41000. For example, that domain with
          // code 41001 still lands here and gets 427.
          if (((error == null || !error.getDomain().equals("WBFaceErrorDomainCompareServer")) || !error.getCode().equals("41000"))) {
            // 异常情况的处理：
            if (error != null) {
              errorMessage = "wbFaceVerifyResult fail:" + loginListener.launcher.describeError(error);
            } else {
              errorMessage = "face verify error";
            }
            // 错误结果处理：
            RealNameResult result1;
            // Both failure forms use 427. With an error, the SDK's domain, description, reason and
            // code are carried; without one, K4001 and the local message are carried.
            if (error != null) {
              result1 = new RealNameResult(inputData.mOrderNo, -1, "WBCloud", error.getDomain(), error.getDesc(), error.getReason(), error.getReason(), error.getCode(), "v6.3.0");
              callback.onFailure(427, result1, SystemClock.elapsedRealtime());
            } else {
              result1 = new RealNameResult(inputData.mOrderNo, -1, "WBCloud", null, null, "K4001", errorMessage, null, "v6.3.0");
              callback.onFailure(427, result1, SystemClock.elapsedRealtime());
            }
            loginListener.launcher.reportFailure(errorMessage, checkerEvent, 427);
          } else {
            RealNameResult result1 = new RealNameResult(inputData.mOrderNo, -1, "WBCloud", error.getDomain(), error.getDesc(), error.getReason(), error.getReason(), error.getCode(), "v6.3.0");
            // Code 0 separates this outcome from the 427 failures, although it still goes through
            // onFailure.
            callback.onFailure(0, result1, SystemClock.elapsedRealtime());
            // 用户取消的上报：
            loginListener.launcher.reportFailure("user cancel", checkerEvent, 0);
          }
        }
      }
    }
  }

}
