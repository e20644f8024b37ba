package noop;

import limitresult.PrivacyRequestInfo;
import privacy.config.PrivacyTracker;

public final class NoopPrivacyTracker implements PrivacyTracker {
    public static final NoopPrivacyTracker INSTANCE = new NoopPrivacyTracker();

    @Override
    public void report(String scope, String action, boolean success, boolean blocked, boolean degraded, String detail, PrivacyRequestInfo error) {
    }
}
