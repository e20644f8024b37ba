package cleanup;

import app.kxb.KxbConfig;

/**
 * Whether update requests ask the server to name bundles to clean up; a remote switch.
 */
public final class CleanupFeature {
    public static final CleanupFeature INSTANCE = new CleanupFeature();

    public final boolean isCleanupEnabled() {
        return KxbConfig.INSTANCE.getConfigValue("kxb_enable_bundle_cleanup", Boolean.class, Boolean.FALSE);
    }
}
