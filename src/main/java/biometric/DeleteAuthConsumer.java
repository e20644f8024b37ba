/*
 * Handles the reply to a local authentication delete request and only logs when it is malformed.
 * Status 1 clears both the "needToDelete" and "biometryOpened" preference flags.
 */
package biometric;

import logging.BiometricLogger;
import model.StatusResponse;
import prefs.BiometricPrefs;
import app.rx.Consumer2;
import util.JsonUtils;

public final class DeleteAuthConsumer implements Consumer2 {

  /**
   * A single shared instance is enough, since accept reads no fields.
   */
  public static final DeleteAuthConsumer instance = new DeleteAuthConsumer();

  @Override
  public final void accept(Object o) {
    StatusResponse response = (StatusResponse) o;
    if (!response.hasData()) {
      String params = "deleteLocalAuthenticationRequest parameter error! params: " + JsonUtils.toJson(response);
      BiometricLogger.log(params);
      return;
    }
    String log;
    // Any status other than 1 leaves both flags as they were, so "needToDelete" keeps its current
    // value.
    if (response.data.status == 1) {
      log = "deleteLocalAuthenticationRequest success!";
      BiometricPrefs.putBoolean("needToDelete", false);
      BiometricPrefs.putBoolean("biometryOpened", false);
    } else {
      log = "deleteLocalAuthenticationRequest failed!";
    }
    BiometricLogger.log(log);
  }
}
