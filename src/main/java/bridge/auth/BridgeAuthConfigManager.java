/*
 * Holds the bridge-auth state in static fields and works out which AuthConfig applies to a page
 * URI. A static initializer loads the remote switch into config from Storage and registers a
 * listener that replaces it on each update; isNewApi reads it. setBridgeAuthContent stores a
 * ResourceItem and a type, and the item's inline content supplies the per-domain api map.
 * getBridgeAuthConfig narrows that map to entries matching the URI host, tries them against the
 * URI path starting with the longest domain key, and otherwise falls back to that first domain's
 * config. Content must be set before any lookup, or the lookup returns null.
 */
package bridge.auth;

import android.net.Uri;

import authmodel.AuthConfig;
import authmodel.BridgeAuthContent;
import authmodel.DomainAuthConfig;
import resource.ResourceItem;

import kotlin.collections.CollectionsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.storage.ResultCallback;
import app.storage.Storage;

import app.velvara.AppEnvironment2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import json.GsonHelper;

import yoda.log.YodaLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.KotlinStrings;

public final class BridgeAuthConfigManager {
    /**
     * Null when Storage is unavailable at class load; otherwise replaced whenever the storage
     * listener fires.
     */
    public static BridgeAuthConfig config;
    /**
     * Written only by setBridgeAuthContent; while it is null, every lookup returns null.
     */
    public static ResourceItem bridgeContent;
    public static String contentType;
    public static final Companion companion = new Companion(null);

    // Reads the remote switch once and keeps the config updated on changes.
    static {
        try {
            AppEnvironment2 environment = AppEnvironment2.instance;
            Storage provider = environment.getStorage();
            // Reads the stored object under this key, passing a new empty BridgeAuthConfig as the
            // default; with no Storage, config stays null and isNewApi reports false.
            config = provider != null
                    ? (BridgeAuthConfig) Storage.StorageDefaultsKt.getObject$default(provider, null, "yoda_bridge_auth_new_config", BridgeAuthConfig.class, new BridgeAuthConfig(), 1, null)
                    : null;
            ResultCallback observer = new ResultCallback() {
                @Override
                public void onResult(String key, Object value) {
                    BridgeAuthConfig newConfig = (BridgeAuthConfig) value;
                    // When PatchProxy reports that it handled the call, the update is ignored;
                    // otherwise the new value replaces config wholesale, even when the new value
                    // is null.
                    if (!PatchProxy.applyVoidTwoRefs(key, newConfig, this, getClass(), "1")) {
                        BridgeAuthConfigManager.config = newConfig;
                    }
                }
            };
            Storage observedProvider = environment.getStorage();
            if (observedProvider != null) {
                Storage.DefaultImpls.addListener$default(observedProvider, null, "yoda_bridge_auth_new_config", BridgeAuthConfig.class, null, observer, 1, null);
            }
        } catch (Exception e) {
            // A failure during setup is only logged, so class initialization still completes and
            // config keeps whatever was assigned before the exception.
            YodaLogger.instance.infoTagged("BridgeAuthConfigManager", "initBridgeAuthConfig:" + e.getMessage());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @Nullable
        public final BridgeAuthContent getInlineContent() {
            ResourceItem item = BridgeAuthConfigManager.bridgeContent;
            // Null when no ResourceItem has been set.
            return item != null ? item.inlineContent : null;
        }

        @Nullable
        public final String getContentType() {
            return BridgeAuthConfigManager.contentType;
        }

        public final void setBridgeAuthContent(@Nullable ResourceItem resourceItem, @NotNull String type) {
            if (PatchProxy.applyVoidTwoRefs(resourceItem, type, this, Companion.class, "4")) {
                return;
            }
            Intrinsics.checkNotNullParameter(type, "type");
            // Serializes the whole item with Gson for the log on every call, before the fields
            // change.
            YodaLogger.instance.infoTagged("BridgeAuthConfigManager", "setBridgeAuthContent:" + type + ", " + GsonHelper.serializer.serialize(resourceItem));
            BridgeAuthConfigManager.bridgeContent = resourceItem;
            // Item and type are replaced together; passing a null item clears the content, so
            // later lookups return null.
            BridgeAuthConfigManager.contentType = type;
        }

        public final boolean isNewApi() {
            // When PatchProxy supplies a result (anything other than the PatchProxyResult sentinel
            // class), that result is returned instead of running the body; the other methods here
            // start the same way.
            Object apply = PatchProxy.apply(this, Companion.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            BridgeAuthConfig authConfig = BridgeAuthConfigManager.config;
            if (authConfig != null) {
                Boolean newApi = authConfig.newApi;
                // A config without newApi counts as false, and so does a null config.
                if (newApi == null) {
                    return false;
                }
                return newApi.booleanValue();
            }
            return false;
        }

        /**
         * Used by the static companion field, which passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        @Nullable
        public final AuthConfig getBridgeAuthConfig(@Nullable Uri uri) {
            Object apply = PatchProxy.applyOneRefs(uri, this, Companion.class, "5");
            if (apply != PatchProxyResult.class) {
                return (AuthConfig) apply;
            }
            if (uri == null) {
                return null;
            }
            YodaLogger.instance.infoTagged("BridgeAuthConfigManager", "getBridgeAuthConfig, uri:" + uri);
            Map<String, DomainAuthConfig> apiConfigs = getApiConfigs();
            // No inline content, or an empty api map, means no auth config for any URI.
            if (apiConfigs == null || apiConfigs.isEmpty()) {
                return null;
            }
            DomainAuthConfig fallback = null;
            // A URI without a host gets null from here and therefore no config.
            Map<String, DomainAuthConfig> hostConfigs = matchHostConfigs(apiConfigs, uri.getHost());
            if (hostConfigs == null || hostConfigs.isEmpty()) {
                return null;
            }
            // Longest matching domain first; its config is the fallback when no path matches.
            Iterator iterator = CollectionsKt.sortedWith(hostConfigs.entrySet(), new KeyLengthComparator<>()).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry<String, DomainAuthConfig> next = (Map.Entry<String, DomainAuthConfig>) iterator.next();
                // Only the first entry, the one with the longest key, is kept as the fallback;
                // later entries are only tried for a path match.
                if (fallback == null) {
                    fallback = next.getValue();
                }
                Companion companion = BridgeAuthConfigManager.companion;
                // Example: host m.a.com matches keys a.com and m.a.com, so m.a.com is tried first;
                // a.com is tried only if none of m.a.com's paths match, and m.a.com's config stays
                // the fallback.
                AuthConfig pathConfig = companion.matchPathConfig(uri.getPath(), next.getValue().path);
                if (pathConfig != null) {
                    if (pathConfig.isKwai == null) {
                        // A path config without isKwai takes the domain entry's value; this writes
                        // into the object held in the content map, so the value remains for later
                        // lookups.
                        pathConfig.isKwai = next.getValue().isKwai;
                    }
                    return pathConfig;
                }
            }
            if (fallback != null) {
                // No domain had a matching path, so the longest-key domain's own config is
                // returned.
                return fallback;
            }
            return null;
        }

        private Map<String, DomainAuthConfig> getApiConfigs() {
            BridgeAuthContent content = getInlineContent();
            if (content != null) {
                return content.api;
            }
            return null;
        }

        // Collects the configs whose key or listed domains equal the host or are a parent domain of it.
        private Map<String, DomainAuthConfig> matchHostConfigs(Map<String, DomainAuthConfig> apiConfigs, String host) {
            Object apply = PatchProxy.applyTwoRefs(apiConfigs, host, this, Companion.class, "6");
            if (apply != PatchProxyResult.class) {
                return (Map<String, DomainAuthConfig>) apply;
            }
            if (host == null || host.length() == 0) {
                return null;
            }
            // Keyed by the matched domain text, so when several entries match under the same text,
            // the one visited last wins; insertion order is kept for the stable sort that follows.
            LinkedHashMap<String, DomainAuthConfig> matched = new LinkedHashMap<>();
            for (Map.Entry<String, DomainAuthConfig> entry : apiConfigs.entrySet()) {
                // Case-sensitive key match: the host equals the key, or ends with a dot plus the
                // key; for example, m.a.com matches a.com but not ma.com.
                if (Intrinsics.areEqual(host, entry.getKey()) || KotlinStrings.endsWith(host, "." + entry.getKey(), false, 2, null)) {
                    matched.put(entry.getKey(), entry.getValue());
                }
                List<String> domains = entry.getValue().domains;
                if (domains != null && domains.contains(host)) {
                    // A host listed exactly in domains is stored under the host itself.
                    matched.put(host, entry.getValue());
                }
                List<String> domainList = entry.getValue().domains;
                if (domainList != null) {
                    for (String domain : domainList) {
                        // A parent-domain match from the domains list is stored under that domain,
                        // so its length counts as specificity when sorting.
                        if (KotlinStrings.endsWith(host, "." + domain, false, 2, null)) {
                            matched.put(domain, entry.getValue());
                        }
                    }
                }
            }
            return matched;
        }

        // Exact path first, otherwise the longest path prefix.
        private AuthConfig matchPathConfig(String path, Map pathConfigs) {
            AuthConfig exact;
            Object apply = PatchProxy.applyTwoRefs(path, pathConfigs, this, Companion.class, "7");
            if (apply != PatchProxyResult.class) {
                return (AuthConfig) apply;
            }
            // Exact lookup by the full path first; a null map, or a path with no exact entry,
            // falls through to the prefix search.
            if (pathConfigs == null || (exact = (AuthConfig) pathConfigs.get(path)) == null) {
                if (pathConfigs != null) {
                    Set entrySet = pathConfigs.entrySet();
                    // Prefixes are tried longest first; for example, path /a/b/c with keys /a and
                    // /a/b returns the /a/b config.
                    Iterable<Map.Entry> sorted = entrySet != null ? CollectionsKt.sortedWith(entrySet, new DescendingKeyLengthComparator<>()) : null;
                    if (sorted != null) {
                        for (Map.Entry entry : sorted) {
                            // Plain string prefix with no segment boundary, so key /a also matches
                            // /ab; a null path never matches.
                            if (path != null && KotlinStrings.startsWith(path, (String) entry.getKey(), false, 2, null)) {
                                return (AuthConfig) entry.getValue();
                            }
                        }
                    }
                }
            } else {
                return exact;
            }
            // Reached when there is no path map, or neither an exact nor a prefix match.
            return null;
        }
    }
}
