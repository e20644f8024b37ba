/*
 * Keeps a per-process table from plugin name to download business type and priority, and pushes
 * priority changes to the download manager. The static block seeds pluginDownloadInfoMap, and init
 * applies every seeded priority once: directly in the main process, and by a broadcast to
 * PluginDownloadPriorityReceiver elsewhere. setPriority raises a plugin's stored priority and
 * follows its dependencies from the Dva plugin configs. Through applyPriority and
 * updateTaskPriority it raises the running tasks held in pluginAndTaskId when the priority is
 * PRIORITY_H2. Lookups strip the "_<abi>" suffix so ABI-specific plugins share their base entry,
 * and reportUsage records each plugin's usage URL once per process before walking its
 * dependencies.
 */
package com.kwai.framework.plugin.downloader;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;

import com.kwai.async.AsyncExecutor;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.download.DownloadTask.DownloadBizExtra.DownloadUpBizFt;
import com.velbeno.utility.Log;


import app.plugin.PluginRecordRegistry;

import logging.Logger;
import pluginsupport.SheetParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import appcontext.AppContextHolder;

import plugintask.DownloadPluginTask;
import plugintask.DownloadPluginsTask;

import pluginusage.NfcFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

public final class PluginDownloadExtension {

    /**
     * Priority levels stored in PluginDownloadInfo. setPriority only lets a plugin's stored value
     * stay or grow. Only PRIORITY_H2 (40) makes applyPriority mark the plugin pending and raise
     * its running download tasks. Seeded entries without a level hold 0.
     */
    private static final int PRIORITY_NORMAL = 20;
    private static final int PRIORITY_H1 = 30;
    private static final int PRIORITY_H2 = 40;

    @NotNull
    public static final Map<String, Integer> sharedSoVersions;

    /**
     * Per-plugin business type and priority, keyed by plugin name. It is seeded in the static
     * block, and setPriority adds ABI-suffixed names and unknown plugins to it. Being a
     * ConcurrentHashMap, init can iterate its keys while setPriority inserts new ones, without a
     * ConcurrentModificationException.
     */
    @NotNull
    public static final ConcurrentHashMap<String, PluginDownloadInfo> pluginDownloadInfoMap;

    @NotNull
    public static final PluginDownloadExtension INSTANCE = new PluginDownloadExtension();

    public static final String TAG = "c";

    /**
     * getBizFt checks this map before the seeded table, so an entry here overrides the business
     * type from pluginDownloadInfoMap.
     */
    @NotNull
    public static final ConcurrentHashMap<String, DownloadTask.DownloadBizExtra.DownloadUpBizFt> pluginFtMap = new ConcurrentHashMap();

    /**
     * Guards init so its body runs once per process; compareAndSet lets only the first caller
     * through.
     */
    @NotNull
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Kotlin lazy delegates, here and for mainProcess and preloadPlugins. Each supplier runs on
     * the first getter call, and its value is cached for the life of the process.
     */
    @NotNull
    public static final Lazy cpuAbi$delegate = LazyKt.lazy(CpuAbiSupplier.INSTANCE);

    /**
     * Download task ids keyed by plugin or feature name. It is a plain HashMap, so every access in
     * this class (removeTaskId, updateTaskPriority) synchronizes on the map itself.
     */
    @NotNull
    public static final HashMap<String, Integer> pluginAndTaskId = new HashMap();

    @NotNull
    public static final Lazy mainProcess$delegate = LazyKt.lazy(MainProcessSupplier.INSTANCE);

    @NotNull
    public static final Lazy preloadPlugins$delegate = LazyKt.lazy(PreloadPluginListSupplier.INSTANCE);

    /**
     * Plugins whose usage URL step reportUsage has already run in this process; only Boolean.TRUE
     * is stored.
     */
    @NotNull
    public static final ConcurrentHashMap<String, Boolean> usageReported = new ConcurrentHashMap();

    /** Opened once the feature plugins have been set up by the async plugin init. */
    @NotNull
    public static final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);

    /** The source of the feature config (the feature splits). */
    @NotNull
    public static featuresource.IFeatureInfoManager mSource = new featuresource.FeatureInfoManager();

    /** The app context; the plugin init module hands it over before the async plugin init. */
    public static android.content.Context mContext;

    /** The names of the ABI-specific feature plugins. */
    @NotNull
    public static final Set<String> featurePluginNames = ConcurrentHashMap.newKeySet();

    /** The plugin configs made from the feature splits. */
    @NotNull
    public static final List<PluginConfig> featureConfigs = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Whether the feature configs are handed to the install manager. */
    public static boolean applyFeatureConfigs = true;

    @NotNull
    public static featuresource.IFeatureInfoManager getFeatureSource() {
        return mSource;
    }

    /** The plugin name of one ABI's APK of a split: the split name, '_' and the ABI. */
    @NotNull
    public static String getAbiPluginName(@NotNull String splitName, @NotNull com.kwai.plugin.dva.feature.core.repository.config.ApkData apk) {
        return splitName + "_" + apk.abi;
    }

    static {
        sharedSoVersions = MapsKt.mapOf(TuplesKt.to("arya_so", 6));
        pluginDownloadInfoMap = new ConcurrentHashMap();
        // Seeded defaults. The four-argument constructor with mask 2 ignores its priority argument
        // and stores 0. So only the entries built with the two-argument constructor carry
        // PRIORITY_NORMAL, PRIORITY_H1 or PRIORITY_H2.
        pluginDownloadInfoMap.put("demo", new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, 0, 2, null));
        pluginDownloadInfoMap.put("live_audience_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Live, PluginDownloadExtension.PRIORITY_H1));
        pluginDownloadInfoMap.put("live_anchor_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Live, PluginDownloadExtension.PRIORITY_H1));
        pluginDownloadInfoMap.put("klp_so", new PluginDownloadInfo(DownloadUpBizFt.FT_Live, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("mmusound_lib", new PluginDownloadInfo(DownloadUpBizFt.FT_Live, 0, 2, null));
        pluginDownloadInfoMap.put("raven", new PluginDownloadInfo(DownloadUpBizFt.FT_Live, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("arya_so", new PluginDownloadInfo(DownloadUpBizFt.FT_Live, PluginDownloadExtension.PRIORITY_H1));
        // ksp2p is the only seeded PRIORITY_H2 entry. In init's pass, it and any dependencies
        // setPriority reaches from it are the ones that take the pending-mark and task-raising
        // path.
        pluginDownloadInfoMap.put("ksp2p", new PluginDownloadInfo(DownloadUpBizFt.FT_Video, PluginDownloadExtension.PRIORITY_H2));
        pluginDownloadInfoMap.put("tmf_ffmpeg_full", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("post", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("video", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("ykit", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("stannis", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("ykit_module", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("spark_converter", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("voice_detect", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("publishkit", new PluginDownloadInfo(DownloadUpBizFt.FT_Post, 0, 2, null));
        pluginDownloadInfoMap.put("map_sdk_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, 0, 2, null));
        pluginDownloadInfoMap.put("secenv", new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, 0, 2, null));
        pluginDownloadInfoMap.put("gamecenter", new PluginDownloadInfo(DownloadUpBizFt.FT_Game, 0, 2, null));
        pluginDownloadInfoMap.put("cloudgame", new PluginDownloadInfo(DownloadUpBizFt.FT_Game, 0, 2, null));
        pluginDownloadInfoMap.put("gamezone", new PluginDownloadInfo(DownloadUpBizFt.FT_Game, 0, 2, null));
        pluginDownloadInfoMap.put("minigame", new PluginDownloadInfo(DownloadUpBizFt.FT_Game, 0, 2, null));
        pluginDownloadInfoMap.put("kgengine_frog", new PluginDownloadInfo(DownloadUpBizFt.FT_Game, 0, 2, null));
        pluginDownloadInfoMap.put("search_feature", new PluginDownloadInfo(DownloadUpBizFt.FT_Search, 0, 2, null));
        pluginDownloadInfoMap.put("searchvoice", new PluginDownloadInfo(DownloadUpBizFt.FT_Search, 0, 2, null));
        pluginDownloadInfoMap.put("qrcode_feature", new PluginDownloadInfo(DownloadUpBizFt.FT_Search, 0, 2, null));
        pluginDownloadInfoMap.put("qrcode", new PluginDownloadInfo(DownloadUpBizFt.FT_Search, 0, 2, null));
        pluginDownloadInfoMap.put("qrcode_iconv", new PluginDownloadInfo(DownloadUpBizFt.FT_Search, 0, 2, null));
        pluginDownloadInfoMap.put("qrcode_product_objdetect", new PluginDownloadInfo(DownloadUpBizFt.FT_Search, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_tvc", new PluginDownloadInfo(DownloadUpBizFt.FT_Commercial, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_mma", new PluginDownloadInfo(DownloadUpBizFt.FT_Commercial, 0, 2, null));
        pluginDownloadInfoMap.put("neo_video", new PluginDownloadInfo(DownloadUpBizFt.FT_Commercial, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_popar", new PluginDownloadInfo(DownloadUpBizFt.FT_Commercial, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_download_center", new PluginDownloadInfo(DownloadUpBizFt.FT_Commercial, 0, 2, null));
        pluginDownloadInfoMap.put("neo_live", new PluginDownloadInfo(DownloadUpBizFt.FT_Commercial, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_night_watch", new PluginDownloadInfo(DownloadUpBizFt.FT_Commercial, 0, 2, null));
        pluginDownloadInfoMap.put("corona_core_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("corona_base_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("landscape", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("tube_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("novel_home_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("novel_core_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("tuna_profile", new PluginDownloadInfo(DownloadUpBizFt.FT_Tuna, 0, 2, null));
        pluginDownloadInfoMap.put("tuna_plc_post", new PluginDownloadInfo(DownloadUpBizFt.FT_Tuna, 0, 2, null));
        pluginDownloadInfoMap.put("tuna_plc", new PluginDownloadInfo(DownloadUpBizFt.FT_Tuna, 0, 2, null));
        pluginDownloadInfoMap.put("aemon_player", new PluginDownloadInfo(DownloadUpBizFt.FT_Video, 0, 2, null));
        pluginDownloadInfoMap.put("kwai_player", new PluginDownloadInfo(DownloadUpBizFt.FT_Video, 0, 2, null));
        pluginDownloadInfoMap.put("kpwebrtc", new PluginDownloadInfo(DownloadUpBizFt.FT_Video, 0, 2, null));
        pluginDownloadInfoMap.put("hp_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Video, 0, 2, null));
        pluginDownloadInfoMap.put("tag_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("danmaku_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("setting_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("eve_kit", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("afk_detect", new PluginDownloadInfo(DownloadUpBizFt.FT_Feed, 0, 2, null));
        pluginDownloadInfoMap.put("tk", new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("mini_j2v8_group", new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("roamcity", new PluginDownloadInfo(DownloadUpBizFt.FT_Local, 0, 2, null));
        // This second put for map_sdk_plugin replaces the FT_Platform entry made earlier, so the
        // table ends up with FT_Local for it.
        pluginDownloadInfoMap.put("map_sdk_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Local, 0, 2, null));
        pluginDownloadInfoMap.put("atlas_search_related_photo_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Double, 0));
        pluginDownloadInfoMap.put("life_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Double, 0));
        // These four social plugins share FT_Social with priority 0.
        Iterator<String> it = ArraysKt.asList(new String[]{"social_arch_silence_components", "news", "relation_follow_friend", "moment"}).iterator();
        while (it.hasNext()) {
            pluginDownloadInfoMap.put(it.next(), new PluginDownloadInfo(DownloadUpBizFt.FT_Social, 0, 2, null));
        }
        pluginDownloadInfoMap.put("im_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Social, PluginDownloadExtension.PRIORITY_H1));
        pluginDownloadInfoMap.put("message_camera_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Social, 0, 2, null));
        pluginDownloadInfoMap.put("follow_stagger_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Social, PluginDownloadExtension.PRIORITY_H1));
        pluginDownloadInfoMap.put("miniapp", new PluginDownloadInfo(DownloadUpBizFt.FT_Mini, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("shareOpenSDK", new PluginDownloadInfo(DownloadUpBizFt.FT_Mini, 0, 2, null));
        pluginDownloadInfoMap.put("krn", new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("kds_v8_js_executor", new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("kds_bsdiff", new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("camerabox", new PluginDownloadInfo(DownloadUpBizFt.FT_Merchant, 0, 2, null));
        pluginDownloadInfoMap.put("merchanttransaction", new PluginDownloadInfo(DownloadUpBizFt.FT_Merchant, 0, 2, null));
        pluginDownloadInfoMap.put("merchanthome", new PluginDownloadInfo(DownloadUpBizFt.FT_Merchant, 0, 2, null));
        pluginDownloadInfoMap.put("merchant_seller", new PluginDownloadInfo(DownloadUpBizFt.FT_Merchant, 0, 2, null));
        pluginDownloadInfoMap.put("push_lib_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Growth, PluginDownloadExtension.PRIORITY_H1));
        pluginDownloadInfoMap.put("push_lib_honor_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Growth, PluginDownloadExtension.PRIORITY_H1));
        pluginDownloadInfoMap.put("kgi_engine", new PluginDownloadInfo(DownloadUpBizFt.FT_Growth, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("login_gateway_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Growth, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("login_wechat_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Growth, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("login_qrcode_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Growth, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("screencast_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Growth, PluginDownloadExtension.PRIORITY_NORMAL));
        pluginDownloadInfoMap.put("ulk_sim_plugin", new PluginDownloadInfo(DownloadUpBizFt.FT_Growth, PluginDownloadExtension.PRIORITY_H1));
    }

    /**
     * Private; callers use INSTANCE.
     */
    private PluginDownloadExtension() {
    }

    public final String getCpuAbi() {
        // As in most methods here, a PatchProxy result other than the PatchProxyResult.class
        // sentinel is returned in place of the body. Otherwise the lazily cached ABI is read.
        Object apply = PatchProxy.apply(this, PluginDownloadExtension.class, "1");
        return apply != PatchProxyResult.class ? (String) apply : (String) cpuAbi$delegate.getValue();
    }

    public final List<String> getPreloadPlugins() {
        Object apply = PatchProxy.apply(this, PluginDownloadExtension.class, "3");
        return apply != PatchProxyResult.class ? (List) apply : (List) preloadPlugins$delegate.getValue();
    }

    public final boolean isMainProcess() {
        Object apply = PatchProxy.apply(this, PluginDownloadExtension.class, "2");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) mainProcess$delegate.getValue()).booleanValue();
    }

    public final void init() {
        if (PatchProxy.applyVoid(this, PluginDownloadExtension.class, "6")) {
            return;
        }
        // Only the first init call in a process gets past this point; later calls just log a
        // warning.
        if (!initialized.compareAndSet(false, true)) {
            Logger.warn("PluginDownloadExtension already initialized.");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // In the main process, each entry's current priority is pushed through setPriority.
        // Because the value is equal to the stored one, it passes the raise-only check and reaches
        // applyPriority.
        if (isMainProcess()) {
            // setPriority may add keys while this loop runs (ABI-suffixed names, dependencies).
            // The ConcurrentHashMap iterator tolerates that and may or may not visit the new keys.
            Iterator<String> it = pluginDownloadInfoMap.keySet().iterator();
            while (it.hasNext()) {
                String pluginName = it.next();
                PluginDownloadInfo pluginDownloadInfo = pluginDownloadInfoMap.get(pluginName);
                if (pluginDownloadInfo != null) {
                    PluginDownloadExtension pluginDownloadExtension = INSTANCE;
                    pluginDownloadExtension.setPriority(pluginName, pluginDownloadInfo.getDownloadPriority());
                }
            }
        } else {
            PluginDownloadPriorityReceiver.Companion companion = PluginDownloadPriorityReceiver.Companion;
            Context context = AppContextHolder.getAppContext();
            // Other processes ask the main process to apply the priorities of all plugins.
            if (!PatchProxy.applyVoidOneRefs(context, companion, PluginDownloadPriorityReceiver.Companion.class, "2")) {
                Intent intent = new Intent(context, PluginDownloadPriorityReceiver.class);
                intent.putExtra("update_all_plugins", true);
                context.sendBroadcast(intent);
            }
        }
        Logger.info("init spent " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
    }

    public final void downloadPlugin(@NotNull String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginDownloadExtension.class, "17")) {
            return;
        }
        // Returns at once; DownloadPluginTask runs on the AsyncExecutor.
        AsyncExecutor.execute(new DownloadPluginTask(pluginName));
    }

    public final void loadPlugin(String pluginName) {
        // Same as downloadPlugin, including its PatchProxy check.
        downloadPlugin(pluginName);
    }

    public final void downloadPlugins(@NotNull List<String> pluginList) {
        if (PatchProxy.applyVoidOneRefs(pluginList, this, PluginDownloadExtension.class, "16")) {
            return;
        }
        // The whole list goes to a single DownloadPluginsTask on the AsyncExecutor.
        AsyncExecutor.execute(new DownloadPluginsTask(pluginList));
    }

    public final PluginDownloadInfo getPluginInfo(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "26");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PluginDownloadInfo) applyOneRefs;
        }
        // The exact name is tried first, then the name with "_<abi>" removed. For example, with
        // ABI arm64-v8a, "kwai_player_arm64-v8a" resolves to the kwai_player entry. Returns null
        // when neither name has an entry.
        if (pluginDownloadInfoMap.get(pluginName) == null) {
            return pluginDownloadInfoMap.get(stripAbiSuffix(pluginName));
        }
        return pluginDownloadInfoMap.get(pluginName);
    }

    /**
     * Plugins without an entry read as priority 0, the same as seeded entries with no level.
     */
    public final int getPriority(@NotNull String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "24");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        PluginDownloadInfo pluginInfo = getPluginInfo(pluginName);
        if (pluginInfo != null) {
            return pluginInfo.getDownloadPriority();
        }
        return 0;
    }

    /**
     * Falls back to FT_Platform for plugins without an entry, whereas getBizFt falls back to
     * FT_Unknown.
     */
    @NotNull
    public final DownloadUpBizFt getPluginFT(@NotNull String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "19");
        if (applyOneRefs != PatchProxyResult.class) {
            return (DownloadUpBizFt) applyOneRefs;
        }
        PluginDownloadInfo pluginInfo = getPluginInfo(pluginName);
        if (pluginInfo != null) {
            return pluginInfo.getPluginFT();
        }
        return DownloadUpBizFt.FT_Platform;
    }

    /**
     * Locks the same map as updateTaskPriority, so a removal never overlaps the task-raising loop.
     */
    // A finished download no longer holds its task id.
    public final void onDownloadFinished(@NotNull String pluginName) {
        removeTaskId(pluginName);
    }

    public final void removeTaskId(@NotNull String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginDownloadExtension.class, "13")) {
            return;
        }
        HashMap<String, Integer> hashMap = pluginAndTaskId;
        synchronized (hashMap) {
            hashMap.remove(pluginName);
        }
    }

    public final String stripAbiSuffix(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // The suffix removed is '_' plus the ABI, and every occurrence of it is removed, not only
        // a trailing one. The contains test looks for the bare ABI. So a name holding the ABI
        // without a preceding '_' passes the test, finds nothing to replace, and comes back
        // unchanged.
        String apkAbi = getCpuAbi();
        if (StringsKt.contains(pluginName, apkAbi, false)) {
            return StringsKt.replace(pluginName, "_" + getCpuAbi(), "", false);
        }
        return pluginName;
    }

    @NotNull
    public final DownloadUpBizFt getBizFt(@NotNull String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "20");
        if (applyOneRefs != PatchProxyResult.class) {
            return (DownloadUpBizFt) applyOneRefs;
        }
        // An entry in pluginFtMap wins. Otherwise the type comes from getPluginInfo, seeded or
        // added by setPriority. FT_Unknown is returned when neither exists.
        DownloadUpBizFt downloadUpBizFt = pluginFtMap.get(pluginName);
        if (downloadUpBizFt == null) {
            PluginDownloadInfo pluginInfo = getPluginInfo(pluginName);
            if (pluginInfo != null) {
                downloadUpBizFt = pluginInfo.getPluginFT();
            } else {
                downloadUpBizFt = null;
            }
        }
        return downloadUpBizFt != null ? downloadUpBizFt : DownloadUpBizFt.FT_Unknown;
    }

    public final void reportUsage(String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginDownloadExtension.class, "18")) {
            return;
        }
        ConcurrentHashMap<String, Boolean> concurrentHashMap = usageReported;
        Boolean bool = Boolean.TRUE;
        // The URL step runs once per plugin per process; repeated calls go straight to the
        // dependency walk.
        if (!Intrinsics.areEqual(concurrentHashMap.get(pluginName), bool)) {
            NfcFunction nfcFunction = NfcFunction.INSTANCE;
            // Both PatchProxy checks target NfcFunction's methods: the first can supply the URL
            // directly, the second only the URL list. Without either, the list comes from the
            // plugin's config, or is empty when there is no config, and getUsageUrl builds the URL
            // from it.
            Object applyUrl = PatchProxy.applyOneRefs(pluginName, nfcFunction, NfcFunction.class, "5");
            String usageUrl;
            if (applyUrl != PatchProxyResult.class) {
                usageUrl = (String) applyUrl;
            } else {
                Object applyUrls = PatchProxy.applyOneRefs(pluginName, nfcFunction, NfcFunction.class, "8");
                String[] urls;
                if (applyUrls != PatchProxyResult.class) {
                    urls = (String[]) applyUrls;
                } else {
                    PluginConfig config = nfcFunction.getPluginConfig(pluginName);
                    if (config == null) {
                        urls = new String[0];
                    } else {
                        urls = config.getUrls();
                    }
                }
                usageUrl = nfcFunction.getUsageUrl(pluginName, urls);
            }
            Log.info(TAG, "report usage, name: " + pluginName + ", bizType: plugin, url: " + usageUrl);
            // Only a non-empty URL starting with "http" (case-sensitive) is added to
            // DownloadManager.usageUrls. The plugin is marked reported either way, so an unusable
            // URL is not tried again.
            if (usageUrl.length() > 0 && StringsKt.startsWith(usageUrl, "http", false)) {
                Set<String> usageUrls = DownloadManager.usageUrls;
                usageUrls.add(usageUrl);
            }
            concurrentHashMap.put(pluginName, bool);
        }
        // Finds the first installed config whose name equals pluginName and reports each of its
        // dependencies recursively. This walk runs on every call, but usageReported still limits
        // each dependency's URL step to once.
        List<PluginConfig> pluginConfigs = Dva.instance().getPluginInstallManager().getPluginConfigs();
        Object matchedConfig = null;
        Iterator it = pluginConfigs.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((PluginConfig) next).name, pluginName)) {
                matchedConfig = next;
                break;
            }
        }
        PluginConfig pluginConfig = (PluginConfig) matchedConfig;
        if (pluginConfig != null && pluginConfig.depends != null) {
            List<String> list = pluginConfig.depends;
            for (String dep : list) {
                PluginDownloadExtension pluginDownloadExtension = INSTANCE;
                pluginDownloadExtension.reportUsage(dep);
            }
        }
    }

    /**
     * Synchronized on INSTANCE, the same monitor as setPriority, so no other setPriority call
     * interleaves with the batch.
     */
    public final synchronized void setPriorities(@NotNull List<String> pluginList, int priority) {
        if (PatchProxy.applyVoidObjectInt(PluginDownloadExtension.class, "7", this, pluginList, priority)) {
            return;
        }
        Iterator<String> it = pluginList.iterator();
        while (it.hasNext()) {
            INSTANCE.setPriority(it.next(), priority);
        }
    }

    public final void applyPriority(String pluginName, int priority) {
        if (PatchProxy.applyVoidObjectInt(PluginDownloadExtension.class, "10", this, pluginName, priority)) {
            return;
        }
        // A PRIORITY_H2 plugin is marked pending in PluginRecordRegistry before its tasks are
        // raised.
        if (priority == PRIORITY_H2) {
            PluginRecordRegistry.instance.markPending(pluginName);
        }
        Log.info(TAG, pluginName + " set download pirority, priority=" + priority);
        // Task matching is repeated with the split name SheetParams gives for the plugin, so a
        // task stored under either name is raised.
        updateTaskPriority(pluginName, priority);
        String splitName = SheetParams.getSplitName(AppContextHolder.getAppContext(), pluginName);
        updateTaskPriority(splitName, priority);
    }

    public final void sendPriorityBroadcast(String pluginName, int priority) {
        if (PatchProxy.applyVoidObjectInt(PluginDownloadExtension.class, "9", this, pluginName, priority)) {
            return;
        }
        // In the main process this does nothing; setPriority applies the priority there directly.
        if (isMainProcess()) {
            return;
        }
        PluginDownloadPriorityReceiver.Companion companion = PluginDownloadPriorityReceiver.Companion;
        Context appContext = AppContextHolder.getAppContext();
        // Other processes forward the priority to the main process through a broadcast.
        if (!PatchProxy.applyVoidObjectObjectInt(PluginDownloadPriorityReceiver.Companion.class, "1", companion, appContext, pluginName, priority)) {
            Intent intent = new Intent(appContext, PluginDownloadPriorityReceiver.class);
            intent.putExtra("plugin_name", pluginName);
            intent.putExtra("priority", priority);
            appContext.sendBroadcast(intent);
        }
        // The pending mark is also made in the sending process itself.
        if (priority == PRIORITY_H2) {
            PluginRecordRegistry.instance.markPending(pluginName);
        }
    }

    public final void updateTaskPriority(String pluginName, int priority) {
        if (PatchProxy.applyVoidObjectInt(PluginDownloadExtension.class, "15", this, pluginName, priority)) {
            return;
        }
        // Only PRIORITY_H2 changes running tasks; lower priorities change only the stored value.
        if (priority == PRIORITY_H2) {
            HashMap<String, Integer> hashMap = pluginAndTaskId;
            synchronized (hashMap) {
                Set<Map.Entry<String, Integer>> entrySet = hashMap.entrySet();
                for (Map.Entry<String, Integer> entry : entrySet) {
                    // A task matches if its key ends with pluginName or equals its feature form.
                    // For example, pluginName "abc_xyz" matches the keys "abc_xyz", "my_abc_xyz"
                    // and "feature.xyz.abc".
                    if (StringsKt.endsWith(entry.getKey(), pluginName, false) || Intrinsics.areEqual(entry.getKey(), INSTANCE.toFeatureName(pluginName))) {
                        Log.info(TAG, pluginName + " update download pirority(" + priority + ")");
                        DownloadManager downloadManager = DownloadManager.getInstance();
                        int taskId = entry.getValue().intValue();
                        downloadManager.raisePriority(taskId);
                    }
                }
            }
        }
    }

    public final String toFeatureName(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // Only names with exactly one '_' are converted. "abc_xyz" splits into ["abc","xyz"] and
        // becomes "feature.xyz.abc". "live_anchor_plugin" splits into three parts and is returned
        // unchanged, as is a name with no '_'.
        List split = StringsKt.split(pluginName, new char[]{'_'}, false, 0);
        if (split.size() != 2) {
            return pluginName;
        }
        String prefix = (String) split.get(0);
        return "feature." + ((String) split.get(1)) + "." + prefix;
    }

    public final synchronized void setPriority(@NotNull String plugin, int priority) {
        if (PatchProxy.applyVoidObjectInt(PluginDownloadExtension.class, "8", this, plugin, priority)) {
            return;
        }
        // Raising post or video to PRIORITY_H2 first raises tmf_ffmpeg_full the same way. The
        // recursive call re-enters this synchronized method on the same monitor.
        if ((Intrinsics.areEqual(plugin, "post") || Intrinsics.areEqual(plugin, "video")) && priority == PRIORITY_H2) {
            setPriority("tmf_ffmpeg_full", priority);
        }
        // Outside the main process the priority is only forwarded by broadcast. The local table is
        // not touched and dependencies are not walked here.
        if (!isMainProcess()) {
            sendPriorityBroadcast(plugin, priority);
            return;
        }
        // An ABI-suffixed name with no entry of its own inherits its base entry. The same
        // PluginDownloadInfo object is stored under both keys, so a later priority change through
        // either name shows under both.
        String stripAbiSuffix = stripAbiSuffix(plugin);
        ConcurrentHashMap<String, PluginDownloadInfo> concurrentHashMap = pluginDownloadInfoMap;
        PluginDownloadInfo pluginDownloadInfo = concurrentHashMap.get(stripAbiSuffix);
        if (!Intrinsics.areEqual(stripAbiSuffix, plugin) && pluginDownloadInfo != null && concurrentHashMap.get(plugin) == null) {
            concurrentHashMap.put(plugin, pluginDownloadInfo);
        }
        if (concurrentHashMap.containsKey(plugin)) {
            PluginDownloadInfo pluginDownloadInfo2 = concurrentHashMap.get(plugin);
            // Raise-only: the new priority is stored and applied when it is at least the current
            // one. For example, with current 30, a new 40 applies, a new 20 is ignored, and a new
            // 30 reapplies 30.
            if ((pluginDownloadInfo2 != null ? pluginDownloadInfo2.getDownloadPriority() : 0) <= priority) {
                PluginDownloadInfo pluginDownloadInfo3 = concurrentHashMap.get(plugin);
                if (pluginDownloadInfo3 != null) {
                    pluginDownloadInfo3.downloadPriority = priority;
                }
                applyPriority(plugin, priority);
            }
        } else {
            // An unknown plugin is added as FT_Platform at the requested priority.
            concurrentHashMap.put(plugin, new PluginDownloadInfo(DownloadUpBizFt.FT_Platform, priority));
            applyPriority(plugin, priority);
        }
        // The dependencies of the first matching installed config get the same priority, even when
        // this plugin's own priority was not raised.
        List<PluginConfig> pluginConfigs = Dva.instance().getPluginInstallManager().getPluginConfigs();
        Object matchedConfig = null;
        Iterator it = pluginConfigs.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((PluginConfig) next).name, plugin)) {
                matchedConfig = next;
                break;
            }
        }
        PluginConfig pluginConfig = (PluginConfig) matchedConfig;
        if (pluginConfig != null && pluginConfig.depends != null) {
            List<String> list = pluginConfig.depends;
            for (String dep : list) {
                PluginDownloadExtension pluginDownloadExtension = INSTANCE;
                pluginDownloadExtension.setPriority(dep, priority);
            }
        }
    }

    /**
     * Holds a plugin's business type and download priority. pluginFT is fixed, while setPriority
     * overwrites downloadPriority in place. equals and hashCode include the priority, so both
     * change after such an update.
     */
    public static final class PluginDownloadInfo {

        @NotNull
        public final DownloadUpBizFt pluginFT;
        public int downloadPriority;

        public PluginDownloadInfo(@NotNull DownloadUpBizFt pluginFT, int downloadPriority) {
            this.pluginFT = pluginFT;
            this.downloadPriority = downloadPriority;
        }

        public final int getDownloadPriority() {
            return this.downloadPriority;
        }

        @NotNull
        public final DownloadUpBizFt getPluginFT() {
            return this.pluginFT;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof PluginDownloadInfo)) {
                    return false;
                }
                PluginDownloadInfo pluginDownloadInfo = (PluginDownloadInfo) obj;
                if (this.pluginFT != pluginDownloadInfo.pluginFT || this.downloadPriority != pluginDownloadInfo.downloadPriority) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(this, PluginDownloadInfo.class, "3");
            return apply != PatchProxyResult.class ? ((Number) apply).intValue() : (this.pluginFT.hashCode() * 31) + this.downloadPriority;
        }

        @Override
        @NotNull
        public String toString() {
            Object apply = PatchProxy.apply(this, PluginDownloadInfo.class, "2");
            return apply != PatchProxyResult.class ? (String) apply : "PluginDownloadInfo(pluginFT=" + this.pluginFT + ", downloadPriority=" + this.downloadPriority + ')';
        }

        public PluginDownloadInfo(DownloadUpBizFt pluginFT, int downloadPriority, int mask, DefaultConstructorMarker marker) {
            // Kotlin default-argument bridge: bit 2 in mask means the priority was omitted, so 0
            // is used. For example, (FT_Live, 0, 2, null) gives priority 0. The marker argument is
            // not read.
            this(pluginFT, (mask & 2) != 0 ? 0 : downloadPriority);
        }
    }
}
