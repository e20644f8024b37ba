/*
 * Contract for per-session playback statistics: callbacks, keyed extras, session identity,
 * enabling, start marking, data snapshots and tag-based custom play durations. SessionReporter
 * implements it.
 */
package player.statistics;

import com.kwai.library.kwaiplayerkit.framework.statistics.SessionTimesStatistics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionStatistics {
    void addCallback(@NotNull SessionTimesStatistics.Callback callback);

    void removeCallback(@NotNull SessionTimesStatistics.Callback callback);

    @Nullable
    Object removeExtra(@NotNull String key);

    @Nullable
    Object getExtra(@NotNull String key);

    @Nullable
    Object putExtra(@NotNull String key, @NotNull Object value);

    void setUuid(@NotNull String uuid);

    @NotNull
    String getSessionUuid();

    void setEnabled(boolean enabled);

    void markStart();

    void markStartAt(long startRealtime);

    @NotNull
    SessionStatisticsData getDataSnapshot(boolean calculateDurationUntilNow);

    /**
     * In SessionReporter this returns the tag's time that overlaps playing time, or 0 for an
     * unknown tag.
     */
    long stopCustomPlayDuration(@NotNull String tag);

    /**
     * Repeated starts with one tag return the same action.
     */
    @NotNull
    CustomTimeAction startCustomPlayDuration(@NotNull String tag);

    @NotNull
    SessionStatisticsData getData();

}
