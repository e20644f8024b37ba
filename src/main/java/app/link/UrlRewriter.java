/*
 * Rewrites a target Uri by JSON rules from the switch config key ARKMerDoodleTargetUrl; each rule
 * is an object with a targetUrl prefix and a replaceUrl. The first rule whose prefix starts the
 * target supplies a new base. The target's query is appended to it, and for non-dynamic pages an
 * encoded fallbackUrl as well. With no config, no matching rule or any exception, below is
 * returned unchanged.
 */
package app.link;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import util.text2.StringUtils;

public class UrlRewriter {
    public static Uri rewriteUri(Uri below, Uri uri) {
        String targetQuery = "";
        Object result = PatchProxy.applyTwoRefs(below, uri, null, UrlRewriter.class, "2");
        if (result != PatchProxyResult.class) {
            return (Uri) result;
        }
        String originTargerUrl = uri.toString();
        try {
            // These dynamic page targets get no fallbackUrl parameter.
            boolean isDynamicPageUrl = originTargerUrl.startsWith("hostapp://krn")
                    || originTargerUrl.startsWith("hostapp://kds/react")
                    || originTargerUrl.startsWith("hostapp://kds/vue");

            // whether the target is a URL-encoded https link
            boolean isEncodedHttps;
            Object encodedResult = PatchProxy.applyOneRefs(originTargerUrl, null, UrlRewriter.class, "3");
            if (encodedResult != PatchProxyResult.class) {
                isEncodedHttps = (Boolean) encodedResult;
            } else if (!StringUtils.isEmpty(originTargerUrl)) {
                try {
                    // Compares against the encoded form https%3A%2F%2F; a target that matches is
                    // decoded before the rule matching.
                    isEncodedHttps = originTargerUrl.startsWith(URLEncoder.encode("https://", "UTF-8"));
                } catch (Exception e) {
                    isEncodedHttps = false;
                }
            } else {
                isEncodedHttps = false;
            }

            String rewriteUrl = com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getStringValue("ARKMerDoodleTargetUrl", "");
            // Checked before any decoding, so with the config unset, below comes back untouched.
            if (StringUtils.isEmpty(rewriteUrl)) {
                return below;
            }
            if (isEncodedHttps) {
                originTargerUrl = URLDecoder.decode(originTargerUrl, "UTF-8");
                uri = Uri.parse(originTargerUrl);
            }
            uri.getScheme();
            uri.getAuthority();
            uri.getPath();
            // Read after decoding, so an encoded link contributes its decoded query.
            String targetParam = uri.getQuery();
            JSONArray rewriteRuleMap = new JSONArray(rewriteUrl);
            for (int i=0;i<rewriteRuleMap.length();i++) {
                JSONObject jsonObject = (JSONObject) rewriteRuleMap.get(i);
                // Rules are tried in array order with a plain prefix test; an element that is not
                // an object fails the cast, and below is returned.
                if (jsonObject != null && jsonObject.has("targetUrl") && originTargerUrl.startsWith(jsonObject.get("targetUrl").toString())) {
                    targetQuery = jsonObject.getString("replaceUrl");
                    break;
                }
            }
            if (!StringUtils.isEmpty(targetQuery)) {
                if (!StringUtils.isEmpty(targetParam)) {
                    targetQuery += (targetQuery.contains("?") ? "&" : "?") + targetParam;
                }
                if (!isDynamicPageUrl) {
                    targetQuery += (targetQuery.contains("?") ? "&" : "?") + "fallbackUrl=" + URLEncoder.encode(originTargerUrl, "UTF-8");
                }
                below = Uri.parse(targetQuery);
            }
            return below;

        } catch (Exception e3) {
            return below;
        }
    }

}
