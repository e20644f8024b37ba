package app.live.player4;

import java.util.Map;

/**
 * Receives one map of collected statistics per call.
 */
public interface StatsCallback {
    void onStats(@f0.a_2 Map<String, Object> statsMap);
}
