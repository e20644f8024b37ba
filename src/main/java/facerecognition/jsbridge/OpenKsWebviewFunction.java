/*
 * Opens a URL taken from the page's JSON params through the app router. openKsWebview checks the
 * web view, the params and the url in turn, and throws a YodaException with a code on the first
 * failure. handle wraps it, reporting -1 and rethrowing on any exception, or reporting 1 when
 * dispatch returns normally.
 */
package facerecognition.jsbridge;

import android.app.Activity;
import android.content.Context;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import bridge.BaseBridgeHandler;
import callbacks.CallbackReporter;
import logging.BiometricLogger;
import request.UrlBuilder;
import router.root.KrouterEntry;
import util.text2.StringUtils;

public class OpenKsWebviewFunction extends BaseBridgeHandler {

  public WeakReference<Activity> activityRef;
  public CallbackReporter callback;

  public final void openKsWebview(YodaBaseWebView webView,String params) throws YodaException {
    if (webView == null) {
      throw new YodaException(125008,
              "client status error: webview is null.");
    }
    if (StringUtils.isEmpty(params)) {
      throw new YodaException(125007,
              "The Input is invalid: root params should be object.");
    }
    // A parse failure is swallowed here and leaves the object null, so non-JSON params get the
    // same 125007 error as empty ones.
    JSONObject paramObject = null;
    try {
      paramObject = new JSONObject(params);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (paramObject == null) {
      throw new YodaException(125007,
              "The Input is invalid: root params should be object.");
    }
    // optString yields an empty string for a missing key, which the next check rejects with an
    // error naming the url field.
    String targetUrl = paramObject.optString("url");
    if (StringUtils.isEmpty(targetUrl)) {
      throw new YodaException(125007
              , String.format("The Input is invalid: [%s].", "url"));
    }
    // The held activity is used while it is still alive; otherwise the URL is built with the web
    // view's context.
    Context targetContext = activityRef != null && activityRef.get() != null ?
            activityRef.get() : webView.getContext();
    BiometricLogger.log("openKsWebview: " + targetUrl);
    KrouterEntry.dispatch(UrlBuilder.buildUrl(targetContext, targetUrl), null);
  }

  public OpenKsWebviewFunction(Activity activity, CallbackReporter callback) {
    activityRef = new WeakReference<Activity>(activity);
    this.callback = callback;
  }

  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) throws Exception {
    callback.begin();
    try{
      openKsWebview(webView,params);
    }catch (Exception e){
      callback.report("Kwai.openKSWebView",String.valueOf(-1));
      // Rethrown so the bridge still sees the failure after it has been reported.
      throw e;
    }
    callback.report("Kwai.openKSWebView",String.valueOf(1));
  }
}
