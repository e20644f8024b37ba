package compliance;

import app.privacy2.PrivacyFlags;

/**
 * Whether the user has agreed to the privacy policy, read from the privacy flow's flags.
 */
public final class SystemCompliance {

    public static boolean isPrivacyAgreed() {
        return PrivacyFlags.privacyAgreed;
    }

    public static boolean hasAgreedPrivacy() {
        return isPrivacyAgreed();
    }

    public static boolean isCompliant() {
        return isPrivacyAgreed();
    }

    public static boolean isAllowed() {
        return isPrivacyAgreed();
    }
}
