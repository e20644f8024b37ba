package playerswitch;

/**
 * Switches of local playback; the values themselves are read from SwitchConfig.
 */
public final class PlaybackSwitches {
    public static volatile boolean enabled;
}
