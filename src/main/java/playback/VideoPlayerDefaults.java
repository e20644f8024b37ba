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

    public static boolean isTextureMode(VideoPlayer player) {
        return Integer.valueOf(1).equals(player.getExtra("KEY_WAYNE_EXTRA_SURFACE_TYPE"));
    }

    public static boolean isSurfaceMode(VideoPlayer player) {
        return Integer.valueOf(2).equals(player.getExtra("KEY_WAYNE_EXTRA_SURFACE_TYPE"));
    }

    public static String getDebugInfo(VideoPlayer player) {
        return player.getPlayerKitName() + " " + player;
    }

    public static void setViewSize(VideoPlayer player, int width, int height) {
    }
}
