package shareprivacy;

/**
 * Privacy checks of a photo before it is shared; its callers name it only as the patch owner of
 * the private-photo check, which they otherwise read from the photo's user.
 */
public final class PhotoPrivacyUtils {
    private PhotoPrivacyUtils() {
    }
}
