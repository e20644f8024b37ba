/*
 * Handles the allow-bind reply. Without data it reports error 20002 with the serialized response.
 * Otherwise it starts local authentication with the returned ticket and skipBioVerify flag, auth
 * type 1, and a LocalAuthCallback so the outcome reaches the original BiometricCallback2.
 */
package biometric;

import androidx.fragment.app.FragmentActivity;

import callback.BiometricCallback2;
import logging.BiometricLogger;
import model.RemoteAllowBindResponse;
import app.rx.Consumer2;
import util.JsonUtils;

public final class RemoteAllowBindConsumer implements Consumer2 {
  public final BiometricCallback2 callback;
  public final FragmentActivity activity;
  public final String bizId;

  public RemoteAllowBindConsumer(BiometricCallback2 callback, FragmentActivity activity, String bizId) {
    this.callback = callback;
    this.activity = activity;
    this.bizId = bizId;
  }

  @Override
  public final void accept(Object o) {
    BiometricCallback2 callback = this.callback;
    FragmentActivity activity = this.activity;
    String bizId = this.bizId;
    RemoteAllowBindResponse response = (RemoteAllowBindResponse) o;
    if (!response.hasData()) {
      String params = "remoteAllowBindRequest parameter error! params: " + JsonUtils.toJson(response);
      BiometricLogger.log(params);
      callback.onError(20002, params);
      return;
    }
    BiometricLogger.log("remoteAllowBindRequest success!");
    RemoteAllowBindResponse.Data data = response.data;
    // The wrapped callback receives only success or error, because LocalAuthCallback discards the
    // result map from finishing.
    BiometricHelper.startLocalAuthentication(activity, data.ticket, bizId, data.skipBioVerify,
        null, new LocalAuthCallback(callback), 1);
  }
}
