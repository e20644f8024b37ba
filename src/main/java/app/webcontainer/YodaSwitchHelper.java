/*
 * Reads web-container feature switches from the app's Storage and keeps some of them current
 * through change callbacks. Per-business URL rule maps, keyed by host pattern with lists of path
 * rules, are loaded lazily by getPageUrlList into pageUrlCache and refreshed by
 * SwitchMapChangeListener. matchesUrl and matchesUri test a URL against such a map, first by host
 * suffix and then by path through matchesPath. The static initializer builds the UDE and
 * incremental config objects, loads their stored values and passes listeners that apply later
 * values with updateFrom. Other switches are read on every call, or cached once in a static field
 * or a Lazy.
 */
package app.webcontainer;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmStatic;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;
import app.update.config.ConfigItem;
import app.update.config.IncrementalConfig;
import app.update.config.ResourceConfig;
import app.update.config.UdeConfig;
import app.fensanor.BizConfig;
import yodautil.Logger2;
import app.storage.ResultCallback;
import app.storage.Storage;
import util.HashUtils;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class YodaSwitchHelper {
    /**
     * Cache for isHostCntEnabled: null until the first call, after which the stored value is never
     * read again.
     */
    public static Boolean hostCntEnabled;
    public static Boolean switchFlag;
    @Nullable
    public static Boolean optionalSwitchFlag;
    public static SwitchState switchState;
    public static Map<String, BizConfig> ndSwitchMap;
    public static final YodaSwitchHelper INSTANCE;
    @NotNull
    public static final Lazy urlChangeNotifyLazy;
    @NotNull
    public static String trickyContextConfig;
    /**
     * Maps a business key to its host-to-path-rule map. It is concurrent because both
     * getPageUrlList lookups and storage change callbacks write to it.
     */
    public static final ConcurrentHashMap<String, Map<String, List<Map<String, String>>>> pageUrlCache;
    public static final Type switchMapType;
    @NotNull
    public static final Map<String, List<Map<String, String>>> emptySwitchMap;
    @NotNull
    public static final Lazy topnConfigLazy;
    @NotNull
    public static final IncrementalConfig incrementalSwitch;
    @NotNull
    public static UdeConfig udeSwitch;
    /**
     * One listener shared by every business key that getPageUrlList registers.
     */
    public static final SwitchMapChangeListener switchChangeListener;

    private static final String foregroundDelaySecondsConfig = "yoda_code_cache_foreground_delay_s";
    private static final String incrementalConfig = "yoda_V2_incremental_config";
    private static final String udeConfig = "yoda_UDE_config";
    private static final String hostCntEnableConfig = "yoda_host_cnt_enable";

    public final boolean isUrlChangeNotifyEnabled() {
        Object patched = PatchProxy.apply(this, YodaSwitchHelper.class, "1");
        // The hook returns the PatchProxyResult class itself as a sentinel meaning "no patch". Any
        // other value is taken as the result, and the same check is repeated across this file.
        return (Boolean) (patched == PatchProxyResult.class ? urlChangeNotifyLazy.getValue() : patched);
    }

    static {
        // Everything runs inside one try. Checked exceptions from newInstance are rethrown
        // unchecked, which makes class initialization fail.
        try {
            trickyContextConfig = "yoda_tricky_context_config";
            INSTANCE = new YodaSwitchHelper();
            urlChangeNotifyLazy = LazyKt.lazy(UrlChangeNotifyProvider.INSTANCE);
            trickyContextConfig = "yoda_tricky_context_config";
            pageUrlCache = new ConcurrentHashMap<>();
            // The anonymous TypeToken subclass keeps the full generic map type at runtime, so
            // storage can deserialize into it.
            switchMapType = new SwitchMapTypeToken().getType();
            emptySwitchMap = new LinkedHashMap<>();
            topnConfigLazy = LazyKt.lazy(TopnConfigProvider.INSTANCE);
            incrementalSwitch = new IncrementalConfig();

            // ===== UdeConfig =====
            UdeConfig t1 = new UdeConfig();
            // udeSwitch is bound to t1 before loading. initFrom and the listener then both act on
            // this same object, and the field is never replaced.
            udeSwitch = t1;
            ConfigItem fallback1 = UdeConfig.class.newInstance();
            try {
                // A fresh default instance, passed to storage as the default value for the
                // udeConfig key.
                Object item = fallback1 != null ? fallback1 : UdeConfig.class.newInstance();

                AppEnvironment2 environment = AppEnvironment2.INSTANCE;
                Storage storage = environment.getStorage();
                if (storage != null) {
                    Type type = new UdeConfigTypeToken().getType();
                    // In the Kotlin default-argument bridge, mask 1 leaves the first parameter at
                    // its default. The key's value is read as UdeConfig with item as the fallback.
                    Object stored = Storage.StorageDefaultsKt.getObject$default(storage, null, udeConfig, type, item, 1, null);
                    if (stored != null) {
                        item = stored;
                    }
                }

                // The loaded item is handed to initFrom on t1 instead of being assigned to the
                // field.
                t1.initFrom((UdeConfig) item);

                Storage observerStorage = environment.getStorage();
                if (observerStorage != null) {
                    Type type = new UdeConfigObserverTypeToken().getType();
                    // UdeConfigListener is passed with the same key. Its onResult applies later
                    // values for udeConfig to t1 through updateFrom.
                    Storage.StorageDefaultsKt.putObjectAsync$default(observerStorage, null, udeConfig, type, fallback1,
                            new UdeConfigListener(t1, udeConfig, fallback1), 1, null);
                }
            } catch (Exception e) {
                // A load or registration failure is only logged, and udeSwitch stays the instance
                // created above.
                Logger2.d("YodaSwitchHelper", "registerObservableSwitchObj error: " + e.getMessage());
            }

            // ===== IncrementalConfig =====
            ConfigItem t = incrementalSwitch;
            // Follows the same steps as the UDE section, but targets the final incrementalSwitch
            // instance and the incrementalConfig key.
            ConfigItem fallback = IncrementalConfig.class.newInstance();
            try {
                Object item = fallback != null ? fallback : IncrementalConfig.class.newInstance();

                AppEnvironment2 environment = AppEnvironment2.INSTANCE;
                Storage storage = environment.getStorage();
                if (storage != null) {
                    Type type = new IncrementalConfigTypeToken().getType();
                    Object stored = Storage.StorageDefaultsKt.getObject$default(storage, null, incrementalConfig, type, item, 1, null);
                    if (stored != null) {
                        item = stored;
                    }
                }

                t.initFrom((ConfigItem) item);

                Storage observerStorage = environment.getStorage();
                if (observerStorage != null) {
                    Type type = new IncrementalConfigObserverTypeToken().getType();
                    Storage.StorageDefaultsKt.putObjectAsync$default(observerStorage, null, incrementalConfig, type, fallback,
                            new IncrementalConfigListener(t, incrementalConfig, fallback), 1, null);
                }
            } catch (Exception e) {
                Logger2.d("YodaSwitchHelper", "registerObservableSwitchObj error: " + e.getMessage());
            }

            switchChangeListener = new SwitchMapChangeListener();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchecked, so class initialization fails with it as
            // the cause.
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    public final Map<String, List<Map<String, String>>> getEmptySwitchMap() {
        return emptySwitchMap;
    }

    public final Type getSwitchMapType() {
        return switchMapType;
    }

    @NotNull
    public final UdeConfig getUdeSwitch() {
        return udeSwitch;
    }

    @NotNull
    public final IncrementalConfig getIncrementalSwitch() {
        return incrementalSwitch;
    }

    @JvmStatic
    public static final long getForegroundDelaySeconds() {
        Object patched = PatchProxy.apply(null, YodaSwitchHelper.class, "16");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).longValue();
        }
        // Read on every call. The default is 10 when storage is absent or the key is not stored.
        // Math.max clamps negative values, so a stored -5 yields 0.
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        return Math.max(0L, storage != null
                ? Storage.StorageDefaultsKt.getLong$default(storage, null, foregroundDelaySecondsConfig, 10L, 1, null) : 10L);
    }

    @JvmStatic
    public static final boolean isHostCntEnabled() {
        Object patched = PatchProxy.apply(null, YodaSwitchHelper.class, "6");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        Boolean a1 = hostCntEnabled;
        // Only the first call reads "yoda_host_cnt_enable". If storage is absent at that moment,
        // false is cached and storage is never checked again.
        if (a1 == null) {
            Storage sp = AppEnvironment2.INSTANCE.getStorage();
            a1 = sp != null ? Storage.StorageDefaultsKt.getBoolean$default(sp, null, hostCntEnableConfig, false, 1, null) : false;
            hostCntEnabled = a1;
        }
        return a1 == null ? false : a1;
    }

    public final Map<String, List<Map<String, String>>> getPageUrlList(String key) {
        Object patched = PatchProxy.applyOneRefs(key, this, YodaSwitchHelper.class, "20");
        if (patched != PatchProxyResult.class) {
            return (Map) patched;
        }
        // A null or empty key returns null without touching the cache or storage.
        if (key != null && key.length() != 0) {
            Map<String, List<Map<String, String>>> value = pageUrlCache.get(key);
            if (value == null) {
                AppEnvironment2 environment = AppEnvironment2.INSTANCE;
                Storage storage = environment.getStorage();
                if (storage != null) {
                    Intrinsics.checkExpressionValueIsNotNull(switchMapType, "switchType");
                    // The stored map for this key is read, with emptySwitchMap as the default
                    // value.
                    value = (Map) Storage.StorageDefaultsKt.getObject$default(storage, null, key, switchMapType, emptySwitchMap, 1, null);
                } else {
                    value = null;
                }

                Logger2.log("YodaSwitchHelper", "getPageUrlList, put key:" + key + ", value:" + value);
                // When value is null (for example, no storage), the cache gets emptySwitchMap.
                // Later calls for this key then return the empty map, while this first call still
                // returns null.
                pageUrlCache.put(key, (value == null) ? emptySwitchMap : value);
                YodaSwitchHelper helper = INSTANCE;
                Objects.requireNonNull(helper);
                // patch hook around registering the change observer for this key
                if (!PatchProxy.applyVoidOneRefs(key, helper, YodaSwitchHelper.class, "21")) {
                    Storage sp = environment.getStorage();
                    if (sp != null) {
                        Intrinsics.checkExpressionValueIsNotNull(switchMapType, "switchType");
                        Storage.StorageDefaultsKt.putObjectAsync$default(sp, null, key, switchMapType, emptySwitchMap,
                                switchChangeListener, 1, null);
                    }
                }
            }

            return value;
        } else {
            return null;
        }
    }

    @JvmStatic
    public static final boolean matchesUri(@NotNull Uri uri, @Nullable String bizId, @Nullable Map<String, ? extends List<? extends Map<String, String>>> ndMap) {
        Object patched = PatchProxy.applyThreeRefs(uri, bizId, ndMap, null, YodaSwitchHelper.class, "13");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // A non-null ndMap takes precedence; otherwise the rules come from the map cached or
        // stored for bizId.
        Map<String, ? extends List<? extends Map<String, String>>> switchMap = ndMap;
        if (switchMap == null) {
            switchMap = YodaSwitchHelper.INSTANCE.getPageUrlList(bizId);
        }
        if (switchMap != null) {
            Iterable<String> hostPatterns = switchMap.keySet();
            Collection<String> matchedHosts = new ArrayList<>();

            String hostPattern;
            for (Iterator<String> iterator = hostPatterns.iterator(); iterator.hasNext(); ) {
                hostPattern = iterator.next();
                boolean matched;
                // "*" matches every URI. Any other pattern is a case-sensitive host suffix, so
                // "example.com" matches "m.example.com". A URI without a host matches only "*".
                if (!Intrinsics.areEqual(hostPattern, "*")) {
                    String host = uri.getHost();
                    matched = host != null ? StringsKt.endsWith(host, hostPattern, false) : false;
                } else {
                    matched = true;
                }

                if (matched) {
                    matchedHosts.add(hostPattern);
                }
            }

            Iterator<String> matchedIterator = matchedHosts.iterator();

            // Stops at the first matched host pattern whose path list accepts uri.getPath() in
            // prefix mode (isExact false). Returns false when no pattern matched the host or no
            // path list accepted the path.
            do {
                if (!matchedIterator.hasNext()) {
                    return false;
                }

                hostPattern = matchedIterator.next();
            } while (!INSTANCE.matchesPath(switchMap.get(hostPattern), uri.getPath(), false));

            return true;
        } else {
            return false;
        }
    }

    public static boolean matchesUri$default(Uri uri, String bizId, Map ndMap, int mask, Object marker) {
        // Kotlin default-argument bridge: mask bit 2 replaces bizId with null, and bit 4 replaces
        // ndMap with null.
        return matchesUri(uri, (mask & 2) != 0 ? null : bizId, (mask & 4) != 0 ? null : ndMap);
    }

    @JvmStatic
    public static final boolean matchesUrl(@NotNull String url, @Nullable String bizId, @Nullable Map<String, ? extends List<? extends Map<String, String>>> ndMap) {
        Object patched = PatchProxy.applyThreeRefs(url, bizId, null, null, YodaSwitchHelper.class, "12");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Stays false when Uri.parse or matching throws, because the exception is swallowed below.
        boolean result = false;

        try {
            Uri uri = Uri.parse(url);
            Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
            // ndMap is passed through; when it is null, matching uses the map stored for bizId.
            result = matchesUri(uri, bizId, ndMap);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Tries each rule's "path" entry in list order and stops at the first match. A rule matches
     * when the path is "*", when HashUtils.hash gives equal values for the path and the target,
     * or, when isExact is false and target is non-null, when target starts with the path; for
     * example, "/a" accepts "/a/b". A null mapList gives false.
     */
    public final boolean matchesPath(List<? extends Map<String, String>> mapList, String target, boolean isExact) {
        Object patched = PatchProxy.applyObjectObjectBoolean(YodaSwitchHelper.class, "22", this, mapList, target, isExact);
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        boolean matched = false;
        if (mapList != null) {
            Iterator<? extends Map<String, String>> iterator = mapList.iterator();

            while (iterator.hasNext()) {
                Map<String, String> map = iterator.next();
                YodaSwitchHelper helper = INSTANCE;
                String key = map.get("path");
                Objects.requireNonNull(helper);
                // patch hook around matching a single path pattern
                Object pathPatched = PatchProxy.applyObjectObjectBoolean(YodaSwitchHelper.class, "23", helper, key, target, isExact);
                boolean result = false;
                if (pathPatched != PatchProxyResult.class) {
                    result = (Boolean) pathPatched;
                } else if (Intrinsics.areEqual(key, "*") || Intrinsics.areEqual(HashUtils.hash(key), HashUtils.hash(target))) {
                    result = true;
                } else if (!isExact && target != null) {
                    // A rule with no "path" entry becomes the prefix "", which every non-null
                    // target starts with.
                    String prefix = key == null ? "" : key;
                    result = StringsKt.startsWith(target, prefix, false);
                }

                if (result) {
                    matched = true;
                    break;
                }
            }
        }

        return matched;
    }

    @Nullable
    public static TrickyContextConfig configCache;

    @JvmStatic
    public static final boolean matchUrlRules(@NotNull Uri uri, @Nullable Map<String, ? extends List<? extends Map<String, String>>> rules) {
        // With no bizId to fall back on, null rules lead getPageUrlList(null) to return null, so
        // the result is false.
        return matchesUri(uri, null, rules);
    }

    // Request infos keep their last error code unless "yoda_record_error_code" is stored as false.
    public final boolean shouldRecordErrorCode() {
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        // Defaults to true both when storage is absent and when the key is not stored.
        return storage == null || Storage.StorageDefaultsKt.getBoolean$default(storage, null, "yoda_record_error_code", true, 1, null);
    }

    public static final SwitchConfig switchConfig = new SwitchConfig();

    @NotNull
    public final SwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    /**
     * Switches read on every call, so a stored change applies to the next read.
     */
    public static final class SwitchConfig {
        // When on, deleted hy ids keep the time of their deletion.
        public boolean useDeleteTimestamp() {
            Storage storage = AppEnvironment2.INSTANCE.getStorage();
            // Returns false when there is no storage or the key is not stored.
            return storage != null && Storage.StorageDefaultsKt.getBoolean$default(storage, null, "yoda_use_delete_timestamp", false, 1, null);
        }
    }

    public static final class Companion {
        public static YodaSwitchHelper getInstance() {
            return INSTANCE;
        }
    }

    // rethrows checked exceptions (e.g. from newInstance()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wildcard type that getPageUrlList and its listener use to read and write per-key
     * host-to-path-rule maps.
     */
    public static final class SwitchMapTypeToken extends TypeToken<Map<String, ? extends List<? extends Map<String, ? extends String>>>> {
    }

    public static final class SwitchMapChangeListener implements ResultCallback {
        @Override
        public void onResult(String key, Object value) {
            // The callback does not filter by key, so whichever registered key changed has its
            // cache entry replaced.
            Map map = (Map) value;
            if (PatchProxy.applyVoidTwoRefs(key, map, this, SwitchMapChangeListener.class, "1")) {
                return;
            }
            Intrinsics.checkParameterIsNotNull(key, "key");
            Logger2.log("YodaSwitchHelper", "onChanged, key:" + key + ", value:" + map);
            YodaSwitchHelper helper = YodaSwitchHelper.INSTANCE;
            // A null value is cached as emptySwitchMap, so matching then finds no rules for this
            // key instead of hitting a null entry.
            pageUrlCache.put(key, map == null ? helper.getEmptySwitchMap() : map);
        }
    }

    public static final class IncrementalConfigTypeToken extends TypeToken<IncrementalConfig> {
    }

    public static final class IncrementalConfigObserverTypeToken extends TypeToken<IncrementalConfig> {
    }

    public static final class IncrementalConfigListener implements ResultCallback {
        public final ConfigItem target;
        public final String key;
        public final ConfigItem fallback;

        public IncrementalConfigListener(ConfigItem target, String key, ConfigItem fallback) {
            this.target = target;
            this.key = key;
            this.fallback = fallback;
        }

        @Override
        public void onResult(String changedKey, Object value) {
            ConfigItem item = (ConfigItem) value;
            if (PatchProxy.applyVoidTwoRefs(changedKey, item, this, IncrementalConfigListener.class, "1")) {
                return;
            }
            Intrinsics.checkParameterIsNotNull(changedKey, "changedKey");
            // Callbacks for any key other than the one this listener was built with are ignored.
            if (!Intrinsics.areEqual(changedKey, key)) {
                return;
            }
            Logger2.log("YodaSwitchHelper", "switch: " + changedKey + " onChanged");
            // A null value leaves the target's current settings unchanged.
            if (item != null) {
                target.updateFrom(item);
            }
        }
    }

    public static final class UdeConfigTypeToken extends TypeToken<UdeConfig> {
    }

    public static final class UdeConfigObserverTypeToken extends TypeToken<UdeConfig> {
    }

    /**
     * Same contract as IncrementalConfigListener, applied to the UdeConfig instance held in
     * udeSwitch.
     */
    public static final class UdeConfigListener implements ResultCallback {
        public final ConfigItem target;
        public final String key;
        public final ConfigItem fallback;

        public UdeConfigListener(ConfigItem target, String key, ConfigItem fallback) {
            this.target = target;
            this.key = key;
            this.fallback = fallback;
        }

        @Override
        public void onResult(String changedKey, Object value) {
            ConfigItem item = (ConfigItem) value;
            if (PatchProxy.applyVoidTwoRefs(changedKey, item, this, UdeConfigListener.class, "1")) {
                return;
            }
            Intrinsics.checkParameterIsNotNull(changedKey, "changedKey");
            if (!Intrinsics.areEqual(changedKey, key)) {
                return;
            }
            Logger2.log("YodaSwitchHelper", "switch: " + changedKey + " onChanged");
            if (item != null) {
                target.updateFrom(item);
            }
        }
    }

    /**
     * Supplies topnConfigLazy, so it runs at most once per process unless the patch hook
     * intercepts it.
     */
    public static final class TopnConfigProvider extends Lambda<ResourceConfig> implements Function0<ResourceConfig> {
        public static final TopnConfigProvider INSTANCE = new TopnConfigProvider();

        public TopnConfigProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final ResourceConfig invoke() {
            try {
                Object patched = PatchProxy.apply(this, TopnConfigProvider.class, "1");
                if (patched != PatchProxyResult.class) {
                    return (ResourceConfig) patched;
                }
                YodaSwitchHelper helper = YodaSwitchHelper.INSTANCE;
                // A fresh default ResourceConfig. It serves as the storage default and is returned
                // as-is when there is no storage.
                Object config = ResourceConfig.class.newInstance();
                Storage storage = AppEnvironment2.INSTANCE.getStorage();
                if (storage != null) {
                    Type type = new TopnConfigTypeToken().getType();
                    Object stored = Storage.StorageDefaultsKt.getObject$default(storage, null, "yoda_ude_topn_config", type, config, 1, null);
                    if (stored != null) {
                        config = stored;
                    }
                }

                return (ResourceConfig) config;
            } catch (Throwable thrown) {
                // Checked exceptions from newInstance escape unchecked, so the Lazy access throws
                // them to the caller.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows checked exceptions (e.g. from newInstance()) without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class TopnConfigTypeToken extends TypeToken<ResourceConfig> {
        }
    }

    public static final class UrlChangeNotifyProvider extends Lambda implements Function0 {
        public static final UrlChangeNotifyProvider INSTANCE = new UrlChangeNotifyProvider();

        public UrlChangeNotifyProvider() {
            super(0);
        }

        public final boolean isEnabled() {
            Object patched = PatchProxy.apply(this, UrlChangeNotifyProvider.class, "1");
            if (patched != PatchProxyResult.class) {
                return (Boolean) patched;
            }
            YodaSwitchHelper helper = YodaSwitchHelper.INSTANCE;
            Objects.requireNonNull(helper);
            // patch hook around reading a boolean switch
            Object switchPatched = PatchProxy.applyOneRefs("yoda_url_change_notification_enable", helper, YodaSwitchHelper.class, "4");
            boolean enabled;
            if (switchPatched != PatchProxyResult.class) {
                enabled = (Boolean) switchPatched;
            } else {
                Storage storage = AppEnvironment2.INSTANCE.getStorage();
                // Defaults to false when storage is absent or
                // "yoda_url_change_notification_enable" is not stored.
                enabled = storage != null
                        ? Storage.StorageDefaultsKt.getBoolean$default(storage, null, "yoda_url_change_notification_enable", false, 1, null)
                        : false;
            }
            return enabled;
        }

        @Override
        public Object invoke() {
            // The boolean is boxed here because Lazy expects an Object from invoke.
            return this.isEnabled();
        }
    }
}
