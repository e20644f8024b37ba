package app.privacy.util;

import privacy.config.PrivacyConfiguration;
import privacymanager.PrivacyManager;

public final class LimiterLogger {
    public static final LimiterLogger INSTANCE = new LimiterLogger();

    public void i(String tag, String message) {
        PrivacyConfiguration configuration = PrivacyManager.configuration;
        if (configuration != null && configuration.logger != null) {
            configuration.logger.i(tag, message);
        }
    }

    public void e(String tag, String message, Throwable throwable) {
        PrivacyConfiguration configuration = PrivacyManager.configuration;
        if (configuration != null && configuration.logger != null) {
            configuration.logger.e(tag, message, throwable);
        }
    }
}
