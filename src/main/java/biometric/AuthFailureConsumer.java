/*
 * Turns a failed authentication request into two callback notifications. Any throwable starts with
 * code 20001 and its own message. An API exception changes this to 20003, or to 20005 or 20006
 * when the response data's "result" is 701 or 702, and the server's message replaces the text. The
 * callback always gets onFailure with the state params first, then onError with the chosen code
 * and message.
 */
package biometric;

import com.velbeno.retrofit.model.KwaiException;

import callback.AuthCallback;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import logging.BiometricLogger;
import faceverify.model.BiometricStateParams;
import net.sydalor.ApiResponse2;
import app.rx.Consumer2;

public final class AuthFailureConsumer implements Consumer2 {
  public final AuthCallback callback;

  public AuthFailureConsumer(AuthCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object o) {
    AuthCallback callback = this.callback;
    Throwable throwable = (Throwable) o;
    String errorMsg = "authenticationRequest network failed! " + throwable.getMessage();
    BiometricLogger.log(errorMsg);
    BiometricStateParams checkData = new BiometricStateParams();
    // This is the default for plain network failures, and only an API exception overrides it.
    int errorCode = 20001;
    if (throwable instanceof KwaiException) {
      ApiResponse2 mResponse = ((KwaiException) throwable).mResponse;
      errorMsg = mResponse.getErrorMsg();
      JsonElement data = (JsonElement) mResponse.getData();
      errorCode = 20003;
      if (data != null && data.isJsonObject()) {
        JsonObject dataObj = data.getAsJsonObject();
        // A "message" in the data object takes precedence over the response's own error message.
        if (dataObj.get("message") != null) {
          errorMsg = dataObj.get("message").getAsString();
        }
        JsonElement resultElement = dataObj.get("result");
        // A missing "result" counts as 0, which leaves errorCode at 20003.
        int result = resultElement != null ? resultElement.getAsInt() : 0;
        if (result == 701) {
          errorCode = 20005;
        } else if (result == 702) {
          errorCode = 20006;
        }
        BiometricStateParams.StateExtra stateExtra = new BiometricStateParams.StateExtra();
        stateExtra.result = result;
        stateExtra.errorMsg = errorMsg;
        // serverCode and serverExtra are set only when data is a JSON object; otherwise checkData
        // reaches onFailure with its defaults.
        checkData.serverCode = errorCode;
        checkData.serverExtra = stateExtra;

      }
      BiometricLogger.log("errorCode : " + mResponse.errorCode() + ", errorMsg :" + errorMsg);
    }
    callback.onFailure(checkData);
    callback.onError(errorCode, errorMsg);
  }
}
