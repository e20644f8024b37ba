package checker;

/**
 * Answers the privacy and environment questions that guarded features ask before they run.
 */
public interface EnvironmentChecker {
    boolean isPrivacyAgreed();

    boolean isOfflineEnvironment();

    boolean isAgreedOrDebugBypass();
}
