package playerlog;

/**
 * Builds the log info of what a player plays (player.source2.PhotoLogInfoBuilder for a photo).
 */
public interface LogInfoBuilder {
    LogInfo build();
}
