package com.kwai.framework.cache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.storage4.BizCacheUtils;

public class CacheClearStats {
    public static final BizCacheType[] bizCacheTypes = new BizCacheType[0];
    public long appSizeBeforeClear;
    public long appSizeAfterClear;
    public long availableSizeBeforeClear;
    public long availableSizeAfterClear;
    public long appSizeBeforePreDownloadClear;
    public long appSizeAfterPreDownloadClear;
    public long availableSizeBeforePreDownloadClear;
    public long availableSizeAfterPreDownloadClear;
    public boolean alternateMode;
    public final Map<String, Long> bizUsedSizes = new HashMap<>();
    public final Map<String, Long> bizPreDownloadSizes = new HashMap<>();

    public JSONObject buildReport(long costMs, long appSizeBefore, long appSizeAfter, long availableSizeBefore,
            long availableSizeAfter, JSONObject bizSizesBefore, JSONObject bizSizesAfter) throws JSONException {
        JSONObject report = new JSONObject();
        report.put("cost", costMs);
        report.put("app_size_before_clear", appSizeBefore);
        report.put("app_size_after_clear", appSizeAfter);
        report.put("available_size_before_clear", availableSizeBefore);
        report.put("available_size_after_clear", availableSizeAfter);
        report.put("biz_size_before_clear", bizSizesBefore);
        report.put("biz_size_after_clear", bizSizesAfter);
        return report;
    }

    /** A business whose cache files the cache manager measures and cleans; its handlers implement it. */
    public interface BizCacheType {
        String name();

        default long getUsedSize(boolean alternateMode) {
            return BizCacheUtils.getUsedSize(this, alternateMode);
        }

        default long getCurrentSize() {
            return getUsedSize(false);
        }

        default int getPreDownloadPriority(boolean alternateMode) {
            return BizCacheUtils.getPriority(this, alternateMode);
        }

        default long getPreDownloadSize(boolean alternateMode) {
            return BizCacheUtils.getPriority(this, alternateMode) == -1 ? 0 : BizCacheUtils.getUsedSize(this, alternateMode);
        }
    }
}
