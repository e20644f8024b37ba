/*
 * Turns a web page URL into the data used for quality reporting and event logging. toYodaJson
 * serializes a QosInfo that holds the URL. createUrlPackage fills the params of the current log
 * URL package when they are empty. The two methods do not call each other and share no state.
 */
package app.webview.live;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.util.GsonUtil;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.common.util.NullChecks;

public final class WebViewUrlKt {
  @NotNull
  public static final String toYodaJson(@NotNull String webUrl) {
    String result;
    Object applyOneRefs = PatchProxy.applyOneRefs(webUrl, null, WebViewUrlKt.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (String) applyOneRefs;
    }
    NullChecks.checkParam(webUrl, "webUrl");
    // Mask 1 defaults only the source to Yoda, so webUrl "x" gives a JSON object with sub_solution
    // Yoda and url x. The JSONObject round trip re-renders that text, and a parse failure yields
    // an empty string instead of an exception.
    String content = GsonUtil.KP_MID_GSON.toJson(new QosInfo(null, webUrl, 1, null));
    try {
      String json = new JSONObject(content).toString();
      NullChecks.checkValue(json, "{\n    JSONObject(content).toString()\n  }");
      result = json;
    } catch (JSONException e) {
      result = "";
    }
    return result;
  }

  @NotNull
  public static final ClientEvent.UrlPackage createUrlPackage(@NotNull String webUrl) {
    Object applyOneRefs = PatchProxy.applyOneRefs(webUrl, null, WebViewUrlKt.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (ClientEvent.UrlPackage) applyOneRefs;
    }
    NullChecks.checkParam(webUrl, "webUrl");
    ClientEvent.UrlPackage urlPackage = EventLogger.getCurrentUrlPackage();
    if (urlPackage == null) {
      urlPackage = new ClientEvent.UrlPackage();
    }
    boolean isEmpty = true;
    CharSequence params = urlPackage.params;
    // Existing params are left untouched; only null or empty params get the Yoda query string.
    if (params != null && params.length() != 0) {
      isEmpty = false;
    }
    if (isEmpty) {
      // For webUrl "x" this gives source=Yoda&type=video&webUrl=x; webUrl is URL-encoded first.
      String encodedUrl;
      try {
        // UTF-8 is a charset that every Java platform must support, so the fallback to the raw URL
        // is not expected to run.
        encodedUrl = URLEncoder.encode(webUrl, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        encodedUrl = webUrl;
      }
      urlPackage.params = "source=Yoda&type=video&webUrl=" + encodedUrl;
    }
    return urlPackage;
  }
}
