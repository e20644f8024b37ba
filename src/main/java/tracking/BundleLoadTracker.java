package tracking;

import app.bundle2.LowDiskPrefsHolder;
import app.kxb.KxbConfig;

import com.kwai.kxb.PlatformType;

import org.jetbrains.annotations.NotNull;

import prefs.EditorCommitter;

/**
 * Records when each bundle was last loaded, while the bundle load record switch is on.
 */
public final class BundleLoadTracker {
    public static final BundleLoadTracker INSTANCE = new BundleLoadTracker();

    public final void trackLoad(@NotNull PlatformType platformType, @NotNull String bundleId) {
        if (!(Boolean) KxbConfig.bundleLoadRecord.getValue()) {
            return;
        }
        EditorCommitter.commit(LowDiskPrefsHolder.INSTANCE.getPrefs().edit()
                .putLong(platformType.name() + "_" + bundleId + "_last_load_time", System.currentTimeMillis()));
    }
}
