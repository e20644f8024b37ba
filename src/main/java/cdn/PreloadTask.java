/*
 * Runnable that loads CDN info for one key of a config. It uses the config's path-control number
 * as a lock in the composer's shared map so that only one task loads that config at a time.
 */
package cdn;

import android.content.Context;

public final class PreloadTask implements Runnable {
    public final CdnConfig config;
    public final String key;
    public final Context context;
    public final String resType;
    public final String variant;
    public final boolean force;

    @Override
    public final void run() {
        Integer cdnPathControl = this.config.getConfigJsonMap().get(this.key);
        // A key missing from configJsonMap makes the task do nothing.
        if (cdnPathControl != null) {
            int pathControl = cdnPathControl;
            CdnUrlComposer cdnUrlComposer = CdnUrlComposer.instance;
            // another task is already loading this config
            if (CdnUrlComposer.getBoolCache(cdnUrlComposer).putIfAbsent(pathControl, Boolean.TRUE) != null) {
                return;
            }
            Context appContext = this.context;
            cdnUrlComposer.loadCdnInfo(appContext, this.config, this.key, this.resType, this.variant, this.force);
            CdnUrlComposer.getBoolCache(cdnUrlComposer).remove(Integer.valueOf(pathControl));
        }
    }

    public PreloadTask(CdnConfig config, String key, Context context, String resType, String variant, boolean force) {
        this.config = config;
        this.key = key;
        this.context = context;
        this.resType = resType;
        this.variant = variant;
        this.force = force;
    }

}
