/*
 * Finishes a low-disk cache clear: given the app size after clearing, it stores the after-clear
 * sizes in MB, logs one event per cache type comparing its size before and after, and, when
 * reportBackground is set, logs one summary built by CacheClearStats.buildReport. The before
 * sizes, per-type durations and start time are captured by the caller and passed in through the
 * constructor.
 */
package app.storage4;

import app.rx.Consumer2;

import app.log.EventLogger;

import app.storage5.DiskConfig;

import com.kwai.framework.cache.CacheClearStats;
import com.kwai.framework.cache.initmodule.CheckDiskModule;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class LowDiskReportConsumer implements Consumer2 {
    public final CacheClearStats cacheInfo;
    /**
     * Per-type size before clearing, keyed by BizCacheType.name(); its keys must be Strings for
     * the background summary.
     */
    public final Map beforeSizes;
    /**
     * Per-type clear time, keyed by BizCacheType.name().
     */
    public final Map clearDurations;
    public final boolean isUserActive;
    public final boolean reportBackground;
    /**
     * Start of the clear on the System.currentTimeMillis clock, used only for the summary's total
     * duration.
     */
    public final long startTimeMs;

    public LowDiskReportConsumer(CacheClearStats cacheInfo, Map beforeSizes, Map clearDurations, boolean isUserActive,
            boolean reportBackground, long startTimeMs) {
        this.cacheInfo = cacheInfo;
        this.beforeSizes = beforeSizes;
        this.clearDurations = clearDurations;
        this.isUserActive = isUserActive;
        this.reportBackground = reportBackground;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void accept(Object value) throws JSONException {
        CacheClearStats stats = this.cacheInfo;
        Map beforeSizes = this.beforeSizes;
        Map clearDurations = this.clearDurations;
        boolean isUserActive = this.isUserActive;
        boolean reportBackground = this.reportBackground;
        long startTimeMs = this.startTimeMs;
        Long size = (Long) value;
        Objects.requireNonNull(stats);
        stats.appSizeAfterClear = size.longValue() >> 20;
        stats.availableSizeAfterClear = SystemUtil.getAvailableStorageSize() >> 20;
        // Sizes read now, per type, reused in the summary so it matches the per-type events.
        HashMap remainSizes = new HashMap();
        for (CacheClearStats.BizCacheType bizCacheType : CacheClearStats.bizCacheTypes) {
            long remainSize = bizCacheType.getCurrentSize();
            remainSizes.put(bizCacheType.name(), Long.valueOf(remainSize));
            try {
                JSONObject event = new JSONObject();
                event.put("biz_name", bizCacheType.name());
                // A type missing from beforeSizes or clearDurations gets null, which org.json's
                // put treats as removing the key, so the event just lacks that field.
                event.put("low_disk_mode_before_size", beforeSizes.get(bizCacheType.name()));
                event.put("low_disk_mode_remain_size", remainSize);
                event.put("app_size_before_clear", stats.appSizeBeforeClear);
                event.put("app_size_after_clear", stats.appSizeAfterClear);
                event.put("available_disk_size_before_clear", stats.availableSizeBeforeClear);
                event.put("available_disk_size_after_clear", stats.availableSizeAfterClear);
                event.put("clear_duraion_in_ms", clearDurations.get(bizCacheType.name()));
                event.put("is_user_active_clean_disk", isUserActive);
                DiskConfig diskConfig = CheckDiskModule.diskConfig;
                if (diskConfig != null) {
                    Map<String, Long> moduleLimits = diskConfig.moduleLimits;
                    // The limit field is added only when a disk config is loaded and lists this
                    // type by name.
                    if (moduleLimits != null && moduleLimits.containsKey(bizCacheType.name())) {
                        event.put("biz_limit_size", CheckDiskModule.diskConfig.moduleLimits.get(bizCacheType.name()));
                    }
                }
                EventLogger.logCustomEvent("LOW_DISK_BIZ_DISK_USAGE", event.toString(), 19);
                Log.info("LOW_DISK_BIZ_DISK_USAGE", event.toString());
            } catch (JSONException ignored) {
                // skip the report of this biz type
            }
        }
        // Unlike the per-type loop, a JSONException thrown while building the summary is not
        // caught and leaves accept.
        if (reportBackground) {
            JSONObject beforeSizesJson = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) beforeSizes.entrySet()) {
                beforeSizesJson.put((String) entry.getKey(), entry.getValue());
            }
            JSONObject remainSizesJson = new JSONObject();
            for (Map.Entry entry2 : (Set<Map.Entry>) remainSizes.entrySet()) {
                remainSizesJson.put((String) entry2.getKey(), entry2.getValue());
            }
            // Duration runs from startTimeMs to now, e.g. a start of 10000 and a now of 12500 give
            // 2500 ms; the four size arguments are the MB values stored above and in the
            // before-clear step.
            JSONObject report = stats.buildReport(System.currentTimeMillis() - startTimeMs, stats.appSizeBeforeClear,
                    stats.appSizeAfterClear, stats.availableSizeBeforeClear, stats.availableSizeAfterClear, beforeSizesJson,
                    remainSizesJson);
            EventLogger.logEvent("LOW_DISK_BKG_CLEAR_RESULT", report.toString(), 19);
            Log.info("LOW_DISK_BKG_CLEAR_COST", report.toString());
        }
    }
}
