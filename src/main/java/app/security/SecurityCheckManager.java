/*
 * Keeps URL and bridge rule lists loaded from app storage and answers allow or deny checks for
 * URLs, IP hosts and local-storage keys. The static block reads four values once at class load,
 * then registers callbacks that overwrite urlBlackList, bridgeKdsOnlyList and httpDisableSwitch.
 * getBridgeBlacklist and isInLocalStorageBridgeWhiteList read storage on every call, while the two
 * URL checks match a host-to-paths map the caller supplies. Each instance method first offers its
 * arguments to a PatchProxy hook, and any result other than the sentinel replaces the method's
 * own.
 */
package app.security;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;

import kotlin.text.Regex;
import text.KotlinStrings;

import logging.Logger2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.storage.ResultCallback;
import app.storage.Storage;

import com.google.gson.reflect.TypeToken;

public final class SecurityCheckManager {
    public static final SecurityCheckManager INSTANCE = new SecurityCheckManager();

    /**
     * Gson type for a string-to-string-list map; the URL checks treat each key as a host and each
     * element as a path rule, with "*" meaning any path.
     */
    public static final Type urlListType = new TypeToken<Map<String, ? extends List<? extends String>>>() {
    }.getType();
    /**
     * Empty map passed as the fallback to every URL-list read and async registration in the static
     * block.
     */
    @NotNull
    public static final Map<String, List<String>> defaultUrlMap = new LinkedHashMap<>();
    public static final Type localStorageWhiteListType = new TypeToken<Map<String, ? extends LocalStorageWhitelistEntry>>() {
    }.getType();
    public static final Type bridgeBlacklistType = new TypeToken<Map<String, ? extends Map<String, ? extends UrlRuleConfig>>>() {
    }.getType();

    /** The type and default of "yoda_bridge_getLocalStorage_black_list": keys by namespace. */
    public static final Type BLACK_LIST_TYPE = urlListType;
    public static final Map<String, List<String>> DEFAULT_BLACK_LIST = new LinkedHashMap<>();

    /**
     * Set by the static read, or to null when storage is missing at class load; later replaced by
     * urlBlackListCallback.
     */
    public static Map<String, ? extends List<String>> urlBlackList;
    /**
     * Assigned once in the static block and never updated by a callback; it stays null when
     * storage is missing or an earlier step threw.
     */
    public static Map<String, ? extends List<String>> highRiskBridgeList;
    /**
     * Like urlBlackList, but left null rather than reset when storage is missing.
     */
    public static Map<String, ? extends List<String>> bridgeKdsOnlyList;
    public static UrlFilterConfig httpDisableSwitch;

    static {
        // One try covers every step, so an exception in any read or registration skips all later
        // steps, leaving their fields null and their callbacks unregistered.
        try {
            // getStorage is called again before each step, so each read or registration runs only
            // if storage is available at that moment.
            final Storage storage = AppEnvironment2.INSTANCE.getStorage();
            final Map map;
            if (storage != null) {
                final Type type = urlListType;
                final String key = "yoda_switch_url_black_list";
                final Map<String, List<String>> defaultValue = defaultUrlMap;
                map = (Map) Storage.StorageDefaultsKt.getObject$default(storage, null, key, type, defaultValue, 1, null);
            } else {
                map = null;
            }
            urlBlackList = map;

            Storage storage2 = AppEnvironment2.INSTANCE.getStorage();
            if (storage2 != null) {
                final Type type = urlListType;
                final String key = "yoda_high_risk_bridge_list";
                final Map<String, List<String>> defaultValue = defaultUrlMap;
                highRiskBridgeList = (Map) Storage.StorageDefaultsKt.getObject$default(storage2, null, key, type, defaultValue, 1, null);
            }

            final Storage storage3 = AppEnvironment2.INSTANCE.getStorage();
            if (storage3 != null) {
                final Type type = urlListType;
                final String key = "yoda_bridge_BC_KDS_used_only";
                final Map<String, List<String>> defaultValue = defaultUrlMap;
                bridgeKdsOnlyList = (Map) Storage.StorageDefaultsKt.getObject$default(storage3, null, key, type, defaultValue, 1, null);
            }

            final Storage storage4 = AppEnvironment2.INSTANCE.getStorage();
            if (storage4 != null) {
                final Class type = UrlFilterConfig.class;
                final String key = "yoda_switch_http_disable";
                final UrlFilterConfig defaultValue = new UrlFilterConfig();
                httpDisableSwitch = (UrlFilterConfig) Storage.StorageDefaultsKt.getObject$default(storage4, null, key, type, defaultValue, 1, null);
            } else {
                httpDisableSwitch = null;
            }

            final Storage storage5 = AppEnvironment2.INSTANCE.getStorage();
            // Assigns whatever map it receives, null included, to urlBlackList; the key is never
            // compared with the registered one.
            final ResultCallback urlBlackListCallback = new ResultCallback<Map<String, ? extends List<String>>>() {
                @Override
                public void onResult(final String key, final Map<String, ? extends List<String>> urlMap) {
                    if (PatchProxy.applyVoidTwoRefs(key, urlMap, this, getClass(), "1")) {
                        return;
                    }
                    // Throws on a null key, so such a delivery leaves the field unchanged.
                    Intrinsics.checkNotNullParameter(key, "key");
                    urlBlackList = urlMap;
                }
            };
            // Registration follows the synchronous read, so that read supplies the class-load
            // value and any later call to the callback replaces it.
            if (storage5 != null) {
                final Type type = urlListType;
                final String key = "yoda_switch_url_black_list";
                final Map<String, List<String>> defaultValue = defaultUrlMap;
                Storage.StorageDefaultsKt.putObjectAsync$default(storage5, null, key, type, defaultValue, urlBlackListCallback, 1, null);
            }

            final ResultCallback bridgeKdsOnlyCallback = new ResultCallback<Map<String, ? extends List<String>>>() {
                @Override
                public void onResult(final String key, final Map<String, ? extends List<String>> urlMap) {
                    if (PatchProxy.applyVoidTwoRefs(key, urlMap, this, getClass(), "1")) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(key, "key");
                    bridgeKdsOnlyList = urlMap;
                }
            };
            final Storage storage6 = AppEnvironment2.INSTANCE.getStorage();
            if (storage6 != null) {
                final Type type = urlListType;
                final String key = "yoda_bridge_BC_KDS_used_only";
                final Map<String, List<String>> defaultValue = defaultUrlMap;
                Storage.StorageDefaultsKt.putObjectAsync$default(storage6, null, key, type, defaultValue, bridgeKdsOnlyCallback, 1, null);
            }

            final ResultCallback httpDisableCallback = new ResultCallback<UrlFilterConfig>() {
                @Override
                public void onResult(final String key, final UrlFilterConfig urlFilterConfig) {
                    if (PatchProxy.applyVoidTwoRefs(key, urlFilterConfig, this, getClass(), "1")) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(key, "key");
                    httpDisableSwitch = urlFilterConfig;
                }
            };
            final Storage storage7 = AppEnvironment2.INSTANCE.getStorage();
            if (storage7 != null) {
                final Class type = UrlFilterConfig.class;
                final String key = "yoda_switch_http_disable";
                final UrlFilterConfig defaultValue = new UrlFilterConfig();
                Storage.StorageDefaultsKt.putObjectAsync$default(storage7, null, key, type, defaultValue, httpDisableCallback, 1, null);
            }

        } catch (Exception e) {
            Logger2.log("SecurityCheckManager", "SecurityCheckManager init, exception: " + e.getMessage());
        }
    }

    /**
     * Reads "yoda_bridge_black_list" on every call without caching; returns null when storage is
     * absent or the read throws, otherwise whatever the read yields with a fresh empty map as its
     * default.
     */
    @Nullable
    public final Map<String, Map<String, UrlRuleConfig>> getBridgeBlacklist() {
        // When the hook returns anything other than PatchProxyResult.class, that object is
        // returned; every method below opens with the same guard.
        Object result = PatchProxy.apply(this, SecurityCheckManager.class, "6");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        Map bridgeBlacklist = null;
        try {
            final Storage storage = AppEnvironment2.INSTANCE.getStorage();
            if (storage != null) {
                final Type type = bridgeBlacklistType;
                final String key = "yoda_bridge_black_list";
                final LinkedHashMap defaultValue = new LinkedHashMap<>();
                bridgeBlacklist = (Map) Storage.StorageDefaultsKt.getObject$default(storage, null, key, type, defaultValue, 1, null);
            }
        } catch (Exception e) {
            Logger2.log("SecurityCheckManager", "getBridgeBlacklist, exception: " + e.getMessage());
        }
        return bridgeBlacklist;
    }

    /**
     * True only when the host that Uri parses from url fully matches Patterns.IP_ADDRESS; getHost
     * excludes port and path, so a numeric host with a port still matches.
     */
    public final boolean isIpAddress(@Nullable final String url) {
        Object result = PatchProxy.applyOneRefs(url, this, SecurityCheckManager.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        try {
            String host = null;
            try {
                final Uri uri = Uri.parse(url);
                if (uri != null) {
                    host = uri.getHost();
                }
            } catch (Exception e) {
                Logger2.log("SecurityCheckManager", "isIPAddress, parse url, exception: " + e.getMessage());
            }
            if (host != null) {
                return Patterns.IP_ADDRESS.matcher(host).matches();
            }
            return false;
        } catch (Exception e) {
            Logger2.log("SecurityCheckManager", "isIPAddress, exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Exact-path allow check: true only when the uri's host has an entry whose list holds "*" or
     * the path itself, with no prefix or subdomain matching.
     */
    public final boolean isUrlInWhiteList(@Nullable final Map<String, ? extends List<String>> urlList, @NotNull final Uri uri) {
        Object result = PatchProxy.applyTwoRefs(urlList, uri, this, SecurityCheckManager.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        final String rawPath = uri.getPath();
        String path;
        // An empty or missing path counts as "/", so a URL with only a host matches an entry of
        // ["/"].
        if (rawPath == null || rawPath.length() == 0) {
            path = "/";
        } else {
            path = uri.getPath();
        }
        final String host = uri.getHost();
        boolean b = false;
        // A null host, a null map, or a host absent from the map all end in false.
        if (host != null) {
            List list;
            if (urlList != null) {
                list = urlList.get(host);
            } else {
                list = null;
            }
            if (list != null) {
                // Only "*" or an exact path passes: with ["/pay"], path "/pay" gives true but
                // "/pay/x" gives false.
                if (!list.contains("*") && !CollectionsKt.contains(list, path)) {
                    b = false;
                } else {
                    b = true;
                }
                return b;
            }
        }
        return false;
    }

    /**
     * Decides whether key s2 in namespace s may be read, using the stored local-storage white
     * list; a null or empty s or s2 returns true before storage is touched.
     */
    public final boolean isInLocalStorageBridgeWhiteList(@Nullable final String s, @Nullable final String s2) {
        boolean value = false;
        Object result = PatchProxy.applyTwoRefs(s, s2, this, SecurityCheckManager.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        try {
            // value ends true when either argument is null or empty.
            if (s != null && s.length() != 0) {
                value = false;
            } else {
                value = true;
            }
            if (!value && (s2 != null && s2.length() != 0)) {
                value = false;
            } else {
                value = true;
            }
            if (value) {
                return true;
            }
            final Storage storage = AppEnvironment2.INSTANCE.getStorage();
            Map map = null;
            if (storage != null) {
                final Type type = localStorageWhiteListType;
                final String key = "yoda_bridge_getLocalStorage_white_list";
                final LinkedHashMap defaultValue = new LinkedHashMap<>();
                map = (Map) Storage.StorageDefaultsKt.getObject$default(storage, null, key, type, defaultValue, 1, null);
            }
            // A null map, as when storage is unavailable, and an empty map both allow every key.
            if (map != null) {
                if (map.isEmpty()) {
                    return true;
                }
                // A namespace with no entry returns false, since neither the key list nor the
                // regex list can match.
                final LocalStorageWhitelistEntry localStorageWhitelistEntry = (LocalStorageWhitelistEntry) map.get(s);
                List list;
                if (localStorageWhitelistEntry != null) {
                    list = localStorageWhitelistEntry.key;
                } else {
                    list = null;
                }
                // Exact key names are tried first: with key ["token"], s2 "token" returns true
                // here.
                if (list != null && list.contains(s2)) {
                    return true;
                }
                if (localStorageWhitelistEntry == null) return false;
                List list2 = localStorageWhitelistEntry.regex;
                // Each pattern must match all of s2: "user_.*" accepts "user_42" but not
                // "x_user_42".
                if (list2 != null) {
                    final Iterator iterator = list2.iterator();
                    while (iterator.hasNext()) {
                        // A new Regex is built per pattern per call; an invalid pattern throws,
                        // and the catch below then returns false even if a later pattern would
                        // have matched.
                        if (new Regex((String) iterator.next()).matches(s2)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        } catch (Exception e) {
            Logger2.log("SecurityCheckManager", "isInLocalStorageBridgeWhiteList, exception: " + e.getMessage());
        }
        return false;
    }

    /**
     * Black-list check with subdomain and prefix matching: a null or empty map, or a uri with a
     * null or empty host, is never black-listed.
     */
    public final boolean isUrlInBlackList(@Nullable final Map<String, ? extends List<String>> map, @NotNull final Uri uri) {
        Object result = PatchProxy.applyTwoRefs(map, uri, this, SecurityCheckManager.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        boolean b = true;
        if (map == null || map.isEmpty()) {
            return false;
        }
        final String host = uri.getHost();
        String path = uri.getPath();
        if (host != null) {
            if (host.length() != 0) {
                b = false;
            }
        }
        if (b) {
            return false;
        }
        // The raw path goes through unchanged and may be null; unlike isUrlInWhiteList it is not
        // defaulted to "/".
        return isHostInUrlList(map, host, path);
    }

    // A host matches an entry when it equals the key or is a subdomain of it;
    // the path then matches on "*", an exact entry, or a non-empty prefix entry.
    private boolean isHostInUrlList(final Map<String, ? extends List<String>> map, final String host, final String path) {
        Object result = PatchProxy.applyThreeRefs(map, host, path, this, SecurityCheckManager.class, "9");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Intrinsics.checkNotNullParameter(map, "urlList");
        Intrinsics.checkNotNullParameter(host, "host");
        // Entries are tried in map order; the first matching both host and path returns true, and
        // one matching only the host moves on to the next.
        for (Map.Entry<String, ? extends List<String>> entry : map.entrySet()) {
            // For key K, host K or any host ending in ".K" passes, while "xK" without the dot is
            // skipped.
            if (!TextUtils.equals((CharSequence) entry.getKey(), host)
                    && (!KotlinStrings.endsWith(host, entry.getKey(), false, 2, null)
                    || !KotlinStrings.endsWith(host, "." + entry.getKey(), false, 2, null))) {
                continue;
            }
            // "*" or an exact path accepts the entry at once; only otherwise are prefixes checked.
            if (!entry.getValue().contains("*") && !CollectionsKt.contains(entry.getValue(), path)) {
                // Empty strings are dropped because every path starts with "", which would make
                // any path match.
                final List<String> prefixes = new ArrayList<>();
                for (String candidate : entry.getValue()) {
                    if (candidate.length() > 0) {
                        prefixes.add(candidate);
                    }
                }
                boolean matched = false;
                final Iterator<String> iterator = prefixes.iterator();
                while (iterator.hasNext()) {
                    final String prefix = iterator.next();
                    // This is a plain string prefix: "/api" matches "/api/v1" and also "/apiary";
                    // a null path matches no prefix.
                    if (path != null && KotlinStrings.startsWith(path, prefix, false, 2, null)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }
}
