/*
 * Process-wide static booleans for whether privacy was agreed to and whether it was shown.
 */
package app.privacy2;

public class PrivacyFlags {
  public static boolean privacyAgreed = false;
  public static boolean privacyShown = false;
}
