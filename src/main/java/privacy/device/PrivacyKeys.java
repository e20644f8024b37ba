/*
 * Holds one key suffix, assigned in a static initializer.
 */
package privacy.device;

public class PrivacyKeys {
    public static final String KEY_SUFFIX;

    static {
        KEY_SUFFIX = "d";
    }
}
