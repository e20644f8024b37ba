/*
 * Plain mutable record of one session's statistics, built by SessionTimesStatistics.buildData and
 * passed to report callbacks. Its fields are public and are read directly, with no accessors.
 */
package player.statistics;

import java.util.Map;

/**
 * 数据对象
 *
 */
public class SessionStatisticsData {

    public Map<String, Object> extras;
    /**
     * Empty rather than null by default, so these strings are never null unless they are assigned.
     */
    public String garveTixJson = "";
    public String briefGarveTixJson = "";
    public long mediaDuration;
    public long playDuration;
    public long playPauseDuration;
    public long clickToFirstFrame;
    public long prepareDuration;
    public long bufferDuration;
    public long backgroundPlayDuration;
    public long maxPlayedPos;
    public float fps;
    public int stalledCount;
    public boolean hasDownloaded;
    /**
     * Holds custom play durations in a map keyed by string.
     */
    public Map<String, Long> customPlayDuration;
    public String uuidSession;

    @Override
    public String toString() {
        // The labels carry an m prefix that the field names lack, and they appear in a different
        // order from the declarations.
        return "SessionStatisticsData{mExtras=" + this.extras + ", mMediaDuration=" + this.mediaDuration + ", mPlayDuration=" + this.playDuration + ", mPlayPauseDuration=" + this.playPauseDuration + ", mClickToFirstFrame=" + this.clickToFirstFrame + ", mPrepareDuration=" + this.prepareDuration + ", mBufferDuration=" + this.bufferDuration + ", mUuidSession='" + this.uuidSession + "', mHasDownloaded=" + this.hasDownloaded + ", mStalledCount=" + this.stalledCount + ", mFps=" + this.fps + ", mMaxPlayedPos=" + this.maxPlayedPos + ", mBackgroundPlayDuration=" + this.backgroundPlayDuration + ", mCustomPlayDuration=" + this.customPlayDuration + ", mGarveTixJson='" + this.garveTixJson + "', mBriefGarveTixJson='" + this.briefGarveTixJson + "'}";
    }
}
