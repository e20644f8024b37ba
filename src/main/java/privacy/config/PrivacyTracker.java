/*
 * Contract for reporting one privacy event: nullable scope, action and detail, flags for success,
 * blocked and degraded, and nullable request info.
 */
package privacy.config;

import org.jetbrains.annotations.Nullable;

import limitresult.PrivacyRequestInfo;

/**
 * Reports privacy events.
 */
@kotlin.Metadata
public interface PrivacyTracker {

    void report(@Nullable String scope, @Nullable String action, boolean success, boolean blocked,
                boolean degraded, @Nullable String detail, @Nullable PrivacyRequestInfo error);
}
