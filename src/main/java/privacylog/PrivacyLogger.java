package privacylog;

import privacy.config.PrivacyConfiguration;
import privacymanager.PrivacyManager;

/**
 * Forwards to the logger of the privacy configuration, if one is set.
 */
public final class PrivacyLogger {
    public static final PrivacyLogger INSTANCE = new PrivacyLogger();

    public void info(String tag, String message) {
        PrivacyConfiguration configuration = PrivacyManager.configuration;
        if (configuration != null && configuration.logger != null) {
            configuration.logger.i(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        PrivacyConfiguration configuration = PrivacyManager.configuration;
        if (configuration != null && configuration.logger != null) {
            configuration.logger.e(tag, message, throwable);
        }
    }
}
