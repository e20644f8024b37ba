package configcache;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The config text of one bundle with the bundle it came from, as ConfigCache keeps it.
 */
public final class ConfigEntry {
    public String config;
    public String businessName;
    public String bundleVersion;
    public String bundleVersionCode;
    public long mTaskId;

    public ConfigEntry(String config, String businessName, String bundleVersion, String bundleVersionCode,
            long taskId) {
        this.config = config;
        this.businessName = businessName;
        this.bundleVersion = bundleVersion;
        this.bundleVersionCode = bundleVersionCode;
        this.mTaskId = taskId;
    }

    /** Kotlin's default-argument form: a set bit i of mask gives parameter i its default (empty text, 0). */
    public ConfigEntry(String config, String businessName, String bundleVersion, String bundleVersionCode,
            long taskId, int mask, DefaultConstructorMarker marker) {
        this(config, (mask & 2) != 0 ? "" : businessName, (mask & 4) != 0 ? "" : bundleVersion,
                (mask & 8) != 0 ? "" : bundleVersionCode, (mask & 16) != 0 ? 0L : taskId);
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public void setBundleVersionCode(String bundleVersionCode) {
        this.bundleVersionCode = bundleVersionCode;
    }
}
