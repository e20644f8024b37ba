/*
 * Snapshots sizes before a pre-download clear: app size and free storage in MB, the current cache
 * mode, and per-type used and pre-download sizes in the stats maps that PreDownloadReportConsumer
 * later compares against.
 */
package app.storage4;

import app.rx.Consumer2;

import com.kwai.framework.cache.CacheClearStats;
import com.kwai.framework.cache.CacheModeService;
import com.velbeno.utility.SystemUtil;

import java.util.Objects;

import plugin3.ServiceLocator;

public final class BizSizeConsumer implements Consumer2 {
    public final CacheClearStats cacheInfo;

    public BizSizeConsumer(CacheClearStats cacheInfo) {
        this.cacheInfo = cacheInfo;
    }

    @Override
    public final void accept(Object value) {
        CacheClearStats stats = this.cacheInfo;
        Long size = (Long) value;
        Objects.requireNonNull(stats);
        stats.appSizeBeforePreDownloadClear = size.longValue() >> 20;
        stats.availableSizeBeforePreDownloadClear = SystemUtil.getAvailableStorageSize() >> 20;
        // The mode is stored on stats so every size read here, and the later after-clear reads,
        // use the same mode.
        stats.alternateMode = !((CacheModeService) ServiceLocator.getService(1596841652)).isDefaultMode();
        CacheClearStats.BizCacheType[] types = CacheClearStats.bizCacheTypes;
        int length = types.length;
        for (int i = 0; i < length; i++) {
            CacheClearStats.BizCacheType bizCacheType = types[i];
            stats.bizUsedSizes.put(bizCacheType.name(), Long.valueOf(bizCacheType.getUsedSize(stats.alternateMode)));
            // A priority of -1 leaves the type out of bizPreDownloadSizes; the after-clear report
            // keys its pre-download entries off this map.
            if (bizCacheType.getPreDownloadPriority(stats.alternateMode) != -1) {
                stats.bizPreDownloadSizes.put(bizCacheType.name(), Long.valueOf(bizCacheType.getPreDownloadSize(stats.alternateMode)));
            }
        }
    }
}
