/*
 * Receives the login outcome of the face SDK that FaceVerifyLauncher.startVerify begins. On
 * success it starts the verification flow on the launcher's Activity. It passes the same callback,
 * order data and event flag on to a FaceVerifyResultListener. On failure it reports code 412 to
 * the callback and writes a log entry through the launcher.
 */
package face.verify;

import android.app.Activity;
import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

import faceverify.model.FaceVerifyParams;
import faceverify.model.RealNameResult;

import verification.VerifyCallback;

public class FaceLoginListener implements WbCloudFaceVerifyLoginListener {
  public final FaceVerifyLauncher launcher;
  public final VerifyCallback callback;
  public final FaceVerifyParams.InputData orderInfo;
  public final boolean checkerEvent;

  public FaceLoginListener(FaceVerifyLauncher launcher, VerifyCallback callback, FaceVerifyParams.InputData orderInfo, boolean checkerEvent) {
    this.launcher = launcher;
    this.callback = callback;
    this.orderInfo = orderInfo;
    this.checkerEvent = checkerEvent;
  }

  public void onLoginSuccess() {
    if (PatchProxy.applyVoid(this, FaceLoginListener.class, "1")) {
      return;
    }
    // The listener built here receives this object, so it can later reach the same launcher for
    // its logging.
    WbCloudFaceVerifySdk instance = WbCloudFaceVerifySdk.getInstance();
    Activity activity = this.launcher.activity;
    VerifyCallback callback = this.callback;
    FaceVerifyParams.InputData inputData = this.orderInfo;
    boolean checkerEvent = this.checkerEvent;
    instance.startWbFaceVerifySdk(activity, new FaceVerifyResultListener(this, callback, inputData, checkerEvent));
  }

  public void onLoginFailed(WbFaceError error) {

    if (PatchProxy.applyVoidOneRefs(error, this, FaceLoginListener.class, "2")) {
      return;
    }

    // A missing callback or error ends the method quietly, with no failure callback and no log
    // entry.
    if (callback == null || error == null) {
      return;
    }
    // The failure is built from the order number held since startVerify and the SDK error's code,
    // reason and description.
    RealNameResult result = new RealNameResult(orderInfo.mOrderNo, -1, "WBCloud", null, error.getCode(), error.getReason(), null, error.getDesc(), "v6.3.0");
    // Code 412 is used only for login failure, apart from 427 and 0 in FaceVerifyResultListener.
    // The time is SystemClock.elapsedRealtime, in milliseconds since boot.
    callback.onFailure(412, result, SystemClock.elapsedRealtime());


    // For example, it yields "onLoginFailed error:code = X, reason = Y, desc = Z".
    String errorMessage = "onLoginFailed error:" + launcher.describeError(error);
    launcher.reportFailure(errorMessage, checkerEvent, 412);
  }

}
