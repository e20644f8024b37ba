/*
 * Handles the reply to the finish authentication request. Missing data gives onError 20002.
 * Otherwise onFinish gets a map that holds the verification type and token when authType is 2 and
 * is empty for any other type.
 */
package biometric;

import java.util.HashMap;

import callback.BiometricCallback;
import logging.BiometricLogger;
import model.FinishAuthResponse;
import app.rx.Consumer2;
import util.JsonUtils;

public final class FinishAuthConsumer implements Consumer2 {
  public final BiometricCallback callback;
  public final int authType;

  public FinishAuthConsumer(BiometricCallback callback, int authType) {
    this.callback = callback;
    this.authType = authType;
  }

  @Override
  public final void accept(Object o) {
    BiometricCallback callback = this.callback;
    int authType = this.authType;
    FinishAuthResponse response = (FinishAuthResponse) o;
    if (!response.hasData()) {
      String params = "finishLocalAuthenticationRequest parameter error! params: " + JsonUtils.toJson(response);
      BiometricLogger.log(params);
      callback.onError(20002, params);
      return;
    }
    BiometricLogger.log("finishLocalAuthenticationRequest success!");
    // The map is created before the type check, so onFinish never receives null.
    HashMap<String, String> data = new HashMap<>();
    if (authType == 2) {
      data.put("ztIdentityVerificationType", response.data.verifyType);
      data.put("ztIdentityVerificationCheckToken", response.data.verifyToken);
    }
    callback.onFinish(data);
  }
}
