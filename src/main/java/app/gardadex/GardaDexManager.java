/*
 * Keeps an ordered list of ft names in step with the remote config key norroraFtPrediction, stores
 * a '#'-joined copy in FtPreferences, and posts the list on RxBus as an FtSortedList.
 * refreshPriority drives the flow. It reads the remote and local lists and overwrites the local
 * copy when they differ. When no remote list is available it falls back to the local list. It
 * posts only when the list is non-empty and the refresh is either forced or the list changed.
 * startInitialRefresh submits BusinessPriorityInitTask at most once, guarded by the shared
 * refreshStarted flag. Each method first lets a PatchProxy patch supply its result.
 */
package app.gardadex;

import com.kwai.async.AsyncExecutor;
import com.kwai.framework.business_priority.BusinessPriorityInitTask;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.Log;

import util.text2.StringUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment2;

import collectionutil.IterableHelpers;
import kotlin.collections.CollectionsKt;

import app.data.gson.GsonConfig;

import ft.config.GardaDexResp;
import ft.config.FtSortedList;

import appcontext.AppContextHolder;

import ftpreference.FtPreferences;

/**
 * ft 下载优先级刷新管理
 */
public final class GardaDexManager {
    @NotNull
    public static final GardaDexManager INSTANCE = new GardaDexManager();
    /**
     * One-shot guard that is never reset in this class, so every startInitialRefresh call after
     * the first does nothing.
     */
    @NotNull
    public static final AtomicBoolean refreshStarted = new AtomicBoolean(false);

    public final void startInitialRefresh() {
        if (PatchProxy.applyVoid(this, GardaDexManager.class, "1")) {
            return;
        }
        // compareAndSet lets only the first caller, even when several threads race, submit the
        // init task.
        if (refreshStarted.compareAndSet(false, true)) {
            AsyncExecutor.execute(BusinessPriorityInitTask.INSTANCE);
        }
    }

    public final void refreshPriority(boolean forceRefresh) {
        if (PatchProxy.applyVoidBoolean(GardaDexManager.class, "3", this, forceRefresh)) {
            return;
        }
        Log.info("GardaDexManager", "start refresh ft download priority, forceRefresh=" + forceRefresh);
        List<String> remoteList = readRemotePriority();
        List<String> localList = readLocalPriority();
        boolean localChanged = false;
        // A null remote list means one of three things: the config string was empty, its status
        // code was not 1, or reading it failed. The local list then stands in, and localChanged
        // stays false.
        if (remoteList != null) {
            Log.info("GardaDexManager", "read remote priority success, size=" + remoteList.size());
            // Example: remote [a, b] against local [b, a] differs only by order, yet that counts
            // as a change. The local copy becomes "a#b", and the list is posted even without
            // forceRefresh.
            if (!isSamePriority(remoteList, localList)) {
                localChanged = true;
                Log.info("GardaDexManager", "refresh local priority: " + IterableHelpers.joinToString(remoteList, null, null, null, 0, null, null, 63, null));
                saveLocalPriority(remoteList);
            }
        } else {
            Log.info("GardaDexManager", "read local priority, size=" + localList.size());
            remoteList = localList;
        }
        List<String> currentList = remoteList;
        // An empty list is never posted. If the list is unchanged, only forceRefresh leads to a
        // post.
        if (!currentList.isEmpty() && (forceRefresh || localChanged)) {
            dispatchFtSortedList(currentList);
        }
    }

    @Nullable
    private final List<String> readRemotePriority() {
        List<String> list;
        List<String> list2 = null;
        Object apply = PatchProxy.apply(this, GardaDexManager.class, "5");
        // PatchProxy.apply returns the PatchProxyResult class object as a sentinel when no patch
        // ran. Any other value is the patched result.
        if (apply != PatchProxyResult.class) {
            list2 = (List) apply;
            return list2;
        }
        try {
            String norroraFtPrediction = AppEnvironment2.INSTANCE.getString("norroraFtPrediction");
            // An empty config string skips parsing and yields null.
            if (norroraFtPrediction.length() > 0) {
                GardaDexResp response = GsonConfig.GSON.fromJson(norroraFtPrediction, GardaDexResp.class);
                // Only statusCode 1 counts as a usable config, and its sortedFtList may itself be
                // null.
                boolean hasConfig = response.getConfig() != null && response.getConfig().statusCode == 1;
                if (hasConfig) {
                    list = response.getConfig().sortedFtList;
                } else {
                    list = null;
                }
                list2 = list;
            }
            return list2;
        } catch (Throwable error) {
            // In debug builds the error propagates to the caller. Otherwise it is logged and
            // treated as having no remote list.
            if (AppContextHolder.isDebug()) {
                throw error;
            }
            Log.e("GardaDexManager", "readRemotePriority failed", error);
            return null;
        }
    }

    private final List<String> readLocalPriority() {
        Object apply = PatchProxy.apply(this, GardaDexManager.class, "6");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        String localPriority = FtPreferences.INSTANCE.getString("gardaDex", "");
        // A missing or empty stored value gives an empty list rather than null, so refreshPriority
        // can call size() on it safely.
        if (localPriority == null || localPriority.length() == 0) {
            return CollectionsKt.emptyList();
        }
        return splitPriority(localPriority);
    }

    /**
     * Compares element by element and in order using Objects.equals, so two null entries at the
     * same position count as equal.
     */
    public final boolean isSamePriority(List<String> remoteList, List<String> localList) {
        Object apply = PatchProxy.applyTwoRefs(remoteList, localList, this, GardaDexManager.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (remoteList.size() != localList.size()) {
            return false;
        }
        int index = 0;
        for (String remoteItem : remoteList) {
            int index2 = index + 1;
            // This check can only trip after the int index overflows, and that cannot happen once
            // the sizes have matched.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (!Objects.equals(localList.get(index), remoteItem)) {
                return false;
            }
            index = index2;
        }
        return true;
    }

    private final void dispatchFtSortedList(List<String> ftList) {
        if (!PatchProxy.applyVoidOneRefs(ftList, this, GardaDexManager.class, "8")) {
            // The event carries an unmodifiable view of ftList, so subscribers cannot change the
            // list through it.
            RxBus.INSTANCE.post(new FtSortedList(Collections.unmodifiableList(ftList)));
        }
    }

    private final List<String> splitPriority(String localPriority) {
        Object apply = PatchProxy.applyOneRefs(localPriority, this, GardaDexManager.class, "11");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Splits the stored text on '#', the same separator saveLocalPriority writes.
        return StringUtils.split(localPriority, new char[]{'#'}, false, 0, 6, null);
    }

    private final void saveLocalPriority(List<String> ftList) {
        int lastIndex;
        if (!PatchProxy.applyVoidOneRefs(ftList, this, GardaDexManager.class, "7")) {
            FtPreferences preferences = FtPreferences.INSTANCE;
            String joinToText;
            // A second patch point, id 10, can replace just the joining step while the value is
            // still stored.
            Object apply = PatchProxy.applyOneRefs(ftList, this, GardaDexManager.class, "10");
            if (apply != PatchProxyResult.class) {
                joinToText = (String) apply;
            } else {
                // 非空项以 '#' 连接
                StringBuilder builder = new StringBuilder("");
                Iterator iterator = ftList.iterator();
                while (iterator.hasNext()) {
                    String item = (String) iterator.next();
                    // Items that are blank after trimming are skipped, but kept items are stored
                    // untrimmed. Example: [a, " ", b] builds "a#b#", which becomes "a#b".
                    if (StringUtils.trim(item).toString().length() > 0) {
                        builder.append(item);
                        builder.append('#');
                    }
                }
                // Removes the trailing '#'. Each kept item adds at least two characters, so the
                // builder is either empty or longer than 1. An empty input stores an empty string.
                if (builder.length() > 1) {
                    lastIndex = builder.length() - 1;
                    joinToText = builder.substring(0, lastIndex);
                } else {
                    joinToText = builder.toString();
                }
            }
            preferences.putString("gardaDex", joinToText, true);
        }
    }
}
