package config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/** Playback switches read from the switch config. */
public final class PlaybackFlags {
    private PlaybackFlags() {
    }

    /** Whether a wrapper hands a newly attached player only a surface or texture that was set. */
    public static boolean skipNullSurface() {
        return SwitchConfigManager.getInstance().getBooleanValue("skipNullSurface", false);
    }
}
