/*
 * Picks the CommonHyConfig that applies to a URL and merges that config's common ids into a
 * caller's id list. Configs form a two-level map from host key to path key to config, loaded once
 * in the static initializer from storage key "yoda_hy_common_config" into activeConfig.
 * findConfigByUri narrows by host and then by path, trying an exact key, then a suffix or prefix
 * match, then "*". mergeCommonIds parses the URL, calls findConfigByUri and returns a
 * de-duplicated list in insertion order.
 */
package yoda.offline;

import android.net.Uri;

import app.velvara.AppEnvironment2;
import kotlin.collections.CollectionsKt;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import app.storage.Storage;
import com.google.gson.reflect.TypeToken;
import text.KotlinStrings;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public final class CommonConfigResolver {
    public static final CommonConfigResolver INSTANCE = new CommonConfigResolver();
    /**
     * Gson TypeToken that captures the nested generic map type so storage can deserialize the
     * stored JSON into it.
     */
    public static final Type mapType = new TypeToken<Map<String, ? extends Map<String, ? extends CommonHyConfig>>>() {}.getType();
    /**
     * Empty map passed to getObject as its default, and kept as activeConfig when no storage is
     * available or getObject returns null.
     */
    public static final Map<String, Map<String, CommonHyConfig>> commonConfigs = new LinkedHashMap<>();
    @Nullable
    public static Map<String, ? extends Map<String, CommonHyConfig>> activeConfig;

    static {
        Map configs = commonConfigs;
        Storage storageProxy = AppEnvironment2.INSTANCE.getStorage();
        if (storageProxy != null) {
            Map<String, Map<String, CommonHyConfig>> map = storageProxy.getObject(null, "yoda_hy_common_config", mapType, commonConfigs);
            if (map != null) {
                configs = map;
            }
        }
        activeConfig = configs;
    }

    @Nullable
    public final CommonHyConfig findConfigByUri(@Nullable Uri uri) {
        Object result = PatchProxy.applyOneRefs(uri, this, CommonConfigResolver.class, "2");
        if (result != PatchProxyResult.class) {
            return (CommonHyConfig) result;
        }
        CommonHyConfig config = null;
        // A URI whose host is null or empty returns null without looking at any config.
        String host = uri.getHost();
        if (host != null && host.length() != 0) {
            Map configs = activeConfig;
            if (configs != null) {
                Map hostConfigs = (Map) configs.get(uri.getHost());
                if (hostConfigs == null) {
                    // no exact host entry: take the first host key that matches
                    Map hostMatched = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) configs.entrySet()) {
                        String uriHost = uri.getHost();
                        // This is a plain string suffix test with case respected: host
                        // "m.shop.test" matches keys "shop.test" and "op.test" alike.
                        if (uriHost != null ? KotlinStrings.endsWith(uriHost, (String) entry.getKey(), false, 2, null) : false) {
                            hostMatched.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (hostMatched.isEmpty()) {
                        hostMatched = null;
                    }
                    if (hostMatched != null) {
                        // When several host keys match, the first one in the config map's
                        // iteration order wins, not the longest.
                        hostConfigs = (Map) CollectionsKt.firstOrNull(hostMatched.values());
                    } else {
                        hostConfigs = null;
                    }
                }
                if (hostConfigs == null) {
                    // The "*" host map is used only when neither the exact host nor any suffix key
                    // found a host map.
                    hostConfigs = (Map) configs.get("*");
                }
                if (hostConfigs != null) {
                    String path = uri.getPath();
                    if (path == null) {
                        // A null path becomes "", which as a prefix test matches only a key that
                        // is itself "".
                        path = "";
                    }
                    CommonHyConfig pathConfig = (CommonHyConfig) hostConfigs.get(path);
                    if (pathConfig != null) {
                        config = pathConfig;
                    } else {
                        // no exact path entry: take the first path key that matches
                        Map pathMatched = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) hostConfigs.entrySet()) {
                            // Example: path "/shop/item" matches keys "/shop", "/" and "", and the
                            // first of these in iteration order is taken.
                            if (KotlinStrings.startsWith(path, (String) entry.getKey(), false, 2, null)) {
                                pathMatched.put(entry.getKey(), entry.getValue());
                            }
                        }
                        if (pathMatched.isEmpty()) {
                            pathMatched = null;
                        }
                        if (pathMatched != null) {
                            config = (CommonHyConfig) CollectionsKt.firstOrNull(pathMatched.values());
                        }
                    }
                    if (config == null) {
                        // "*" is the last fallback inside the chosen host map. A host map that
                        // matched but has no usable path entry does not fall back to the "*" host
                        // map, so the result stays null.
                        config = (CommonHyConfig) hostConfigs.get("*");
                    }
                }
            }
        }
        return config;
    }

    @Nullable
    public final List<String> mergeCommonIds(@Nullable String url, @Nullable List<String> ids) {
        Object result = PatchProxy.applyTwoRefs(url, ids, this, CommonConfigResolver.class, "3");
        if (result != PatchProxyResult.class) {
            return (List<String>) result;
        }
        if (url == null || url.length() == 0) {
            // A null or empty url returns the caller's list itself, which may be null, rather than
            // a copy.
            return ids;
        }
        // LinkedHashSet keeps the caller's ids first and in order, and drops duplicates when the
        // common ids are added.
        Set resultForId = new LinkedHashSet<>();
        if (ids != null) {
            resultForId.addAll(ids);
        }
        List<String> commonIds = null;
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
        }
        if (uri != null) {
            CommonHyConfig config = INSTANCE.findConfigByUri(uri);
            if (config != null) {
                commonIds = config.commonHyIds;
            }
            if (commonIds != null) {
                // Null entries are dropped from commonHyIds, but null entries in the caller's ids
                // are kept.
                List nonNullIds = CollectionsKt.filterNotNull(commonIds);
                if (nonNullIds != null) {
                    resultForId.addAll(nonNullIds);
                }
            }
        }
        // Example: ids ["a","b"] with commonHyIds ["b", null, "c"] gives ["a","b","c"].
        return CollectionsKt.toList(resultForId);
    }
}
