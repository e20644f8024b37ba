/*
 * Maps a URL builder's URI to a plugin name. It first derives a key from the URI, choosing between
 * two PluginUriUtil helpers by query and scheme. It then looks the key up in PluginRegistry, by id
 * first and by alias if that fails. PatchProxy can replace either the whole result or just the
 * derived key.
 */
package app.navigation;

import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import pluginregistry.PluginInfo;
import pluginregistry.PluginRegistry;
import request.UrlBuilder;
import pluginuri.PluginUriUtil;

public class UriResolver {
    public static String resolveUrl(UrlBuilder urlBuilder) {
        Object patchResult = PatchProxy.applyOneRefs(urlBuilder, null, UriResolver.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        String originalUrl = null;
        Object url = PatchProxy.applyOneRefs(urlBuilder, null, UriResolver.class, "4");
        if (url != PatchProxyResult.class) {
            originalUrl = (String) url;
        } else {
            Uri result = urlBuilder.getUri();
            String queryData = result.getQuery();
            String schemeData = result.getScheme();
            // && binds tighter than ||. Example: a URI with one of the two listed schemes and
            // query a=1 takes the fallback helper, while the same URI with query noReplace=1 takes
            // resolvePluginName. A URI with any other scheme, or none, also takes
            // resolvePluginName.
            if (!TextUtils.isEmpty(queryData) && queryData.contains("noReplace=1") ||
                    !"kwai".equals(schemeData) && !"melderio".equals(schemeData)) {
                originalUrl = PluginUriUtil.resolvePluginName(result);
            }else{
                originalUrl = PluginUriUtil.resolveFallbackPluginName(result);
            }
        }
        String resultInUrl = null;
        // An id match wins over an alias match.
        PluginInfo mapping = PluginRegistry.findById(originalUrl);
        if (mapping != null) {
            resultInUrl = mapping.getPluginName();
        } else {
            PluginInfo fallbackMapping = PluginRegistry.findByAlias(originalUrl);
            if (fallbackMapping != null) {
                resultInUrl = fallbackMapping.getPluginName();
            }
        }
        // Null when neither lookup matches.
        return resultInUrl;
    }
}
