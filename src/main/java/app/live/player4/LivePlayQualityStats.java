/*
 * Gathers the audience-side quality data for one live room visit and reports it as one
 * AudienceStatEvent. It adds page timing, room and recommendation fields to the play, fullscreen
 * and background timers of LiveStatistics; callers fill them through public fields and setters.
 * computeFirstScreenTime measures first render against pageStartTime, and getDurations sums slice
 * and timer totals. onReport aggregates resolutionSlices, derives business durations into
 * businessParams, serializes them with durationsMap into JSON, logs the stat package, then feeds a
 * per-stream first-screen average kept in the static FirstScreenTimeCache.
 */
package app.live.player4;

import com.google.gson.JsonElement;

import com.google.gson.JsonObject;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.SystemClock;

import appcontext.AppContextHolder;
import livefeed.LiveQualityConfig;
import debuglog.LoggerHolder;
import firstscreen.FirstScreenTimeCache;
import logbuilder.StatLogBuilder;
import util.text2.StringUtils;
import app.log.EventLogger;
import toast.ToastUtils;

import com.kuaishou.aegon.httpdns.ResolvedIP;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.debug.Logger;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.utility.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public class LivePlayQualityStats extends LiveStatistics implements StatsFinalizer {
    public String liveStreamIp;
    public String liveStreamHost;
    public String liveType;
    public String kwaiSignature;
    public String xKsCache;
    public String userId;
    public long pageWillAppearTime;
    public String livePolicy;
    public int roomStatusOnEnter;
    public long onlineCountOnEnter;
    public String clientId;
    public int contentType;
    public int sourceType;
    public String sourceUrl;
    public String liveIconType;
    public String liveIconTextType;
    public String liveIconTextExtraInfo;
    public String liveIconReasonTextType;
    public String liveIconReasonExtraInfo;
    public String tagType;
    public String liveRecoLabel;
    public int pageIndex;
    public long postCommentCnt;  //评论数
    /**
     * Summed by onReport and getDurations; the copy-on-write list lets them iterate a snapshot
     * while other threads add slices, without a ConcurrentModificationException.
     */
    public List<ClientStat.ResolutionSlicePackage> resolutionSlices;
    public long pageStartTime;
    public String aggregationSessionId;
    /**
     * The first-screen fields are volatile so a value written on one thread is visible to later
     * readers on another; zero in firstScreenTotalDuration means not yet measured and is the only
     * state in which computeFirstScreenTime runs.
     */
    public volatile long firstScreenTotalDuration;
    public volatile long firstScreenAppPrepareDuration;
    public volatile long firstScreenPlayerRenderingDuration;
    public long viewInflateDuration;
    public long componentBindDuration;
    public long pageClickToAppearDuration;
    public long pageClickToResponseDuration;
    public volatile long pageClickToPlayerRenderedDuration;
    public long pageClickToComponentReadyDuration;
    /**
     * Base time for the two page_did_appear business durations in onReport; while it is zero both
     * are reported as -1.
     */
    public long pageAppearBase;
    public long commentPanelReactDuration;
    public long giftPanelReactDuration;
    public boolean isFirstEnterLive;
    public int livePlayerBizType;
    public int referLiveSourceType;
    public int showIndexPlusOne;
    public int liveOperationType;
    public int enterAction;
    public String resolver;
    public String resolvedHost;
    public String resolvedIp;
    public String sessionId;
    public int liveStyle;
    public int externalIcon;
    public long componentDidappear;
    public volatile long livePlayerRenderStartTime;
    public long pageDidAppearTime;
    public boolean isReopenLog;
    /**
     * Like the other times set to -1 in the constructor, -1 means not recorded; onReport's
     * Math.max(-1, ...) turns the resulting negative differences into -1 rather than large
     * negatives.
     */
    public long socketStartTime;

    public boolean socketStarted;
    public boolean isPausedBeforeFirstScreen;
    public transient ClientEvent.UrlPackage referUrlPackage;
    public boolean isNormalPlay;
    public transient ClientEvent.UrlPackage urlPackage;
    public boolean isJalraTra;
    public boolean isAutoPlay;
    public Logger playQualityLogger;
    public boolean reopen;
    public FeedLogCtx feedLogCtx;
    public int backgroundCount;
    /**
     * Extra named durations written into the businessTimeCostParams JSON before businessParams, so
     * a key present in both ends up with the businessParams value.
     */
    public HashMap<String, Long> durationsMap;
    /**
     * onReport puts its derived durations here as strings every time it runs, overwriting earlier
     * values under the same keys; only Long, Boolean, String and JsonElement values reach the
     * JSON.
     */
    public HashMap<String, Object> businessParams;
    public long playerInitTime;
    public long renderTime;
    public long componentDidappear_ACK;
    /**
     * onReport reports this value directly as a duration rather than subtracting a base time,
     * clamped to at least -1.
     */
    public long firstCommentAfterAckTime;
    public long receiveFirstCommentToMsg; //收到第一条评论到展示出来
    public long commentAreaAppearTime;
    public long commentMessageAppearTime;
    public long prePlayStartTime;
    public long prePlayStopTime;
    public long preBelowWaitTime;
    /**
     * Wall-clock start of the current resumed span; updatePlayTime turns it into resumedDuration
     * and sets it back to zero.
     */
    public long resumeTime;
    public long totalPlayTime;
    public boolean isFollowEnter;
    public boolean isFollowLeave;
    public LiveQualityConfig qualityConfig;
    public long componentReadyTime;
    public String isDidappear;
    public String pushCdn;
    public String pullCdn;
    public int orientationSwitchCount;
    public boolean isLandscape;

    @Override
    public void computeFirstScreenTime() {
        // Only the first call after a reset measures anything: once firstScreenTotalDuration is
        // nonzero, including the placeholder 2 set by markFirstScreenStart, the method returns at
        // once.
        if (PatchProxy.applyVoid(this, LivePlayQualityStats.class, "28") ||
                firstScreenTotalDuration != 0) {
            return;
        }

        livePlayerRenderStartTime = System.currentTimeMillis();
        // Example: pageStartTime 1000, now 1800 and app prepare 300 give a total of 800 and a
        // player rendering time of 500; the total is also copied to
        // pageClickToPlayerRenderedDuration.
        firstScreenTotalDuration = (livePlayerRenderStartTime - pageStartTime);
        firstScreenPlayerRenderingDuration = firstScreenTotalDuration - firstScreenAppPrepareDuration;
        pageClickToPlayerRenderedDuration = firstScreenTotalDuration;
    }

    public long getTotalPlayTime() {
        return totalPlayTime;
    }

    public long getPageWillAppearTime() {
        return pageWillAppearTime;
    }

    public String getLivePolicy() {
        return this.livePolicy;
    }

    public int getRoomStatusOnEnter() {
        return roomStatusOnEnter;
    }

    public LivePlayQualityStats updatePlayTime() {
        Object result = PatchProxy.apply(this, LivePlayQualityStats.class, "17");
        if (result != PatchProxyResult.class) {
            return (LivePlayQualityStats) result;
        }

        // Zero means no span is running, so a repeat call leaves resumedDuration alone; otherwise
        // resumedDuration is replaced, not increased, by the time since resumeTime.
        if (resumeTime > 0) {
            resumedDuration = System.currentTimeMillis() - resumeTime;
            resumeTime = 0L;
        }

        return this;
    }

    public LivePlayQualityStats resetStatistics() {
        Object result = PatchProxy.apply(this, LivePlayQualityStats.class, "16");
        if (result != PatchProxyResult.class) {
            return (LivePlayQualityStats) result;
        }

        pageIndex = 0;
        resumedDuration = 0;
        totalPlayTime = 0;
        fullscreenDuration = 0;
        backgroundDuration = 0;
        playDuration = 0;
        // Restarts the resumed span at the moment of reset, so the next updatePlayTime measures
        // from here.
        resumeTime = System.currentTimeMillis();
        seekDuration = 0;
        stallDuration = 0;
        bufferRatio = 0;

        return this;
    }

    // Clears the first-screen timing state
    public void clearPreFirstScreenTimes() {
        // Zeroing firstScreenTotalDuration lets computeFirstScreenTime measure again, and a zero
        // pageAppearBase makes onReport report -1 for the page_did_appear durations.
        firstScreenAppPrepareDuration = 0;
        firstScreenPlayerRenderingDuration = 0;
        firstScreenTotalDuration = 0;
        pageStartTime = 0;
        livePlayerRenderStartTime = 0;
        pageAppearBase = 0;
        isPausedBeforeFirstScreen = false;
    }

    public void markFirstScreenStart() {
        if (PatchProxy.applyVoid(this, LivePlayQualityStats.class, "31")) return;
        // These nonzero placeholders mark the first screen as started; because the total becomes
        // 2, computeFirstScreenTime returns early until clearPreFirstScreenTimes zeroes it again.
        firstScreenAppPrepareDuration = 1;
        firstScreenPlayerRenderingDuration = 1;
        firstScreenTotalDuration = 2;
        setPageWillAppearTime(System.currentTimeMillis());
    }

    public LivePlayQualityStats() {
        if (PatchProxy.applyVoid(this, LivePlayQualityStats.class, "1")) {
            return;
        }

        playQualityLogger = new Logger("LivePlayQualityStatistics");
        // -1 marks values not yet recorded; onReport passes onlineCountOnEnter through unchanged
        // and treats the -1 times as sentinels when it derives durations.
        onlineCountOnEnter = -1;
        resolutionSlices = new CopyOnWriteArrayList<>();
        pageDidAppearTime = 0L;
        firstCommentAfterAckTime = -1L;
        socketStartTime = -1L;
        socketStarted = false;
        receiveFirstCommentToMsg = -1L;
        prePlayStartTime = -1L;
        prePlayStopTime = -1L;
        preBelowWaitTime = -1L;
        durationsMap = new HashMap<>();
        businessParams = new HashMap<>();
        roomStatusOnEnter = 0;
        enterAction = 1;
    }

    @Override
    public void onReport() {
        if (PatchProxy.applyVoid(this, LivePlayQualityStats.class, "23")) return;
        ClientStat.AudienceStatEvent event = new ClientStat.AudienceStatEvent();

        // Sums per-slice durations and counts into one event; with no slices the event keeps its
        // defaults, and kwaiSignature and xKsCache are not copied either, because those
        // assignments sit inside the loop.
        for (ClientStat.ResolutionSlicePackage por : resolutionSlices) {
            event.fullscreenDuration += por.fullscreenDuration;
            event.portraitDuration += por.portraitDuration;
            event.landscapeDuration += por.landscapeDuration;
            event.totalDuration += por.totalDuration;
            event.backgroundDuration += por.backgroundDuration;
            event.blockCnt += por.blockCnt;
            event.bufferTime += por.bufferTime;

            if (kwaiSignature != null) {
                event.kwaiSignature = kwaiSignature;
            }

            if (xKsCache != null) {
                event.xKsCache = xKsCache;
            }

            event.screenOrientationSwitchCnt += por.screenOrientationSwitchCnt;
            // 下面两个字段是记录最新的值，直接用了
            event.liveVideoEncodeInfo = por.liveVideoEncodeInfo;
            event.screenOrientationLeaveType = por.screenOrientationLeaveType;
        }

        // prepareTime comes from the first slice only; the check is needed because get(0) on an
        // empty list throws.
        if (!resolutionSlices.isEmpty()) {
            event.prepareTime = resolutionSlices.get(0).prepareTime;
        }

        event.retryCnt = retryCount;
        event.firstScreenTotalDuration = firstScreenTotalDuration;
        event.firstScreenAppPrepareDuration = firstScreenAppPrepareDuration;
        event.firstScreenPlayerRenderingDuration = firstScreenPlayerRenderingDuration;
        event.viewInflateDuration = viewInflateDuration;
        event.componentBindDuration = componentBindDuration;
        event.pageClickToAppearDuration = pageClickToAppearDuration;
        event.pageClickToComponentReadyDuration = pageClickToComponentReadyDuration;
        event.pageClickToResponseDuration = pageClickToResponseDuration;
        event.pageClickToPlayerRenderedDuration = pageClickToPlayerRenderedDuration;
        event.isFirstEnterLive = isFirstEnterLive;
        event.commentPanelReactDuration = commentPanelReactDuration;
        event.giftPanelReactDuration = giftPanelReactDuration;
        event.componentDidappear = componentDidappear;
        event.isJalraTra = isJalraTra;
        event.isPausedBeforeFirstScreen = isPausedBeforeFirstScreen;
        event.isNormalPlay = isNormalPlay;
        event.likeCnt = likeCount;
        event.backgroundCount = backgroundCount;

        event.isAutoPlay = isAutoPlay;       //是否自动播放
        event.onlineCntEnter = onlineCountOnEnter;
        event.onlineCntLeave = onlineCountOnLeave;
        // initialized is set to true by the LiveStatistics constructor, so initiativeLeave stays
        // false unless a caller clears that flag.
        event.initiativeLeave = !initialized;
        event.pushUrl = StringUtils.nullToEmpty(getUrl());
        event.liveStreamIp = StringUtils.nullToEmpty(liveStreamIp);
        event.liveStreamHost = StringUtils.nullToEmpty(liveStreamHost);
        // The reported stream id is playerId from LiveStatistics; there is no separate stream id
        // field.
        event.liveStreamId = StringUtils.nullToEmpty(this.playerId);
        event.liveStreamType = playMode;
        event.livePlayStartTime = livePlayStartTime;
        event.livePlayEndTime = livePlayEndTime;
        event.livePlayerRenderStartTime = livePlayerRenderStartTime;
        event.firstFeedTime = firstFeedTime;

        event.firstRaceStartTime = firstRaceStartTime;
        event.raceVersion = Integer.toString(raceVersion);
        event.clientId = clientId != null ? clientId : "";
        event.livePolicy = StringUtils.nullToEmpty(this.livePolicy);
        event.postCommentCnt = postCommentCnt;
        event.liveRoomStatusOnEnter = roomStatusOnEnter;
        event.contentType = contentType;
        event.sourceType = sourceType;
        event.livePlayerBizType = livePlayerBizType;
        event.referLiveSourceType = referLiveSourceType;
        event.sourceUrl = StringUtils.nullToEmpty(sourceUrl);
        event.showIndexPlusOne = showIndexPlusOne;
        event.liveOperationType = liveOperationType;
        event.enterAction = enterAction;
        event.liveStyle = liveStyle;
        event.sessionId = StringUtils.nullToEmpty(sessionId);
        event.aggregationSessionId = StringUtils.nullToEmpty(aggregationSessionId);
        event.externalIcon = externalIcon;
        event.liveIconType = StringUtils.nullToEmpty(liveIconType);
        event.liveIconTextType = StringUtils.nullToEmpty(liveIconTextType);
        event.liveIconTextExtraInfo = StringUtils.nullToEmpty(liveIconTextExtraInfo);
        event.liveIconReasonTextType = StringUtils.nullToEmpty(liveIconReasonTextType);
        event.liveIconReasonExtraInfo = StringUtils.nullToEmpty(liveIconReasonExtraInfo);
        event.tagType = StringUtils.nullToEmpty(this.tagType);
        event.liveRecoLabel = StringUtils.nullToEmpty(this.liveRecoLabel);

        // Search fields are filled only when a quality config exists with a non-blank search
        // session id; otherwise they keep the event defaults.
        if (this.qualityConfig != null && !StringUtils.isBlank(this.qualityConfig.mSearchSessionId)){
            event.searchSessionId = StringUtils.nullToEmpty(qualityConfig.mSearchSessionId);
            event.searchParams = qualityConfig.toLoggerString();
        }

        // The event holds the same UrlPackage object as this instance, so the identity written
        // below also changes the package stored in urlPackage.
        ClientEvent.UrlPackage urlPackage = this.urlPackage;
        event.urlPackage = urlPackage;
        Object patchedIdentity = PatchProxy.applyOneRefs(urlPackage, this, LivePlayQualityStats.class, "32");
        // The identity is the PatchProxy result if there is one, else the package's own identity,
        // else "" when there is no package.
        String identity = patchedIdentity != PatchProxyResult.class
                ? (String) patchedIdentity
                : urlPackage != null ? StringUtils.nullToEmpty(urlPackage.identity) : "";
        if (urlPackage != null) {
            urlPackage.identity = identity;
        }
        event.referUrlPackage = this.referUrlPackage;
        event.isFollowEnter = this.isFollowEnter;
        event.isFollowLeave = this.isFollowLeave;
        event.isReopen = this.isReopenLog;
        event.boardPlatform = SystemUtil.d();
        Application application = AppContextHolder.application;
        event.socName = StringUtils.nullToEmpty("UNKNOWN");

        long playerFirstScreenDuration = -1L;
        long componentReadyDuration = -1L;
        // Without a page appear base both durations stay -1; with one, Math.max limits negative
        // results to -1, so a render time earlier than the base still reports -1.
        if (pageAppearBase != 0) {
            playerFirstScreenDuration = Math.max(-1L, livePlayerRenderStartTime - pageAppearBase);
            componentReadyDuration = Math.max(-1L, componentReadyTime - pageAppearBase);
        }
        businessParams.put("page_did_appear_to_player_first_screen_duration", String.valueOf(playerFirstScreenDuration));
        businessParams.put("page_did_appear_to_component_ready_duration", String.valueOf(componentReadyDuration));
        // Each difference is clamped to at least -1: for example componentReadyTime 0 with
        // pageStartTime 5000 gives -5000, which is reported as "-1".
        businessParams.put("page_will_appear_to_component_ready_duration", String.valueOf(Math.max(-1L, componentReadyTime - pageStartTime)));
        businessParams.put("page_will_appear_to_comment_area_appear_duration", String.valueOf(Math.max(-1L, commentAreaAppearTime - pageStartTime)));
        businessParams.put("page_will_appear_to_comment_message_appear_duration", String.valueOf(Math.max(-1L, commentMessageAppearTime - pageStartTime)));
        businessParams.put("receive_enter_room_ack_to_receive_first_comment_duration", String.valueOf(Math.max(-1L, firstCommentAfterAckTime)));
        businessParams.put("page_will_appear_to_page_did_appear_duration", String.valueOf(Math.max(-1L, pageDidAppearTime - pageStartTime)));
        businessParams.put("page_did_appear_to_socket_start_duration", String.valueOf(Math.max(-1L, socketStartTime - pageDidAppearTime)));
        businessParams.put("receive_first_comment_to_comment_message_appear_duration", String.valueOf(Math.max(-1L, receiveFirstCommentToMsg)));
        // -1 is used only while prePlayStartTime still holds its constructor default; any other
        // value, zero included, is subtracted from pageStartTime with no clamping.
        businessParams.put("start_pre_play_to_page_will_appear", String.valueOf(prePlayStartTime == -1L ? -1L : pageStartTime - prePlayStartTime));

        long prePlayDuration = -1L;
        // Both times must be positive, so a missing start or stop leaves -1; for example a start
        // of 2000 and a stop of 2600 give 600.
        if (prePlayStartTime > 0 && prePlayStopTime > 0) {
            prePlayDuration = prePlayStopTime - prePlayStartTime;
        }
        businessParams.put("start_pre_play_to_stop_pre_play_duration", String.valueOf(prePlayDuration));
        businessParams.put("pre_play_below_short_video_waiting_time", String.valueOf(preBelowWaitTime));

        event.isDidappear = StringUtils.nullToEmpty(this.isDidappear);

        // A PatchProxy result replaces the whole JSON string; otherwise both maps are serialized
        // below.
        Object patchedParams = PatchProxy.apply(this, LivePlayQualityStats.class, "24");
        String businessTimeCostParams;
        if (patchedParams != PatchProxyResult.class) {
            businessTimeCostParams = (String) patchedParams;
        } else {
            // Serialize both duration maps into one JSON object, skipping blank keys
            JsonObject params = new JsonObject();
            for (Map.Entry<String, Long> entry : durationsMap.entrySet()) {
                String key = entry.getKey();
                if (!StringUtils.isBlank(key)) {
                    params.addProperty(key, entry.getValue());
                }
            }
            // businessParams is written after durationsMap, so a shared key keeps the
            // businessParams value; values of any other type are skipped, and the derived
            // durations above come out as JSON strings because they were stored with
            // String.valueOf.
            for (Map.Entry<String, Object> entry : businessParams.entrySet()) {
                String key = entry.getKey();
                if (!StringUtils.isBlank(key)) {
                    Object value = entry.getValue();
                    if (value instanceof Long) {
                        params.addProperty(key, (Long) value);
                        continue;
                    }
                    if (value instanceof Boolean) {
                        params.addProperty(key, (Boolean) value);
                        continue;
                    }
                    if (value instanceof String) {
                        params.addProperty(key, (String) value);
                        continue;
                    }
                    if (value instanceof JsonElement) {
                        params.add(key, (JsonElement) value);
                    }
                }
            }
            businessTimeCostParams = params.toString();
        }
        event.businessTimeCostParams = businessTimeCostParams;

        // Sends one StatPackage that carries only this audience event, tagged with feedLogCtx,
        // which is still null if setFeedLogCtx was never called.
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.audienceStatEvent = event;
        EventLogger.logStat(new StatLogBuilder()
                .setStatPackage(statPackage)
                .setFeedLogCtx(feedLogCtx));

        playQualityLogger.i("page_click_to_response_duration:" + pageClickToResponseDuration + ", page_click_to_appear_duration:" + pageClickToAppearDuration + ", page_click_to_player_rendered_duration:" + pageClickToPlayerRenderedDuration
                    + ", page_click_to_component_ready_duration:" + pageClickToComponentReadyDuration);

        // Collect first-screen costs per stream and log their average every 20 samples
        String streamId = this.playerId;
        // FirstScreenTimeCache state is static, so samples accumulate across instances for as long
        // as the stream id stays the same.
        long firstScreenCost = this.firstScreenTotalDuration;
        FirstScreenTimeCache firstScreenTimeCache = FirstScreenTimeCache.INSTANCE;
        if (!PatchProxy.applyVoidObjectLong(FirstScreenTimeCache.class, "1", null, streamId, firstScreenCost)) {
            // A different playerId drops the samples of the previous stream before this one is
            // added.
            if (!StringUtils.equals(streamId, FirstScreenTimeCache.lastPlayerId)) {
                FirstScreenTimeCache.firstScreenCostTimes.clear();
                FirstScreenTimeCache.lastPlayerId = streamId;
            }
            ArrayList costTimes = FirstScreenTimeCache.firstScreenCostTimes;
            costTimes.add(firstScreenCost);
            // At 20 samples the average is floored and logged with the raw list, then the list is
            // cleared for the next batch; for 20 costs averaging 812.4 the message begins
            // "FirstScreenCostTime avg: 812.0ms", because Math.floor returns a double.
            if (costTimes.size() >= 20) {
                String average = "FirstScreenCostTime avg: " + Math.floor(CollectionsKt.averageOfLong(costTimes)) + "ms";
                String message = average + ", " + costTimes;
                Intrinsics.checkNotNullExpressionValue(message, "stringBuilder.toString()");
                LoggerHolder.LOGGER.i("FirstScreenCostTime for Pref Test " + message);
                if (AppContextHolder.isDebug()) {
                    ToastUtils.show(2131821822, message);
                }
                costTimes.clear();
            }
        }
    }

    public void setResolvedIp(ResolvedIP resolvedIP) {
        // A null resolution clears all three fields, so no values from an earlier resolution
        // remain.
        if (resolvedIP == null) {
            resolvedHost = null;
            resolvedIp = null;
            resolver = null;
        } else {
            resolvedHost = resolvedIP.mHost;
            resolvedIp = resolvedIP.mIP;
            resolver = resolvedIP.mResolver;
        }
    }

    @NonNull
    public PlayTimeStamps getDurations(boolean force) {
        Object result = PatchProxy.applyBoolean(LivePlayQualityStats.class, "20", this, force);
        if (result != PatchProxyResult.class) {
            return (PlayTimeStamps) result;
        }
        PlayTimeStamps durations = new PlayTimeStamps();
        // Slice portrait time goes to lastFrameTime, landscape time to firstFrameTime and
        // fullscreen time to startTime; the non-force branch below adds to the same fields.
        for (ClientStat.ResolutionSlicePackage slice : resolutionSlices) {
            durations.lastFrameTime += slice.portraitDuration;
            durations.firstFrameTime += slice.landscapeDuration;
            durations.startTime += slice.fullscreenDuration;
        }
        // With force the result covers only finished slices; otherwise the accumulated timer
        // durations and any still-running timer span are added on top.
        if (force) {
            return durations;
        }
        durations.lastFrameTime += getFullscreenDuration();
        durations.firstFrameTime += getBackgroundDuration();
        durations.startTime += getPlayDuration();
        // A running timer has a nonzero start on the elapsedRealtime clock; for example a slice
        // portrait sum of 4000, fullscreenDuration 1000 and a fullscreen timer started 500 ms ago
        // give lastFrameTime 5500.
        if (fullscreenStartTime > 0) {
            durations.lastFrameTime += SystemClock.elapsedRealtime() - fullscreenStartTime;
        }
        if (backgroundStartTime > 0) {
            durations.firstFrameTime += SystemClock.elapsedRealtime() - backgroundStartTime;
        }
        if (playStartTime > 0) {
            durations.startTime += SystemClock.elapsedRealtime() - playStartTime;
        }
        return durations;
    }

    public void setFeedLogCtx(FeedLogCtx feedLogCtx) {
        this.feedLogCtx = feedLogCtx;
    }

    public LivePlayQualityStats setLiveStreamIp(String liveStreamIp) {
        this.liveStreamIp = liveStreamIp;
        return this;
    }

    public void setReopen(boolean reopen) {
        this.reopen = reopen;
    }

    public void setPageWillAppearTime(long pageWillAppearTime) {
        this.pageWillAppearTime = pageWillAppearTime;
    }

    /**
     * The declared return type is LiveStatistics, so a chain continuing after this call reaches
     * only base-class methods unless it casts.
     */
    public LiveStatistics setSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public LiveStatistics setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        return this;
    }

    public LivePlayQualityStats setRoomStatusOnEnter (int status) {
        this.roomStatusOnEnter = status;
        return this;
    }

    public LivePlayQualityStats setOnlineCountOnEnter (long count) {
        this.onlineCountOnEnter = count;
        return this;
    }

    public LivePlayQualityStats setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public LivePlayQualityStats setLiveType(String liveType) {
        this.liveType = liveType;
        return this;
    }

    public void setReferUrlPackage(ClientEvent.UrlPackage referUrlPackage) {
        this.referUrlPackage = referUrlPackage;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * pageStartTime must be on the System.currentTimeMillis clock, because computeFirstScreenTime
     * subtracts it from that clock.
     */
    public void setPageStartTime(long pageStartTime) {
        this.pageStartTime = pageStartTime;
    }

    /**
     * Stores the pre-play start time; onReport treats -1 as unset and needs both this value and
     * the setStopTime value to be positive to report a pre-play duration.
     */
    public LivePlayQualityStats setStartTime(long prePlayStartTime) {
        this.prePlayStartTime = prePlayStartTime;
        return this;
    }

    public LivePlayQualityStats setStopTime(long prePlayStopTime) {
        this.prePlayStopTime = prePlayStopTime;
        return this;
    }

    public LivePlayQualityStats setLandscapeVideo(boolean landscape) {
        this.isLandscape = landscape;
        return this;
    }

    public void setUrlPackage(ClientEvent.UrlPackage up) {
        this.urlPackage = up;
    }
}
