/*
 * A mutable holder for the four privacy components; all stay null until assigned.
 */
package privacy.config;

public final class PrivacyConfigurationBuilder {
    public PrivacyLogger logger;
    public PrivacyTracker tracker;
    public PrivacyAccessor accessor;
    public PrivacyContext context;

    public PrivacyConfigurationBuilder() {
    }

}
