package live.config;

/** The live room's play settings handed to a live playback. */
public class LiveConfig {
}
