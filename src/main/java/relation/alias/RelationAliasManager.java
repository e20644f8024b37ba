/*
 * Keeps aliases in one in-memory map whose keys are the current user's id, then "#", then the
 * target user id, so entries for different signed-in users can coexist. loadAliasMap fills the map
 * from JSON cached in preferences and forwards the current user's entries to the remark manager.
 * updateAlias edits the map, schedules an AliasSaveTask to persist it, and notifies listeners.
 * Lookups rebuild the same prefixed key. Each method first offers the call to PatchProxy and
 * returns its value whenever that value is not PatchProxyResult.class.
 */
package relation.alias;

import android.util.Log;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import scheduler.AppSchedulers;
import json.JsonUtil;
import logging.AppLogger;
import preferences.RelationPreferences;
import user.remark.UserRemarkManager;
import types.TypeConstants;
import util.text2.StringUtils;

/**
 * @Description 关注备注名管理器
 */
public class RelationAliasManager {

    /**
     * Key example: current user "100" and target "200" give the key "100#200".
     */
    public Map<String, String> aliasMap;

    /**
     * updateAlias holds this list's lock while iterating, which the synchronized wrapper requires
     * for iteration.
     */
    public List<AliasChangeListener> listeners;

    /**
     * Becomes true only when loadAliasMap reads a non-empty cached map.
     * RelationAliasServiceImpl.isAliasLoaded reads it.
     */
    public volatile boolean loaded;

    public RelationAliasManager() {
        // When PatchProxy handles the constructor, none of the field setup below runs.
        if (PatchProxy.applyVoid(this, RelationAliasManager.class, "1")) {
            return;
        }
        aliasMap = new HashMap<>();
        listeners = Collections.synchronizedList(new ArrayList<>());
        loaded = false;
    }

    public interface AliasChangeListener {
        void onAliasChanged(String userId, String alias);
    }

    public final String getAliasKeyPrefix() {
        Object apply = PatchProxy.apply(this, RelationAliasManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The prefix follows whoever is signed in now, so the same target id maps to a different
        // key after an account switch.
        return QCurrentUser.me().getId() + "#";
    }

    public void loadAliasMap() {
        if (PatchProxy.applyVoid(this, RelationAliasManager.class, "11")) {
            return;
        }
        Type mapType = TypeConstants.ALIAS_MAP_TYPE;
        // If nothing is stored yet, the default "{}" parses to an empty map.
        String json = RelationPreferences.preferences.getString("last_relation_alias_map", "{}");
        Map map;
        if (json != null && json != "") {
            map = (Map) JsonUtil.fromJson(json, mapType);
        } else {
            map = null;
        }
        // A missing or empty cache returns here and leaves loaded false.
        if (map == null || map.size() == 0) {
            AppLogger.info("relationAliasMap == null or relationAliasMap.size() == 0", "RelationAliasManager");
            return;
        }
        AppLogger.info("loadAliasMap size:" + map.size(), "RelationAliasManager");
        // Entries for every user are merged, and existing keys are overwritten by the cached
        // values.
        this.aliasMap.putAll(map);
        String aliasKeyPrefix = getAliasKeyPrefix();
        // 只同步当前登录用户的备注名
        for (String userId : (Set<String>) map.keySet()) {
            String alias = (String) map.get(userId);
            // With prefix "100#", the key "100#200" updates the remark for "200", while "300#200"
            // is skipped.
            if (!StringUtils.isEmpty(userId) && userId.startsWith(aliasKeyPrefix)) {
                UserRemarkManager.getInstance().updateUserRemarkName(userId.substring(aliasKeyPrefix.length()), alias);
            }
        }
        this.loaded = true;
    }

    public void clearAliases() {
        if (PatchProxy.applyVoid(this, RelationAliasManager.class, "13")) {
            return;
        }
        // Only the persisted map and modify time are reset; aliasMap in memory keeps its entries.
        // A stored time of 0 no longer equals any nonzero server time, so the next config update
        // refetches.
        RelationPreferences.setAliasMap(new HashMap<>());
        RelationPreferences.setAliasModifyTime(0L);
    }

    public String getAlias(String userId) {
        Object apply = PatchProxy.applyOneRefs(userId, this, RelationAliasManager.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // An empty userId returns "", but a user with no alias returns null.
        if (!StringUtils.isEmpty(userId)) {
            return this.aliasMap.get(getAliasKeyPrefix() + userId);
        }
        return "";
    }

    public void removeAlias(String userId) {
        if (PatchProxy.applyVoidOneRefs(userId, this, RelationAliasManager.class, "10")) {
            return;
        }
        // This changes memory only: nothing is persisted and no listener is called.
        if (!StringUtils.isEmpty(userId)) {
            this.aliasMap.remove(getAliasKeyPrefix() + userId);
        }
    }

    public String getDisplayName(String userId, String originName) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(userId, originName, this, RelationAliasManager.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (String) applyTwoRefs;
        }
        if (!StringUtils.isEmpty(userId)) {
            String alias = this.aliasMap.get(getAliasKeyPrefix() + userId);
            if (!StringUtils.isEmpty(alias)) {
                // Examples: alias "Bob" with originName "@bob" gives "@Bob"; alias "@Bob" stays
                // "@Bob"; a null originName gives "Bob". Without an alias, originName comes back
                // unchanged.
                StringBuilder builder = new StringBuilder();
                Object prefixResult = PatchProxy.applyTwoRefs(alias, originName, this, RelationAliasManager.class, "6");
                // 原名以 @ 开头而备注名没有时，为备注名补上 @
                originName = builder.append(prefixResult != PatchProxyResult.class ? (String) prefixResult
                        : alias.indexOf("@") != 0 && originName != null && originName.indexOf("@") == 0 ? "@" : "")
                        .append(alias).toString();
            }
        }
        return originName;
    }

    public void updateAlias(String userId, String alias) {
        if (PatchProxy.applyVoidTwoRefs(userId, alias, this, RelationAliasManager.class, "7")) {
            return;
        }
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        // For an invalid user, the change is logged with a stack trace and discarded without being
        // stored.
        if (!QCurrentUser.me().isValidUser()) {
            AppLogger.debug("updateAlias userId:" + QCurrentUser.me().getId() + " isLogined:" + QCurrentUser.me().isLogined() + " stackTrace:" + Log.getStackTraceString(new Throwable()), "RelationAliasManager");
            return;
        }
        // A null or empty alias removes the entry instead of storing it.
        if (!StringUtils.isEmpty(alias)) {
            this.aliasMap.put(getAliasKeyPrefix() + userId, alias);
        } else {
            this.aliasMap.remove(getAliasKeyPrefix() + userId);
        }
        // Readers see the new alias at once; persistence and the remark update follow on the async
        // scheduler.
        AppSchedulers.asyncScheduler.scheduleDirect(new AliasSaveTask(this, alias, userId));
        // Listeners run synchronously on the caller's thread while the list lock is held.
        synchronized (this.listeners) {
            for (AliasChangeListener listener : this.listeners) {
                listener.onAliasChanged(userId, alias);
            }
        }
    }
}
