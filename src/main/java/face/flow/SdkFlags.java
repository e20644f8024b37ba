package face.flow;

/**
 * Switches shared by the face flow pages.
 */
public class SdkFlags {
    public static boolean permissionTipEnabled = true;
    public static long permissionTipDuration = 3000;
    public static boolean webTimersRequired;
}
