/*
 * Receives the finished request stats and reports the request start time.
 */
package chunk.response;

import stats.RequestStats;

public interface ChunkEventListener {

    void onStatsReady(RequestStats stats);

    long getStartTime();
}
