/*
 * Reports the result of a pre-download clear: it stores after-clear app and free sizes in MB, and
 * collects each cache type's used and pre-download sizes from before the clear, as kept by
 * BizSizeConsumer in the same stats, and from now. It then logs one report under eventName that
 * combines both with the caller's cost.
 */
package app.storage4;

import app.rx.Consumer2;

import app.log.EventLogger;

import com.kwai.framework.cache.CacheClearStats;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreDownloadReportConsumer implements Consumer2 {
    public final CacheClearStats cacheInfo;
    /**
     * Clear duration supplied by the caller and passed unchanged into the report.
     */
    public final long costMs;
    public final String eventName;

    public PreDownloadReportConsumer(CacheClearStats cacheInfo, long costMs, String eventName) {
        this.cacheInfo = cacheInfo;
        this.costMs = costMs;
        this.eventName = eventName;
    }

    @Override
    public final void accept(Object value) throws JSONException {
        CacheClearStats stats = this.cacheInfo;
        long costMs = this.costMs;
        String eventName = this.eventName;
        Long size = (Long) value;
        Objects.requireNonNull(stats);
        stats.appSizeAfterPreDownloadClear = size.longValue() >> 20;
        stats.availableSizeAfterPreDownloadClear = SystemUtil.getAvailableStorageSize() >> 20;
        JSONObject usedSizesBefore = new JSONObject();
        JSONObject preDownloadSizesBefore = new JSONObject();
        CacheClearStats.BizCacheType[] types = CacheClearStats.bizCacheTypes;
        int length = types.length;
        for (int i = 0; i < length; i++) {
            CacheClearStats.BizCacheType bizCacheType = types[i];
            String name = bizCacheType.name();
            // A name with no stored before size maps to null, which org.json's put treats as
            // removing the key, so it is left out.
            usedSizesBefore.put(name, stats.bizUsedSizes.get(name));
            // Pre-download sizes appear only for types that BizSizeConsumer recorded, those with a
            // priority other than -1, so the before and after objects share one key set.
            if (stats.bizPreDownloadSizes.containsKey(name)) {
                preDownloadSizesBefore.put(name, stats.bizPreDownloadSizes.get(name));
            }
        }
        JSONObject preDownloadSizesAfter = new JSONObject();
        JSONObject usedSizesAfter = new JSONObject();
        CacheClearStats.BizCacheType[] types2 = CacheClearStats.bizCacheTypes;
        int length2 = types2.length;
        for (int i2 = 0; i2 < length2; i2++) {
            CacheClearStats.BizCacheType bizCacheType2 = types2[i2];
            String name2 = bizCacheType2.name();
            // Reads use the mode saved before the clear, so a mode change in between does not mix
            // sizes from two modes.
            usedSizesAfter.put(name2, bizCacheType2.getUsedSize(stats.alternateMode));
            if (stats.bizPreDownloadSizes.containsKey(name2)) {
                preDownloadSizesAfter.put(name2, bizCacheType2.getPreDownloadSize(stats.alternateMode));
            }
        }
        // The used-size objects fill the two per-type size slots of the report; the pre-download
        // objects are added as extra keys after it.
        JSONObject report = stats.buildReport(costMs, stats.appSizeBeforePreDownloadClear, stats.appSizeAfterPreDownloadClear,
                stats.availableSizeBeforePreDownloadClear, stats.availableSizeAfterPreDownloadClear, usedSizesBefore, usedSizesAfter);
        report.put("biz_predownload_size_before_clear", preDownloadSizesBefore);
        report.put("biz_predownload_size_after_clear", preDownloadSizesAfter);
        EventLogger.logEvent(eventName, report.toString(), 19);
        Log.info(eventName, report.toString());
    }
}
