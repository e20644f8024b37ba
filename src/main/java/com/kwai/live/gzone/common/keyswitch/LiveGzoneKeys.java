package com.kwai.live.gzone.common.keyswitch;

/** Keys of the live game-zone developer switches. */
public final class LiveGzoneKeys {
    public static final String KEY_DEV_LIVE_SHOW_FORCE_GRPR = "dev_live_show_force_grpr";
    public static final String KEY_DEV_LIVE_SHOW_FORCE_VIDEO_TEXT = "dev_live_show_force_video_text";
    public static final String KEY_DEV_LIVE_SHOW_FORCE_X_STREAM = "dev_live_show_force_x_stream";

    private LiveGzoneKeys() {
    }
}
