package config;

/**
 * Privacy switches of the app's config.
 */
public interface PrivacyConfig {
    boolean isPrivacyCheckEnabled();

    boolean isPrivacyEnabled();
}
