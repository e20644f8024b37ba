/*
 * Collects a URI's query parameters into a new mutable HashMap, which KsCoinRechargeLauncher
 * copies onto the KRN launch URL.
 */
package recharge;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import util.text2.StringUtils;
import media.UriUtils;
import util.CollectionUtils;

/**
 * Url中参数解析工具
 */
public class UrlQueryParser {
    public static Map<String, String> parseQueryParams(Uri uri) {
        Object object = PatchProxy.applyOneRefs(uri, (Object)null, UrlQueryParser.class, "1");
        if (object != PatchProxyResult.class) {
            return (Map)object;
        } else {
            HashMap<String, String> parsedParams = new HashMap<>();
            Set<String> keySet = UriUtils.getQueryParameterNames(uri);
            if (!CollectionUtils.isEmpty(keySet)) {
                for (String key : keySet) {
                    // Empty names and empty values are dropped, so "?a=&b=2" yields only {b=2};
                    // each name is looked up once through UriUtils.getQueryParameter, whose choice
                    // among repeated values decides which one is kept.
                    if (!StringUtils.isEmpty(key)) {
                        String value = UriUtils.getQueryParameter(uri, key);
                        if (!StringUtils.isEmpty(value)) {
                            parsedParams.put(key, value);
                        }
                    }
                }

            }
            return parsedParams;
        }
    }
}
