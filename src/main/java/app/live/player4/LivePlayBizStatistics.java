/*
 * Holds the mutable per-play statistics of one live playback, mostly as public fields that player
 * and logging code write directly. Buffering and pause time are measured as start/end pairs on
 * SystemClock.elapsedRealtime(). A start method stamps a time, and the matching end method adds
 * the elapsed span to a running total and sets the stamp back to 0, which means no interval is
 * open. reset() begins a new play segment: it carries the last end position forward, zeroes the
 * accumulated times and may open a pause or buffering interval. Most methods first consult a
 * PatchProxy hook and return its result instead of running their own body when it supplies one.
 */
package app.live.player4;

import android.os.SystemClock;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.debug.Logger;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import livefeed.LiveQualityConfig;

import util.text2.StringUtils;

public class LivePlayBizStatistics {

    public int playerType;
    public String quality;
    public String playUrl;
    public String streamUrl;
    public String streamType;
    public String hostName;
    public String cdnName;
    public String roomId;
    public String userId;
    public String coverUrl;
    public String anchorId;
    public String playSource;
    public String liveSessionId;
    public Logger logger;
    public int bitrateLevel;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis(), written by reset(). It is not on
     * the elapsedRealtime clock that the buffer and pause stamps use, so it must not be subtracted
     * from them.
     */
    public long startTime;
    /**
     * Positions are kept as decimal strings. Both start as "-1" until a setter writes a real
     * position, and reset() copies endPosition into startPosition.
     */
    public String startPosition;
    public String endPosition;
    public long heartbeatTime;
    public int videoWidth;
    public int videoHeight;
    public long stallDuration;
    public long playTime;
    public boolean isPaused;
    public boolean hasPlayed;
    @Deprecated
    public int deprecatedValue;
    public int retryTimes;
    public long totalBufferTime;
    public int playerState;
    public FeedLogCtx feedLogCtx;
    public int switchCount;
    public int seekCount;
    public int errorCount;
    public int retryCount;
    public int networkType;
    public String liveStreamId;
    public int bufferCount;
    public String exceptionInfo;
    public String errorMessage;
    public int loadingCount;
    public LiveQualityConfig liveConfig;
    public long pauseDuration;
    /**
     * reset() restores basePlayTime into lastPlayTime and baseSpeed into lastSpeed at the start of
     * each segment.
     */
    public long basePlayTime;
    public float baseSpeed;
    public long lastPlayTime;
    public float lastSpeed;
    public int speedLevel;
    public String pageName;
    public boolean isReady;
    public int loadingState;
    public boolean isBuffering;
    public boolean isSeekable;
    public boolean isMuted;
    public boolean isSeeking;
    public long loadDuration;
    /**
     * When true, reset() opens a pause interval for seekable streams or a buffering interval
     * otherwise.
     */
    public boolean trackBuffering;
    /**
     * elapsedRealtime stamp of the open buffering interval, or 0 when none is open. bufferDuration
     * accumulates the closed intervals in milliseconds, and pauseStartTime and pauseDuration
     * follow the same contract for pauses.
     */
    public long bufferStartTime;
    public long bufferDuration;
    public long pauseStartTime;
    public int startType;
    public long prepareStartTime;
    public int firstFrameCost;
    public boolean firstPlayPending;
    public boolean firstFrameRendered;
    /**
     * Both url packages are transient, so default Java serialization skips them.
     */
    public transient ClientEvent.UrlPackage urlPackage;
    public transient ClientEvent.UrlPackage lastUrlPackage;
    public long endTime;
    public long seekDuration;
    public int liveStyle;
    public int sourceType;
    public String aggregationSessionId;
    public int contentType;
    public boolean isJalraTra;
    public boolean isAutoPlay;
    public int referLiveSourceType;
    public int showIndexPlusOne;
    public int liveOperationType;
    public String liveRecoLabel;
    public int livePlayerBizType;
    public boolean isNormalPlay;
    public String anchorUserId;
    public int externalIcon;
    public String liveIconType;
    public String liveIconTextType;
    public String liveIconTextExtraInfo;
    public String liveIconReasonTextType;
    public String liveIconReasonExtraInfo;
    public String tagType;
    public String liveStreamHost;
    public String clientId;
    public int liveStreamType;
    public boolean isFollowNow;
    public long livePlayEndTime;
    public long backgroundStartTime;
    public long backgroundDuration;
    public long fullscreenStartTime;
    public long fullscreenDuration;
    public boolean fullscreenPlaying;
    public boolean initiativeLeave;
    public String onlineCountEnter;
    public String onlineCountLeave;
    public boolean isOutsideApp;
    public long likeCount;
    public long postCommentCount;
    public boolean isBackground;
    public long clickLikeCount;
    public int viewStatus;
    public int uploadReason;
    public int switchFloatWindowReason;
    public int enterAction;
    public String isDidAppear;

    /**
     * If the PatchProxy hook handles construction, every default below is skipped and all fields
     * keep Java defaults, including a null logger and null positions.
     */
    public LivePlayBizStatistics() {
        if (PatchProxy.applyVoid(this, LivePlayBizStatistics.class, "1")) {
            return;
        }
        logger = new Logger("LivePlayBizStatistics");
        startPosition = "-1";
        endPosition = "-1";
        deprecatedValue = 0;
        switchCount = 0;
        seekCount = 0;
        errorCount = 0;
        lastPlayTime = 0L;
        lastSpeed = 0.0f;
        basePlayTime = 0L;
        baseSpeed = 0.0f;
        speedLevel = 1;
    }

    /**
     * Closes the open buffering interval. For a stamp of 10000 and a current elapsedRealtime of
     * 12500, bufferDuration grows by 2500. With no open interval (stamp 0 or less) it returns
     * unchanged, so a second call adds nothing.
     */
    public LivePlayBizStatistics endBuffering() {
        Object result = PatchProxy.apply(this, LivePlayBizStatistics.class, "11");
        if (result != PatchProxyResult.class) {
            return (LivePlayBizStatistics) result;
        }
        if (bufferStartTime <= 0) {
            return this;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - bufferStartTime;
        bufferDuration += elapsedRealtime;
        bufferStartTime = 0;
        return this;
    }

    /**
     * Pause counterpart of endBuffering(): adds now minus pauseStartTime to pauseDuration and
     * clears the stamp; with no open pause it is a no-op.
     */
    public LivePlayBizStatistics endPause() {
        Object result = PatchProxy.apply(this, LivePlayBizStatistics.class, "13");
        if (result != PatchProxyResult.class) {
            return (LivePlayBizStatistics) result;
        }
        if (pauseStartTime <= 0) {
            return this;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - pauseStartTime;
        pauseDuration += elapsedRealtime;
        pauseStartTime = 0;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Overwrites any existing stamp, so two calls before endBuffering() measure only from the
     * second one. startPause() follows the same rule.
     */
    public LivePlayBizStatistics startBuffering() {
        Object result = PatchProxy.apply(this, LivePlayBizStatistics.class, "10");
        if (result != PatchProxyResult.class) {
            return (LivePlayBizStatistics) result;
        }
        bufferStartTime = SystemClock.elapsedRealtime();
        return this;
    }

    public LivePlayBizStatistics startPause() {
        Object result = PatchProxy.apply(this, LivePlayBizStatistics.class, "12");
        if (result != PatchProxyResult.class) {
            return (LivePlayBizStatistics) result;
        }
        pauseStartTime = SystemClock.elapsedRealtime();
        return this;
    }

    /**
     * Starts a new segment: the previous end position becomes the start position, the time
     * counters go to 0, last speed and play time fall back to their base values, and the state
     * becomes paused and not yet played. The open-interval stamps are not cleared here. An
     * interval opened before reset() is therefore later closed into the new segment's totals,
     * unless the trackBuffering branch below restamps it.
     */
    public LivePlayBizStatistics reset() {
        Object result = PatchProxy.apply(this, LivePlayBizStatistics.class, "3");
        if (result != PatchProxyResult.class) {
            return (LivePlayBizStatistics) result;
        }
        startTime = 0L;
        startPosition = endPosition;
        heartbeatTime = 0;
        stallDuration = 0;
        playTime = 0;
        totalBufferTime = 0;
        bufferDuration = 0;
        pauseDuration = 0;
        loadDuration = 0;
        lastSpeed = baseSpeed;
        lastPlayTime = basePlayTime;
        isBuffering = false;
        isPaused = true;
        hasPlayed = false;
        startTime = System.currentTimeMillis();
        // Only while a first play is pending does the separate hook "8" get a chance to take over;
        // if it declines, prepareStartTime is restamped on the elapsedRealtime clock.
        if (firstPlayPending) {
            Object markResult = PatchProxy.apply(this, LivePlayBizStatistics.class, "8");
            if (markResult == PatchProxyResult.class) {
                prepareStartTime = SystemClock.elapsedRealtime();
                firstPlayPending = true;
            }
        }
        // A seekable stream opens a pause interval and any other stream opens a buffering
        // interval. With trackBuffering false, neither is opened.
        if (trackBuffering) {
            if (isSeekable) {
                startPause();
            } else {
                startBuffering();
            }
        }
        return this;
    }

    /**
     * Normalises a string for logging: whatever StringUtils.isEmpty treats as empty becomes "",
     * and anything else is returned as is.
     */
    public final String orEmpty(String value) {
        Object result = PatchProxy.applyOneRefs(value, this, LivePlayBizStatistics.class, "16");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return StringUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Stores the position as decimal text, so 15000 becomes "15000" and -1 gives back the initial
     * "-1".
     */
    public LivePlayBizStatistics setStartPosition(long startPosition) {
        Object result = PatchProxy.applyLong(LivePlayBizStatistics.class, "4", this, startPosition);
        if (result != PatchProxyResult.class) {
            return (LivePlayBizStatistics) result;
        }
        this.startPosition = String.valueOf(startPosition);
        return this;
    }

    public LivePlayBizStatistics setEndPosition(long endPosition) {
        Object result = PatchProxy.applyLong(LivePlayBizStatistics.class, "5", this, endPosition);
        if (result != PatchProxyResult.class) {
            return (LivePlayBizStatistics) result;
        }
        this.endPosition = String.valueOf(endPosition);
        return this;
    }

    public LivePlayBizStatistics setTrackBuffering(boolean trackBuffering) {
        this.trackBuffering = trackBuffering;
        return this;
    }

    public LivePlayBizStatistics setPaused(boolean onPause) {
        isPaused = onPause;
        return this;
    }

    public LivePlayBizStatistics setNetworkType(int networkType) {
        this.networkType = networkType;
        return this;
    }

    public void setSeekCount(int seekCount) {
        this.seekCount = seekCount;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public LivePlayBizStatistics setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
        return this;
    }

    public LivePlayBizStatistics setAnchorId(String anchorId) {
        this.anchorId = anchorId;
        return this;
    }

    public LivePlayBizStatistics setQuality(String quality) {
        this.quality = quality;
        return this;
    }

    public void setLastUrlPackage(ClientEvent.UrlPackage lastUrlPackage) {
        this.lastUrlPackage = lastUrlPackage;
    }

    public void setPlaySource(String playSource) {
        this.playSource = playSource;
    }

    public LivePlayBizStatistics setPlayerState(int mPlayerState) {
        this.playerState = mPlayerState;
        return this;
    }

    public void setUrlPackage(ClientEvent.UrlPackage urlPackage) {
        this.urlPackage = urlPackage;
    }

    public LivePlayBizStatistics setSeekable(boolean onSeekable) {
        isSeekable = onSeekable;
        return this;
    }
}
