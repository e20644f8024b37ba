package player.statistics;

/**
 * Statistics settings of the player kit.
 */
public final class Statistics {

    /**
     * Receives session reports that no registered callback takes.
     */
    public interface Config extends ReportHelper.HelperCallback {
    }
}
