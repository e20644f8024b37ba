/*
 * Contract for AFK queries: the current level, AFK time between a start and end time (overall or
 * for one level), video-play AFK checks, and matching Observable streams.
 */
package afk.detector;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

public interface AfkDetector {
    @NotNull
    String getAfkLevel();

    long getAfkTime(long startTime, long endTime);

    long getAfkTimeByLevel(long startTime, long endTime, @NotNull String afkLevel);

    boolean isAfkVideoPlay();

    boolean isInAfkLevel(@NotNull String afkLevel);

    @NotNull
    Observable<Object> observeAfk();

    @NotNull
    Observable<Object> observeAfkByLevel(@NotNull String afkLevel);

    @NotNull
    Observable<Object> observeAfkVideoPlay();
}
