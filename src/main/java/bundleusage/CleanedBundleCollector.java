package bundleusage;

import android.content.Context;
import android.content.SharedPreferences;

import app.bundle3.KxbServiceHolder;
import com.kwai.kxb.PlatformType;

/**
 * The bundles of each platform whose use has lapsed: one preferences file per platform, keyed by
 * bundle id, each value the time (ms) at which that bundle expires.
 */
public final class CleanedBundleCollector {
    public static final CleanedBundleCollector INSTANCE = new CleanedBundleCollector();

    private CleanedBundleCollector() {
    }

    public final SharedPreferences getPreferences(PlatformType platformType) {
        return KxbServiceHolder.getContext().getSharedPreferences("kxb_bundle_usage_" + platformType.name(), Context.MODE_PRIVATE);
    }

    /** True when the bundle has an expiry time and now has reached it. */
    public final boolean isExpired(PlatformType platformType, String bundleId, long now) {
        long expireAt = getPreferences(platformType).getLong(bundleId, 0L);
        return expireAt > 0L && expireAt <= now;
    }
}
