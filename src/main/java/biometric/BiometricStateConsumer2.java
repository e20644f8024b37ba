/*
 * Handles the biometric state query reply. A response without data is logged and reported as
 * failure 20002 with the serialized response; otherwise the data's status goes to onSuccess.
 */
package biometric;

import callbacks.BiometricStateCallback;
import logging.BiometricLogger;
import model.StatusResponse;
import app.rx.Consumer2;
import util.JsonUtils;

public final class BiometricStateConsumer2 implements Consumer2 {

  public final BiometricStateCallback callback;

  public BiometricStateConsumer2(BiometricStateCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object o) {
    BiometricStateCallback callback = this.callback;
    StatusResponse response = (StatusResponse) o;
    // The early return keeps response.data from being read when there is no data.
    if (!response.hasData()) {
      String params = "getBiometricState parameter error! params: " + JsonUtils.toJson(response);
      BiometricLogger.log(params);
      callback.onFailure(20002, params);
      return;
    }
    BiometricLogger.log("getBiometricState status success: " + response.data.status);
    callback.onSuccess(response.data.status);
  }
}
