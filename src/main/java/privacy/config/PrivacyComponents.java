package privacy.config;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the logger, tracker, accessor and context of the privacy stack.
 */
@kotlin.Metadata
public interface PrivacyComponents {

    /**
     * All four getters are non-null, unlike the nullable fields of PrivacyConfiguration.
     */
    @NotNull
    PrivacyLogger getLogger();

    @NotNull
    PrivacyTracker getTracker();

    @NotNull
    PrivacyAccessor getAccessor();

    @NotNull
    PrivacyContext getContext();
}
