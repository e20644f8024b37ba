package app.util3;

/**
 * Version of the push SDK built into the app.
 */
public final class PushSdkInfo {
    public static final int VERSION_CODE = 1;

    public static int getVersionCode() {
        return VERSION_CODE;
    }
}
