/*
 * Holds the name of the shared-preferences file that PrivacyPrefs opens.
 */
package app.privacy.guard;

public class PrivacyConstants {

    public static final String PRIVACY_SP_NAME = "PRIVACY_KIT";

}
