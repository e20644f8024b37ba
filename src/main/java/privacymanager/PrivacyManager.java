package privacymanager;

import privacy.config.PrivacyAccessor;
import privacy.config.PrivacyConfiguration;
import privacy.config.PrivacyContext;
import util.callable.SafeInvoker;

/**
 * Holds the privacy configuration and answers the checks of a guarded call from it. Without a
 * configuration nothing is guarded.
 */
public final class PrivacyManager {
    public static volatile PrivacyConfiguration configuration;

    private static final Policy POLICY = new Policy();
    private static final Registry REGISTRY = new Registry();

    public static Policy getPolicy() {
        return POLICY;
    }

    public static Registry getRegistry() {
        return REGISTRY;
    }

    static PrivacyAccessor accessor() {
        PrivacyConfiguration config = configuration;
        return config != null ? config.accessor : null;
    }

    static PrivacyContext context() {
        PrivacyConfiguration config = configuration;
        return config != null ? config.context : null;
    }

    public static final class Policy {

        public boolean isLicenseAgreed() {
            PrivacyContext context = context();
            if (context == null) {
                return true;
            }
            Boolean agreed = context.getFlag("privacy", "licenseAgreed", "", false);
            return agreed != null && agreed;
        }

        public Boolean checkWhiteList(String bizName, String functionName, String category, boolean allowed) {
            PrivacyAccessor accessor = accessor();
            return accessor != null ? accessor.getBooleanFlag("whiteList:" + bizName + ":" + functionName) : null;
        }

        public boolean isRateLimiterEnabled() {
            PrivacyContext context = context();
            return context != null && context.isEnabled();
        }
    }

    public static final class Registry {

        public Boolean getOverride(String functionName) {
            PrivacyAccessor accessor = accessor();
            return accessor != null ? accessor.getBooleanFlag(functionName) : null;
        }

        public SafeInvoker getSafeInvoker(String functionName) {
            PrivacyAccessor accessor = accessor();
            return accessor != null ? accessor.getRecord(functionName) : null;
        }
    }
}
