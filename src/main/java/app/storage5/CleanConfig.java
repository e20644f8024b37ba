/*
 * Gson-mapped disk cleaning config that groups file paths into PathGroups by handler key. It also
 * holds the selection mappings, their localized names and the platform's cleanable and temp-cache
 * handler lists. Timing values come with defaults. Because Gson runs the no-argument constructor
 * before filling fields, keys missing from the JSON keep the defaults set there.
 */
package app.storage5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 磁盘清理Group文件列表定义
 */

public class CleanConfig {
    /**
     * 自定义路径
     */
    @SerializedName("path_mapping")
    public Map<String, PathGroup> handlerPathMapping;

    /**
     * 清理类型命名
     */
    @SerializedName("clear_selection_mapping")
    public Map<String, List<String>> clearSelectionMapping;

    /**
     * 当前平台 可清理项目
     */
    @SerializedName("platform_cleanable_handler")
    public List<String> platformCleanableHandlers;

    /**
     * 包含的临时缓存目录
     */
    @SerializedName("platform_tmp_cache_handler")
    public List<String> platformTmpCacheHandlers;

    /**
     * 清理类型的多语言名称
     */
    @SerializedName("clear_selection_lang_mapping")
    public Map<String, Map<String, String>> cleanSelectionLangMapping;

    /**
     * 是否开启
     */
    @SerializedName("enable_opt")
    public Boolean enableOpt;

    /**
     * 计算间隔间隔 单位 ms
     */
    @SerializedName("calculate_interval_ms")
    public Long calculateIntervalMs;

    /**
     * 清理超时dialog 自动消失，默认20S
     */
    @SerializedName("clean_dialog_time_out_ms")
    public Long cleanDialogTimeoutMs;

    /**
     * 预下载暂停间隔时间,默认1H
     */
    @SerializedName("predownload_pause_time_ms")
    public Long preDownloadPauseTimeMs;

    /**
     * If the PatchProxy hook takes over construction, none of the defaults below are assigned and
     * every field stays null.
     */
    public CleanConfig() {
        if (PatchProxy.applyVoid(this, CleanConfig.class, "1")) {
            return;
        }
        handlerPathMapping = new HashMap<>();
        // Unlike the other maps, this default is a LinkedHashMap, so entries added to it iterate
        // in insertion order.
        clearSelectionMapping = new LinkedHashMap<>();
        platformCleanableHandlers = new ArrayList<>();
        platformTmpCacheHandlers = new ArrayList<>();
        cleanSelectionLangMapping = new HashMap<>();
        enableOpt = false;
        // The defaults are 60000 ms (60 s) for calculation interval, 20000 ms (20 s) for dialog
        // timeout and 3600000 ms (1 h) for pre-download pause.
        calculateIntervalMs = 60000L;
        cleanDialogTimeoutMs = 20000L;
        preDownloadPauseTimeMs = 3600000L;
    }
}
