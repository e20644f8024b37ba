/*
 * Handles the start-authentication reply. It requires data with both rawData and serverNonce,
 * otherwise it reports error 20002. It then decrypts the payload bytes that follow the timestamp
 * and reports 40001 if that yields null. The payload goes to BiometricHelper.authenticate with a
 * RawDataCallback, which holds the response, timestamp and payload so the later sign result can
 * become the finish request.
 */
package biometric;

import androidx.fragment.app.FragmentActivity;

import callback.BiometricCallback;
import logging.BiometricLogger;
import model.StartAuthResponse;
import app.rx.Consumer2;
import util.JsonUtils;

public final class StartAuthConsumer implements Consumer2 {
  public final BiometricCallback callback;
  public final FragmentActivity activity;
  public final String bizId;
  public final int authType;
  public final boolean useBiometric;
  public final String bizToken;
  /**
   * Passed through to RawDataCallback unchanged; it is not taken from the response here.
   */
  public final long timestamp;
  public final String scene;

  public StartAuthConsumer(BiometricCallback callback, FragmentActivity activity, String bizId, int authType, boolean useBiometric, String bizToken, long timestamp, String scene) {
    this.callback = callback;
    this.activity = activity;
    this.bizId = bizId;
    this.authType = authType;
    this.useBiometric = useBiometric;
    this.bizToken = bizToken;
    this.timestamp = timestamp;
    this.scene = scene;
  }

  @Override
  public final void accept(Object o) {
    BiometricCallback callback = this.callback;
    FragmentActivity activity = this.activity;
    String bizId = this.bizId;
    int authType = this.authType;
    boolean useBiometric = this.useBiometric;
    String bizToken = this.bizToken;
    long timestamp = this.timestamp;
    String scene = this.scene;
    StartAuthResponse response = (StartAuthResponse) o;
    // All three checks run before any field is used, so a partial response never reaches
    // decryption.
    if (!response.hasData() || response.data.rawData == null || response.data.serverNonce == null) {
      String params = "startLocalAuthenticationRequest parameter error! params: " + JsonUtils.toJson(response);
      BiometricLogger.log(params);
      callback.onError(20002, params);
      return;
    }
    BiometricLogger.log("startLocalAuthenticationRequest success!");
    StartAuthResponse.StartAuthData data = response.data;
    byte[] rawData = LocalAuthHelper.getRawDataBytes(data);
    // getRawDataBytes logs its own exception and returns null, so this null is the only sign of a
    // decryption failure.
    if (rawData == null) {
      BiometricLogger.log("getRawDataBytes error");
      callback.onError(40001, "getRawDataBytes error");
      return;
    }
    // scene becomes RawDataCallback's requestId, and the decrypted payload is passed both to
    // authenticate and to the callback.
    BiometricHelper.authenticate(activity, bizId, authType, rawData, useBiometric, bizToken, new RawDataCallback(response, timestamp, rawData, callback, scene, bizId, authType));
  }
}
