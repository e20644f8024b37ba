/*
 * Holds the dynamic config map loaded from shared preferences, the global hash of that load, and
 * the per-key listener sets. The constructor loads the stored JSON and queues a ConfigNotifyTask
 * so every loaded key is announced as changed. The reload and diff tasks reuse loadConfigs and
 * getListeners, and their notifications go to the same single-thread executor, so those listener
 * callbacks run in order on one thread.
 */
package config.sync;

import android.text.TextUtils;
import android.util.Pair;

import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.chat.kwailink.utils.PropertyUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.prefs5.SpManager;

import threads.NamedThreadFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态配置管理，从本地存储加载配置并通知监听器
 */
public class ConfigManager {

    /**
     * Maps a config key to its listener set, which getListeners reads.
     */
    public Map<String, Set<ConfigListener>> listeners;

    /**
     * Hash of the last load. It is 0 when nothing was stored, the JSON failed before globalHash
     * was read, or the app version changed. ConfigReloadTask compares against it.
     */
    public volatile long globalHash;
    /**
     * Maps a key to a (content, hash) pair. The field is volatile because a reload assigns a whole
     * new map to it.
     */
    public volatile Map<String, Pair<String, Long>> configs;

    public volatile ScheduledExecutorService executor;

    public static volatile ConfigManager instance;


    /**
     * Creates one single-thread scheduled executor with a KConfMain thread factory on first use,
     * and returns that same executor afterwards.
     */
    public final ScheduledExecutorService getExecutor() {
        Object result = PatchProxy.apply(this, ConfigManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (ScheduledExecutorService) result;
        }
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (scheduledExecutorService == null) {
            synchronized (ConfigManager.class) {
                // The executor is read again under the class lock so that two threads passing the
                // unlocked check cannot both create one.
                scheduledExecutorService = this.executor;
                if (scheduledExecutorService == null) {
                    scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("KConfMain"));
                    this.executor = scheduledExecutorService;
                }
            }
        }
        return scheduledExecutorService;
    }




    public ConfigManager() {
        // A true result skips the rest of the constructor and leaves every field at its default.
        if (PatchProxy.applyVoid(this, ConfigManager.class, "2")) {
            return;
        }
        this.listeners = new ConcurrentHashMap();
        this.globalHash = 0L;
        this.configs = new ConcurrentHashMap();
        // When this is true, construction ends with empty maps and hash 0, and nothing is loaded
        // or announced.
        if (!PatchProxy.applyVoid(this, ConfigManager.class, "4")) {
            Pair<Long, Map<String, Pair<String, Long>>> pair = loadConfigs();
            this.globalHash = pair.first;
            this.configs = pair.second;
            KwaiLinkLog.info("KConfMain", "load, globalHash=" + this.globalHash);
            // Notification runs on the executor thread, not the constructing one.
            getExecutor().execute(new ConfigNotifyTask(this, pair));
        }
    }



    /**
     * Reads the klink.kconf string from the klink_kconf store and returns (globalHash, map).
     * Outside the sentinel path, every exit returns a pair with a non-null map.
     */
    public final Pair<Long, Map<String, Pair<String, Long>>> loadConfigs() {
        Object result = PatchProxy.apply(this, ConfigManager.class, "8");
        if (result != PatchProxyResult.class) {
            return (Pair) result;
        }
        Map<String, Pair<String, Long>> configs = new ConcurrentHashMap();
        String storedJson = new SpManager("klink_kconf", true).getString("klink.kconf", "");
        if (TextUtils.isEmpty(storedJson)) {
            return new Pair<>(0L, configs);
        }
        // This is declared outside the try so that a parse error after globalHash is read still
        // returns that hash with the entries parsed so far.
        long oldGlobalHash = 0L;
        try {
            JSONObject jsonObject = new JSONObject(storedJson);
            oldGlobalHash = jsonObject.getLong("globalHash");
            String oldAppVersion = jsonObject.getString("appVersion");
            String newAppVersion = PropertyUtils.getAppVersion();
            // Configs saved under another app version are dropped, and hash 0 with an empty map is
            // returned.
            if (TextUtils.isEmpty(oldAppVersion) || !oldAppVersion.equals(newAppVersion)) {
                KwaiLinkLog.warn("KConfMain", "loadInternal, appVersion mismatch, clear configs, oldAppVersion=" + oldAppVersion + ", newAppVersion=" + newAppVersion);
                return new Pair<>(0L, configs);
            }
            String array = jsonObject.getString("configs");
            if (TextUtils.isEmpty(array)) {
                return new Pair<>(oldGlobalHash, configs);
            }
            JSONArray configsJa = new JSONArray(array);
            for (int i = 0; i < configsJa.length(); i++) {
                JSONObject ja = configsJa.getJSONObject(i);
                if (ja == null) {
                    continue;
                }
                String key = ja.getString("key");
                String content = ja.getString("content");
                long hash = ja.getLong("hash");
                // Entries with a null key or content are skipped, and when a key repeats the later
                // entry wins.
                if (key != null && content != null) {
                    configs.put(key, new Pair<>(content, hash));
                }
            }
        } catch (JSONException e) {
            // The exception is logged and not rethrown, and the partial result is returned below.
            KwaiLinkLog.warn("KConfMain", "loadInternal, JSONException, e=" + e);
        }
        return new Pair<>(oldGlobalHash, configs);


    }

    /**
     * Gives the registered set itself, or an immutable empty set for a key with no listeners, so
     * callers can iterate without a null check.
     */
    public final Set<ConfigListener> getListeners(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, ConfigManager.class, "7");
        if (result != PatchProxyResult.class) {
            return (Set) result;
        }
        Set<ConfigListener> list = this.listeners.get(key);
        return list == null ? Collections.emptySet() : list;
    }
}
