/*
 * Base class for live playback statistics. It keeps three stopwatches (play, fullscreen,
 * background) plus counters, and leaves reporting to subclasses through onReport. Each start
 * method stores SystemClock.elapsedRealtime() as a start time, and the matching pause method adds
 * the elapsed span to the stored duration and zeroes the start, so a nonzero start time means that
 * timer is running. LivePlayQualityStats reads these durations and running start times when it
 * builds its reports.
 */
package app.live.player4;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.debug.Logger;

public abstract class LiveStatistics {
    public String playerId;
    public String url;
    public boolean initialized;
    public long playStartTime;
    public long playDuration;
    public long fullscreenStartTime;
    public long fullscreenDuration;
    public long backgroundStartTime;
    public long backgroundDuration;
    public int errorCount;
    public int retryCount;
    public int playMode;
    public long onlineCountOnLeave;
    public long resumedDuration;
    public long stallDuration;
    public long seekDuration;
    public float bufferRatio;
    public long openStartTime;
    public long prepareStartTime;
    public long prepareEndTime;
    public long loadStartTime;
    public long loadEndTime;
    public Logger logger;
    public long lastStatTime;
    public long likeCount;
    public long releaseTime;
    public int raceVersion;
    public long livePlayStartTime;
    public long livePlayEndTime;
    public long firstFeedTime;
    public long firstRaceStartTime;
    public long fps15PlusDuration;
    public long fps10To15Duration;
    public long fps5To10Duration;
    public long fpsBelow5Duration;
    public long fpsZeroDuration;

    public LiveStatistics() {
        if (PatchProxy.applyVoid(this, LiveStatistics.class, "1")) {
            return;
        }
        logger = new Logger("LiveStatistics");
        // initialized starts true; LivePlayQualityStats reports its negation as initiativeLeave.
        initialized = true;
        playStartTime = 0L;
        fullscreenStartTime = 0L;
        backgroundStartTime = 0L;
    }

    public LiveStatistics pauseTimer() {
        Object result = PatchProxy.apply(this, LiveStatistics.class, "7");
        if (result != PatchProxyResult.class) {
            return (LiveStatistics) result;
        }

        // A zero start means the timer is stopped, so a second pause adds nothing instead of
        // counting the span twice.
        if (playStartTime <= 0L) {
            return this;
        }
        // Example: a timer started at 10000 ms on the elapsed clock and paused at 13500 adds 3500
        // ms to playDuration.
        long temp = SystemClock.elapsedRealtime() - playStartTime;
        setPlayDuration(getPlayDuration() + temp);
        playStartTime = 0L;

        return this;
    }

    public LiveStatistics pauseBackgroundTimer() {
        Object result = PatchProxy.apply(this, LiveStatistics.class, "11");
        if (result != PatchProxyResult.class) {
            return (LiveStatistics) result;
        }

        if (backgroundStartTime <= 0L) {
            return this;
        }
        long temp = SystemClock.elapsedRealtime() - backgroundStartTime;
        backgroundDuration = getBackgroundDuration() + temp;
        backgroundStartTime = 0L;

        return this;
    }

    public LiveStatistics pauseFullscreenTimer() {
        Object result = PatchProxy.apply(this, LiveStatistics.class, "9");
        if (result != PatchProxyResult.class) {
            return (LiveStatistics) result;
        }

        if (fullscreenStartTime <= 0L) {
            return this;
        }
        long temp = SystemClock.elapsedRealtime() - fullscreenStartTime;
        fullscreenDuration = getFullscreenDuration() + temp;
        fullscreenStartTime = 0L;

        return this;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public long getFullscreenDuration() {
        return fullscreenDuration;
    }

    public String getUrl() {
        return url;
    }

    public long getBackgroundDuration() {
        return backgroundDuration;
    }

    public LiveStatistics startPlayTimer() {
        Object result = PatchProxy.apply(this, LiveStatistics.class, "6");
        if (result != PatchProxyResult.class) {
            return (LiveStatistics) result;
        }

        // Overwrites any running start, so calling start twice without a pause in between loses
        // the first span; pair each start with pauseTimer.
        playStartTime = SystemClock.elapsedRealtime();

        return this;
    }

    public LiveStatistics startBackgroundTimer() {
        Object result = PatchProxy.apply(this, LiveStatistics.class, "10");
        if (result != PatchProxyResult.class) {
            return (LiveStatistics) result;
        }

        backgroundStartTime = SystemClock.elapsedRealtime();

        return this;
    }

    public LiveStatistics startFullscreenTimer() {
        Object result = PatchProxy.apply(this, LiveStatistics.class, "8");
        if (result != PatchProxyResult.class) {
            return (LiveStatistics) result;
        }

        fullscreenStartTime = SystemClock.elapsedRealtime();

        return this;
    }

    public abstract void onReport();

    public LiveStatistics setPlayDuration (long playDuration) {
        this.playDuration = playDuration;
        return this;
    }

    public LiveStatistics setPlayerId(String playerId) {
        this.playerId = playerId;
        return this;
    }

    /**
     * Stores the value in onlineCountOnLeave, which LivePlayQualityStats reports as
     * onlineCntLeave.
     */
    public LiveStatistics setDurationHolder(long durationHolder) {
        this.onlineCountOnLeave = durationHolder;
        return this;
    }

    public LiveStatistics setUrlValue(String urlValue) {
        this.url = urlValue;
        return this;
    }

    /**
     * The value must come from SystemClock.elapsedRealtime(), because pauseFullscreenTimer and
     * LivePlayQualityStats.getDurations subtract it from that clock.
     */
    public LiveStatistics setFullscreenStartTime(long fullscreenStartTime) {
        this.fullscreenStartTime = fullscreenStartTime;
        return this;
    }

    /**
     * Stores the value in retryCount, which LivePlayQualityStats reports as retryCnt.
     */
    public LiveStatistics setStatusCode(int statusCode) {
        this.retryCount = statusCode;
        return this;
    }
}
