package vv;

import com.kwai.video.waynelive.debug.Logger;

/** Whether the KLP pull plugin is loaded, and whether its config was handed to Hodor. */
public final class KlpPluginManager {
    public final Logger logger = new Logger("KlpPluginManager");
    public volatile boolean isLoaded;
    public boolean configApplied;

    public static final class Holder {
        public static final KlpPluginManager INSTANCE = new KlpPluginManager();
    }
}
