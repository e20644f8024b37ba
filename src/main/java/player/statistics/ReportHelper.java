package player.statistics;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands session reports of one kit context (by hash) to its callbacks.
 */
public final class ReportHelper {
    public final String tag;
    public final int contextHash;
    public final Set<HelperCallback> callbacks = new CopyOnWriteArraySet<>();

    public ReportHelper(String tag, int contextHash) {
        this.tag = tag;
        this.contextHash = contextHash;
    }

    public interface HelperCallback {
        void onSessionReport(SessionStatisticsData data);
    }
}
