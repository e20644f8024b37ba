package cleanup;

import app.kxb.KxbConfig;

/**
 * The remote switches of the low-disk bundle cleanup: manual cleaning and the automatic clean.
 */
public final class CleanupSwitches {
    public static final CleanupSwitches INSTANCE = new CleanupSwitches();

    private CleanupSwitches() {
    }

    public final boolean isEnabled() {
        return KxbConfig.INSTANCE.getConfigValue("kxb_enable_low_disk_clean", Boolean.class, Boolean.FALSE);
    }

    public final boolean isAutoCleanEnabled() {
        return KxbConfig.INSTANCE.getConfigValue("kxb_enable_low_disk_auto_clean", Boolean.class, Boolean.FALSE);
    }
}
