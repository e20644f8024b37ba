/*
 * Records the app's size and the device's free storage, both in MB, into the shared
 * CacheClearStats before a cache clear, taking the app size from the stream value.
 */
package app.storage4;

import app.rx.Consumer2;

import com.kwai.framework.cache.CacheClearStats;
import com.velbeno.utility.SystemUtil;

import java.util.Objects;

public final class AppSizeConsumer implements Consumer2 {
    public final CacheClearStats cacheInfo;

    public AppSizeConsumer(CacheClearStats cacheInfo) {
        this.cacheInfo = cacheInfo;
    }

    @Override
    public final void accept(Object value) {
        CacheClearStats stats = this.cacheInfo;
        // The value must be a Long byte count; 3221225472 bytes shifts down to 3072 MB.
        Long size = (Long) value;
        Objects.requireNonNull(stats);
        // sizes are kept in MB
        stats.appSizeBeforeClear = size.longValue() >> 20;
        stats.availableSizeBeforeClear = SystemUtil.getAvailableStorageSize() >> 20;
    }
}
