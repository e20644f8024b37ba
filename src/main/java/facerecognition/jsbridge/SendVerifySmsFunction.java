/*
 * Lets the page open the device's SMS composer with a prefilled recipient and body. handle reads
 * both strings from the JSON params and rejects missing or empty values with error 30001. It then
 * starts an ACTION_VIEW intent on an sms: URI and answers the page with an empty ResultModel.
 */
package facerecognition.jsbridge;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import bridge.BaseBridgeHandler;
import callbacks.CallbackReporter;
import logging.BiometricLogger;
import faceverify.model.ResultModel;
import util.text2.StringUtils;

public class SendVerifySmsFunction extends BaseBridgeHandler {

  public CallbackReporter callback;

  public WeakReference<FragmentActivity> fragmentRef;

  public SendVerifySmsFunction(FragmentActivity fragment, CallbackReporter callback) {
    fragmentRef = new WeakReference<FragmentActivity>(fragment);
    this.callback = callback;
  }

  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) throws Exception {
    final String recipient;
    final String body;
    try {
      // get throws for an absent key and the cast throws for a non-string value; the catch below
      // handles both, as it does the empty check.
      JSONObject paramsContainer = new JSONObject(params);
      recipient = (String) paramsContainer.get("recipient");
      body = (String) paramsContainer.get("body");
      if (StringUtils.isEmpty(recipient) || StringUtils.isEmpty(body)) {
        BiometricLogger.log("SendVerifySMSFunction recipient : "+ recipient +" body : " + body);
        throw new Exception("recipient or body is null");
      }
    } catch (Exception e) {
      BridgeCallbackHelper.sendErrorCallback(30001, "VerifySMS input params error! " + e.getMessage(), webView, callbackId);
      return;
    }
    BiometricLogger.log("SendVerifySMSFunction begin ");
    callback.begin();
    // ACTION_VIEW on an sms: URI hands the draft to a messaging app, where the user still has to
    // send it, so the success answer below only means the composer was started.
    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
    smsIntent.setData(Uri.parse("sms:" + recipient));
    smsIntent.putExtra("sms_body",body);
    fragmentRef.get().startActivity(smsIntent);

    BridgeCallbackHelper.evaluateCallback(webView, callbackId, new ResultModel());
    callback.report("Kwai.EnableLocalBiometry",String.valueOf(1));
  }
}
