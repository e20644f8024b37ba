package playback;

/**
 * The default answers of a VideoPlayer that keeps no decode, surface or kit settings.
 */
public final class VideoPlayerDefaults {
    public static boolean isHardwareDecode(VideoPlayer player) {
        return false;
    }

    public static boolean isReuseSurface(VideoPlayer player) {
        return false;
    }

    public static String getPlayerKitName(VideoPlayer player) {
        return "unknown_playerkit";
    }

    public static void setViewSize(VideoPlayer player, int width, int height) {
    }
}
