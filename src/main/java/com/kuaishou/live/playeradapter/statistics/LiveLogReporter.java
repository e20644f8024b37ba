/*
 * Collects live-playback statistics for one LivePlayerController and turns them into log events
 * and uploads. The constructor copies the play parameters into three holders (pageStats,
 * playBizStats and sessionStats) and registers the inner listener classes on the controller. Those
 * listeners then update the holders as the player prepares, plays, stops, ticks QoS, renders,
 * switches URL or fails. stop() closes the current resolution slice and emits an AudienceStatEvent
 * from pageStats, while setSurfaceVisible emits a LivePlayBizStatEvent from playBizStats and
 * resets it. forceRefresh, reconnect and cancelPending manage a delayed StatisticsFinishTask
 * posted under the shared lock, and destroy() must run to remove the listeners and to unregister
 * from the event bus that flushLog joins. Most methods first offer the call to PatchProxy and skip
 * their own body when it reports that it handled it.
 */
package com.kuaishou.live.playeradapter.statistics;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.log.EventLogger;
import app.log.PageLogContext;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kuaishou.android.live.model.LiveAdaptiveManifest;
import com.kuaishou.android.live.model.LiveFloatingWindowType;
import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.player.config.PhotoPlayerConfig;
import com.kwai.player.qos.KwaiQosInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.waynelive.LivePlayUrlInfo;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerState;
import com.kwai.video.waynelive.LivePlayerUtils;
import com.kwai.video.waynelive.datasource.LiveUrlSwitchListener;
import com.kwai.video.waynelive.datasource.LiveUrlSwitchReason;
import com.kwai.video.wayne.player.util.DebugLog;
import com.kwai.video.waynelive.listeners.LivePlayerErrorListener;
import com.kwai.video.waynelive.listeners.LivePlayerQosLogListener;
import com.kwai.video.waynelive.listeners.LivePlayerRenderListener;
import com.kwai.video.waynelive.listeners.LivePlayerStateChangeListener;
import com.kwai.video.waynelive.qosmoniter.LivePlayerQosListener;
import com.kwai.video.waynelive.quality.LiveQualityItem;
import com.kwai.video.waynelive.util.CommonUtil;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.utility.SystemUtil;

import app.live.player4.LiveEventParams;
import app.live.player4.LiveStatistics;
import app.live.player4.LiveVideoSizeListener;
import app.live.player4.LivePlayBizStatistics;
import app.live.player4.LivePlayConfig;
import app.live.player4.LivePlayParams;
import app.live.player4.LivePlayQualityStats;
import app.live.player4.LivePlayer;
import app.live.player4.LiveQosReporter;
import app.live.player4.PlayTimeStamps;
import app.live.player4.QosStatConsumer;
import app.live.player4.StatisticsFinishTask;
import app.live.player4.StatisticsUpdateTask;
import app.live.player4.StatsCallback;
import app.live.player4.StatsFinalizer;

import app.log.event.LogEventBuilder;
import app.log.event.NfcFunction;

import io.reactivex.Observable;

import app.base2.EventBusUtils;
import app.base2.JsonBuilder;
import app.base2.OrientationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.FloatUtils;
import util.NetworkUtils2;
import util.text2.StringUtils;

import kotlin.collections.CollectionsKt;

import app.api.LiveApiProvider;
import app.api.LiveLogApiService;
import battery.BatteryInfo;
import app.cdn.CdnLogger;
import app.cdn.LiveCdnLogger;
import plugin3.ServiceLocator;
import app.dns.DnsResolvedUrl;
import appcontext.AppContextHolder;
import lifecycle.BackgroundEvent;
import lifecycle.ForegroundEvent;
import app.net.ByteArrayRequestBody;
import okhttp3.MediaTypes;
import logging.PerfLogger;
import scheduler.AppSchedulers;
import livefeed.LiveQualityConfig;
import app.stat.FirstScreenCostTracker;
import app.stat.UrlPackageFiller;
import toast.ToastUtils;

public class LiveLogReporter implements LivePlayer {

  /**
   * Turns each player error into a task event whose ResultPackage holds the error code, both
   * values in the message text and the wall-clock time since livePlayStartTime. Unless PatchProxy
   * supplies a result, onError returns false after logging.
   */
  public class PlayerErrorListener implements LivePlayerErrorListener {
    @Override
    public boolean onError(int errorCode, int errorInfo) {
      Object result = PatchProxy.applyIntInt(PlayerErrorListener.class, "1", this, errorCode, errorInfo);
      if (result != PatchProxyResult.class)
        return (Boolean)result;
      // livePlayStartTime is set by flushLog, so the cost measures milliseconds since the last
      // flushLog call.
      long st = LiveLogReporter.this.pageStats.livePlayStartTime;
      // The event is built here only when LiveQosReporter has no PatchProxy support or PatchProxy
      // declines the call with key "5".
      if (!PatchProxy.isSupport(LiveQosReporter.class) ||
        !PatchProxy.applyVoidThreeRefs(errorCode, errorInfo, st, null, LiveQosReporter.class, "5")) {
        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = errorCode;
        resultPackage.message = "what:" + errorCode + " extra:" + errorInfo;
        resultPackage.domain = 5;
        // Example: a start time of 1000 and a current time of 4500 give a timeCost of 3500 ms.
        resultPackage.timeCost = System.currentTimeMillis() - st;
        LogEventBuilder builder = LogEventBuilder.ofTypeAndAction(8, 13);
        builder.setResultPackage(resultPackage);
        EventLogger.logTaskEvent(builder);
      }
      return false;
    }
  }
  
  /**
   * Business statistics sent by setSurfaceVisible as a LivePlayBizStatEvent; that report resets
   * the object each time it is sent.
   */
  public LivePlayBizStatistics playBizStats;

  /**
   * Quality statistics gathered over the whole play and reported by stop(); pageStatsAlias refers
   * to this same object.
   */
  public LivePlayQualityStats pageStats;

  /**
   * Fields copied into the background and lock-screen click events that resume() and
   * exitBackground() build.
   */
  public LiveEventParams sessionStats;

  /**
   * Token passed to FloatUtils when posting delayedReportTask, so removeCallbacks(lock) targets
   * the task posted with it.
   */
  public Object lock;

  /**
   * A copy-on-write set, so onQosStat can iterate the providers while other code adds or removes
   * them; the add and remove methods ignore null.
   */
  public Set<StatsCallback> extraQosProviders;

  /**
   * Each listener is created once in the constructor, so destroy() can remove the same instance
   * that was registered.
   */
  public LivePlayerQosLogListener qosLogListener;

  public LiveUrlSwitchListener urlSwitchListener;

  public LivePlayerStateChangeListener stateChangeListener;

  public LivePlayerQosListener qosListener;

  public LivePlayerRenderListener renderListener;

  public LivePlayerErrorListener errorListener;

  @NonNull
  public LivePlayParams liveParams;

  @NonNull
  public LivePlayConfig liveInfo;

  @NonNull
  public LivePlayerController player;

  /**
   * Left null by the constructor; while it is null, stop() and setSurfaceVisible fill url packages
   * through EventLogger rather than UrlPackageFiller.
   */
  public PageLogContext logContext;

  public CdnLogger cdnLogger;

  /**
   * Holds the same object as pageStats under the StatsFinalizer type; the constructor casts it
   * back to LivePlayQualityStats to set fields.
   */
  public StatsFinalizer pageStatsAlias;

  /**
   * The first URL info seen by updateUrlInfo. Later calls compare against it to decide whether
   * switching to an adaptive manifest clears the URL fields.
   */
  public LivePlayUrlInfo initialPlayUrlInfo;

  /**
   * Baseline snapshot for the duration deltas in fillExtraParams; null means the deltas start from
   * zero.
   */
  public PlayTimeStamps prevDurationSnapshot;

  /**
   * Snapshot taken by stop(); the next fillExtraParams uses it and then clears both snapshots.
   */
  public PlayTimeStamps currentDurationSnapshot;
  
  /**
   * When PatchProxy takes the constructor call with key "1", the whole body is skipped and every
   * field keeps its default. The listeners are allocated before they are registered, and
   * delayedReportTask and videoSizeListener receive this reporter so they can read its state
   * later.
   */
  public LiveLogReporter(@NonNull LivePlayerController player, @NonNull LivePlayParams options, @NonNull LivePlayConfig liveInfo) {
    if (!PatchProxy.isSupport(LiveLogReporter.class) ||
      !PatchProxy.applyVoid(new Object[] { player, options, liveInfo, null, null }, this, LiveLogReporter.class, "1")) {
      this.pageStats = new LivePlayQualityStats();
      this.playBizStats = new LivePlayBizStatistics();
      this.sessionStats = new LiveEventParams();
      this.lock = new Object();
      this.extraQosProviders = new CopyOnWriteArraySet<>();
      this.qosLogListener = new QosLogListener();
      this.urlSwitchListener = new UrlSwitchListener();
      this.stateChangeListener = new StateChangeListener();
      this.qosListener = new QosListener();
      this.renderListener = new RenderListener();
      this.errorListener = new PlayerErrorListener();
      this.delayedReportTask = new StatisticsFinishTask(this);
      this.videoSizeListener = new LiveVideoSizeListener(this);
      this.liveParams = options;
      this.liveInfo = liveInfo;
      this.player = player;
      this.logContext = null;
      // The CDN logger is built from literal arguments plus the experiment tag and is later handed
      // to the player as its CDN logger callback.
      this.cdnLogger = new LiveCdnLogger(41, 0L, null, null, options.expTag);
      this.pageStatsAlias = this.pageStats;
      // Copies the play options into playBizStats, pageStats and sessionStats; PatchProxy key "37"
      // can take over this whole copy.
      if (!PatchProxy.applyVoidOneRefs(options, this, LiveLogReporter.class, "37")) {
        // The last url package is read once, so both holders get the same refer package.
        ClientEvent.UrlPackage lastUrlPackage = EventLogger.getLastUrlPackage();
        this.playBizStats.liveStyle = options.sourceType;
        this.playBizStats.playerType = 1;
        this.playBizStats.setSeekCount(options.sessionIndex);
        this.playBizStats.sourceType = options.sessionIndex;
        this.playBizStats.setErrorMessage(options.sourceTag);
        this.playBizStats.setPlaySource(options.getSessionId());
        this.playBizStats.aggregationSessionId = options.referTag;
        this.playBizStats.contentType = options.pageType;
        this.playBizStats.isJalraTra = options.muted;
        this.playBizStats.setLastUrlPackage(lastUrlPackage);
        this.playBizStats.setUrlPackage(options.urlPackage);
        this.playBizStats.isAutoPlay = options.pipEnabled;
        this.playBizStats.referLiveSourceType = options.playFlags;
        this.playBizStats.showIndexPlusOne = options.feedPosition;
        this.playBizStats.liveOperationType = options.adminDutyType;
        this.playBizStats.liveRecoLabel = options.bradeRaType;
        this.playBizStats.livePlayerBizType = options.pageIndex;
        this.playBizStats.isNormalPlay = options.autoPlay;
        this.playBizStats.anchorUserId = options.extraTag;
        this.playBizStats.feedLogCtx = options.feedLogCtx;
        this.playBizStats.externalIcon = options.viewerCount;
        this.playBizStats.liveIconType = options.coverIconType;
        this.playBizStats.liveIconTextType = options.textType;
        this.playBizStats.liveIconTextExtraInfo = options.textExtraParam;
        this.playBizStats.liveIconReasonTextType = options.reasonTextType;
        this.playBizStats.liveIconReasonExtraInfo = options.reasonExtraParam;
        this.playBizStats.tagType = options.relationTagType;
        ((LivePlayQualityStats)this.pageStatsAlias).liveStyle = options.sourceType;
        ((LivePlayQualityStats)this.pageStatsAlias).aggregationSessionId = options.referTag;
        ((LivePlayQualityStats)this.pageStatsAlias).setSourceType(options.sessionIndex);
        ((LivePlayQualityStats)this.pageStatsAlias).setSourceUrl(options.sourceTag);
        ((LivePlayQualityStats)this.pageStatsAlias).setSessionId(options.getSessionId());
        ((LivePlayQualityStats)this.pageStatsAlias).contentType = options.pageType;
        ((LivePlayQualityStats)this.pageStatsAlias).isJalraTra = options.muted;
        ((LivePlayQualityStats)this.pageStatsAlias).setReferUrlPackage(lastUrlPackage);
        ((LivePlayQualityStats)this.pageStatsAlias).setUrlPackage(options.urlPackage);
        ((LivePlayQualityStats)this.pageStatsAlias).isAutoPlay = options.pipEnabled;
        ((LivePlayQualityStats)this.pageStatsAlias).referLiveSourceType = options.playFlags;
        ((LivePlayQualityStats)this.pageStatsAlias).showIndexPlusOne = options.feedPosition;
        ((LivePlayQualityStats)this.pageStatsAlias).liveOperationType = options.adminDutyType;
        ((LivePlayQualityStats)this.pageStatsAlias).liveRecoLabel = options.bradeRaType;
        ((LivePlayQualityStats)this.pageStatsAlias).isNormalPlay = options.autoPlay;
        ((LivePlayQualityStats)this.pageStatsAlias).livePlayerBizType = options.pageIndex;
        ((LivePlayQualityStats)this.pageStatsAlias).isFollowEnter = options.jalraTra;
        ((LivePlayQualityStats)this.pageStatsAlias).setFeedLogCtx(options.feedLogCtx);
        ((LivePlayQualityStats)this.pageStatsAlias).externalIcon = options.viewerCount;
        ((LivePlayQualityStats)this.pageStatsAlias).liveIconType = options.coverIconType;
        ((LivePlayQualityStats)this.pageStatsAlias).liveIconTextType = options.textType;
        ((LivePlayQualityStats)this.pageStatsAlias).liveIconTextExtraInfo = options.textExtraParam;
        ((LivePlayQualityStats)this.pageStatsAlias).liveIconReasonTextType = options.reasonTextType;
        ((LivePlayQualityStats)this.pageStatsAlias).liveIconReasonExtraInfo = options.reasonExtraParam;
        ((LivePlayQualityStats)this.pageStatsAlias).tagType = options.relationTagType;
        this.sessionStats.setSessionId(options.getSessionId());
        this.sessionStats.setSourceTypeNew(options.sessionIndex);
        this.sessionStats.showIndexPlusOne = options.feedPosition;
        this.sessionStats.liveOperationType = options.adminDutyType;
        this.sessionStats.sourceUrl = options.sourceTag;
        this.sessionStats.anchorUserId = options.extraTag;
        LiveQualityConfig playConfig = options.playConfig;
        // a search session overrides the source type
        if (playConfig != null &&
          !TextUtils.isEmpty(playConfig.mSearchSessionId)) {
          ((LivePlayQualityStats)this.pageStatsAlias).setSourceType(91);
          this.playBizStats.setSeekCount(91);
          this.sessionStats.setSourceTypeNew(91);
          ((LivePlayQualityStats)this.pageStatsAlias).qualityConfig = playConfig;
          this.playBizStats.liveConfig = playConfig;
        } 
      } 
      // Performs the same registration as reset(), clearing extra providers first so a reporter
      // starts with none.
      if (!PatchProxy.applyVoid(this, LiveLogReporter.class, "2")) {
        this.extraQosProviders.clear();
        player.addLiveUrlSwitchListener(this.urlSwitchListener);
        player.addRenderListener(this.renderListener);
        player.addStateChangeListener(this.stateChangeListener);
        player.addQosMonitorListener(this.qosListener);
        player.setLivePlayerQosLogListener(this.qosLogListener);
        player.addLivePlayerErrorListener(this.errorListener);
        player.setCdnLoggerCallback(this.cdnLogger);
        player.addOnVideoSizeChangedListener(this.videoSizeListener);
      } 
      // With a non-zero listPosition, the constructor also does work the listeners would otherwise
      // do later: it pushes static QoS json, starts async init, reads URL info and the server
      // address, records room status 1 and seeds the orientation timers from the current video
      // size.
      if (options.listPosition != 0) {
        if (!PatchProxy.applyVoid(this, LiveLogReporter.class, "44")) {
          IKwaiMediaPlayer mediaPlayer = getMediaPlayer();
          if (mediaPlayer != null) {
            JSONObject staticQosInfo = new JSONObject();
            putStaticQosInfo(staticQosInfo);
            // Static QoS fields go to the media player only when one exists; with no player, this
            // push is skipped.
            mediaPlayer.setAppQosStatJson(staticQosInfo);
          } 
        } 
        runAsyncInit();
        updateUrlInfo();
        ((LivePlayQualityStats)this.pageStatsAlias).setLiveStreamIp(LivePlayerUtils.getServerAddress(getMediaPlayer()));
        this.playBizStats.setAnchorId(LivePlayerUtils.getServerAddress(getMediaPlayer()));
        // setQuality records 1 only while the room status is still 0.
        setQuality(1);
        // Seeds the portrait and landscape timers from the size the controller already reports.
        onVideoSizeChanged(player.getVideoWidth(), player.getVideoHeight());
      } 
    }
  }
  
  /**
   * Enriches each QoS slice the player produces with app-side fields before reporting it, and
   * forwards raw log events as uploads once a header message has been seen.
   */
  public class QosLogListener implements LivePlayerQosLogListener {
    /**
     * The most recent log message that carried every header key; it stays null until one arrives.
     */
    public JSONObject headerJson;
    
    @Override
    public void onQosStat(@NonNull JSONObject object) {
      if (PatchProxy.applyVoidOneRefs(object, this, QosLogListener.class, "2"))
        return; 
      HashMap<String, Object> params = new HashMap<>();
      try {
        fillExtraParams(params);
        // Providers run after fillExtraParams, so a provider that writes an existing key replaces
        // the built-in value.
        for (StatsCallback provider : LiveLogReporter.this.extraQosProviders) {
          if (provider != null)
            provider.onStats(params); 
        } 
        for (String key : params.keySet())
          object.put(key, params.get(key)); 
      } catch (JSONException e) {
        DebugLog.e("addExtraQosInfoError", e.toString());
      } 
      LivePlayParams params2 = LiveLogReporter.this.liveParams;
      boolean realTime = params2.enableRealTimeQos;
      FeedLogCtx feedLogCtx = params2.feedLogCtx;
      if (!PatchProxy.applyVoidObjectBooleanObject(LiveQosReporter.class, "3", null, object, realTime, feedLogCtx)) {
        // On the main thread, serialising to a string runs on the ASYNC scheduler and reporting
        // returns to MAIN through QosStatConsumer. On any other thread, the slice is reported
        // right away.
        if (SystemUtil.isInMainThread()) {
          Observable.just(object).observeOn(AppSchedulers.ASYNC).map(JSONObject::toString).observeOn(AppSchedulers.MAIN)
            .subscribe(new QosStatConsumer(realTime, feedLogCtx), LogErrorConsumer.INSTANCE);
        } else {
          LiveQosReporter.reportQosSlice(object.toString(), realTime, feedLogCtx);
        } 
      } 
    }
    
    /**
     * Writes the app-side fields into the map. It also advances the shared duration snapshots, so
     * each call reports only the time added since the previous call or since stop().
     */
    public final void fillExtraParams(Map<String, Object> object) {
      if (PatchProxy.applyVoidOneRefs(object, this, QosLogListener.class, "5"))
        return; 
      object.put("enter_action", LiveLogReporter.this.enterAction);
      object.put("is_visible", ActivityContext.getInstance().isAppVisible());
      LiveLogReporter reporter = LiveLogReporter.this;
      Object floatingPlay = PatchProxy.apply(reporter, LiveLogReporter.class, "32");
      // Without a PatchProxy result, is_floating_play is 1 when playerType is 2. The constructor
      // sets playerType to 1.
      object.put("is_floating_play", (floatingPlay != PatchProxyResult.class) ?
          (((Boolean)floatingPlay).booleanValue() ? 1 : 0) : ((reporter.playBizStats.playerType == 2) ? 1 : 0));
      object.put("livePolicy", LiveLogReporter.this.pageStats.getLivePolicy());
      object.put("is_follow_now", LiveLogReporter.this.liveInfo.isFollowing());
      BatteryInfo.update(AppContextHolder.get().getContext());
      object.put("battery_info.battery_temperature", BatteryInfo.getTemperature());
      // Without a PatchProxy result, the memory figures come from MemoryInfoProvider's stored
      // totals and the current Runtime heap.
      Object memoryResult = PatchProxy.apply(null, MemoryInfoProvider.class, "1");
      MemoryInfoProvider.MemoryInfo memoryInfo;
      if (memoryResult != PatchProxyResult.class) {
        memoryInfo = (MemoryInfoProvider.MemoryInfo)memoryResult;
      } else {
        memoryInfo = new MemoryInfoProvider.MemoryInfo();
        memoryInfo.totalMemory = MemoryInfoProvider.totalMemory;
        memoryInfo.javaHeapLimit = MemoryInfoProvider.javaHeapLimit;
        // Heap use is in KiB. Example: a total of 64 MiB with 16 MiB free gives (67108864 −
        // 16777216) / 1024 = 49152.
        memoryInfo.javaHeap = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024L;
      } 
      DebugLog.i("LiveLogReporterImpl", "processMemoryInfojavaHeap" + memoryInfo.toString());
      object.put("totalMemory", String.valueOf(memoryInfo.totalMemory));
      object.put("javaHeapLimit", String.valueOf(memoryInfo.javaHeapLimit));
      object.put("javaHeap", String.valueOf(memoryInfo.javaHeap));
      object.put("live_room_status_on_enter", LiveLogReporter.this.pageStats.getRoomStatusOnEnter());
      Object experiment = PatchProxy.apply(null, PhotoPlayerConfig.class, "5");
      // experiment_name uses the integer switch "abtestExperiment", defaulting to 1.
      object.put("experiment_name", 
          (experiment != PatchProxyResult.class) ? ((Number)experiment).intValue() :
          SwitchConfigManager.getInstance().getIntValue("abtestExperiment", 1));
      LiveQualityConfig liveQualityConfig = LiveLogReporter.this.liveParams.playConfig;
      // search_session_id and floating_type are added only when their source objects exist.
      if (liveQualityConfig != null)
        object.put("search_session_id", liveQualityConfig.mSearchSessionId); 
      LiveFloatingWindowType floatingWindowType = LiveLogReporter.this.liveParams.floatingWindowType;
      if (floatingWindowType != null)
        object.put("floating_type", floatingWindowType.mType); 
      int type = LiveLogReporter.this.liveParams.sourceType;
      // Maps sourceType 1, 2, 3 and 4 to SIMPLE, NORMAL, LITE and FOURTH_TAB; any other value
      // gives STYLE_UNKNOWN.
      object.put("live_style", (type != 1) ? ((type != 2) ? ((type != 3) ? ((type != 4) ? "STYLE_UNKNOWN" : "FOURTH_TAB") : "LITE") : "NORMAL") : "SIMPLE");
      object.put("exp_tag", StringUtils.emptyIfNull(LiveLogReporter.this.liveParams.expTag));
      // With no previous snapshot, a fresh PlayTimeStamps serves as the baseline.
      PlayTimeStamps oldTs = (LiveLogReporter.this.prevDurationSnapshot == null) ? new PlayTimeStamps() : LiveLogReporter.this.prevDurationSnapshot;
      // Prefers the snapshot stop() froze; otherwise reads the live durations without the flag
      // stop() passes.
      PlayTimeStamps currentTs = (LiveLogReporter.this.currentDurationSnapshot == null) ? LiveLogReporter.this.pageStats.getDurations(false) : LiveLogReporter.this.currentDurationSnapshot;
      // Only positive deltas are written. Example: an old startTime of 2000 and a current one of
      // 5000 give fullscreen_duration 3000, while equal values omit the key.
      if (currentTs.startTime > oldTs.startTime)
        object.put("fullscreen_duration", Long.valueOf(currentTs.startTime - oldTs.startTime)); 
      if (currentTs.lastFrameTime > oldTs.lastFrameTime)
        object.put("portrait_duration", Long.valueOf(currentTs.lastFrameTime - oldTs.lastFrameTime)); 
      if (currentTs.firstFrameTime > oldTs.firstFrameTime)
        object.put("landscape_duration", Long.valueOf(currentTs.firstFrameTime - oldTs.firstFrameTime)); 
      // A snapshot from stop() is used once: both fields are cleared so the next slice counts from
      // zero. Otherwise the values just read become the baseline for the next call.
      if (LiveLogReporter.this.currentDurationSnapshot != null) {
        LiveLogReporter.this.prevDurationSnapshot = null;
        LiveLogReporter.this.currentDurationSnapshot = null;
      } else {
        LiveLogReporter.this.prevDurationSnapshot = currentTs;
      } 
    }
    
    @Override
    public void onLiveAdaptiveQosStat(@NonNull JSONObject object) {
      if (PatchProxy.applyVoidOneRefs(object, this, QosLogListener.class, "1"))
        return; 
      try {
        object.put("stream_id", StringUtils.emptyIfNull(LiveLogReporter.this.liveInfo.getLiveStreamId()));
        String qosInfo = object.toString();
        boolean realTime = LiveLogReporter.this.liveParams.enableRealTimeQos;
        if (!PatchProxy.applyVoidObjectBoolean(LiveQosReporter.class, "1", null, qosInfo, realTime)) {
          ClientStat.LiveStreamAdaptiveQosStatEvent event = new ClientStat.LiveStreamAdaptiveQosStatEvent();
          event.liveAdaptiveQosInfo = qosInfo;
          ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
          statPackage.liveStreamAdaptiveQosStatEvent = event;
          ((LogManager)ServiceLocator.get(1261527171)).logStatPackage(statPackage, realTime);
        } 
      } catch (Throwable throwable) {}
    }
    
    @Override
    public void onLogEvent(@NonNull String message) {
      if (PatchProxy.applyVoidOneRefs(message, this, QosLogListener.class, "3"))
        return; 
      if (StringUtils.isEmpty(message))
        return; 
      JSONObject body = null;
      try {
        body = new JSONObject(message);
      } catch (JSONException e) {
        e.printStackTrace();
        return;
      } 
      Object modelClazz = PatchProxy.applyOneRefs(body, this, QosLogListener.class, "4");
      // a message carrying all header keys becomes the header of later uploads
      if ((modelClazz != PatchProxyResult.class) ? (
        (Boolean)modelClazz).booleanValue() : (
        
        body.has("log_ver") && body
        .has("ak") && body
        .has("dev_model") && body
        .has("platform") && body
        .has("sdk_type") && body
        .has("os_ver") && body
        .has("dev_id") && body
        .has("pkg") && body
        
        .has("sdk_ver"))) {
        this.headerJson = body;
        return;
      } 
      // Body messages that arrive before any header are discarded, not queued.
      if (this.headerJson == null)
        return; 
      JSONObject json = new JSONObject();
      try {
        json.put("header", this.headerJson);
        json.put("body", (new JSONArray()).put(body));
      } catch (JSONException e) {
        // A failure here is only logged, and the partly built json is still uploaded.
        DebugLog.e("LiveLogReporterImpl", "onLogEventError" + e);
      } 
      DebugLog.i("LiveLogReporterImpl", json.toString());
      LiveLogApiService apiService = LiveApiProvider.get();
      // The JSON text is encoded with the platform default charset and sent whole: offset 0,
      // length of the array, binary media type, as form part "file".
      byte[] bytes = json.toString().getBytes();
      apiService.uploadLog(MultipartBody.Part.createFormData("file", null,
          new ByteArrayRequestBody(null, bytes, 0L, bytes.length, MediaTypes.BINARY)))
        .subscribe(LogUploadConsumer.INSTANCE, LogErrorConsumer.INSTANCE);
    }
  }
  
  /**
   * Success and failure both log the release reason, retry reason and empty-data duration through
   * logSwitchUrlReleaseReason.
   */
  public class UrlSwitchListener implements LiveUrlSwitchListener {
    @Override
    public void onUrlSwitchSuccess(@NonNull LiveUrlSwitchReason reason) {
      if (PatchProxy.applyVoidOneRefs(reason, this, UrlSwitchListener.class, "1"))
        return; 
      LiveLogReporter.this.logSwitchUrlReleaseReason(reason.mReleaseReason, reason.mRetryReason, reason.mEmptyDataDurationMs);
    }
    
    @Override
    public void onUrlSwitchFail(@NonNull LiveUrlSwitchReason reason) {
      if (PatchProxy.applyVoidOneRefs(reason, this, UrlSwitchListener.class, "2"))
        return; 
      LiveLogReporter.this.logSwitchUrlReleaseReason(reason.mReleaseReason, reason.mRetryReason, reason.mEmptyDataDurationMs);
    }
  }
  
  public class StateChangeListener implements LivePlayerStateChangeListener {
    @Override
    public void onStateChange(@NonNull LivePlayerState state) {
      if (PatchProxy.applyVoidOneRefs(state, this, StateChangeListener.class, "1"))
        return; 
      if (state == LivePlayerState.PREPARING) {
        // The page session id goes to the media player once per reporter; sessionIdUploaded keeps
        // later prepares from sending it again.
        if (!LiveLogReporter.this.sessionIdUploaded) {
          LiveLogReporter reporter = LiveLogReporter.this;
          if (!PatchProxy.applyVoid(reporter, LiveLogReporter.class, "43")) {
            IKwaiMediaPlayer mediaPlayer = reporter.getMediaPlayer();
            if (mediaPlayer != null) {
              JSONObject json = new JSONObject();
              try {
                json.put("page_session_id", reporter.liveParams.getSessionId());
                mediaPlayer.setAppQosStatJson(json);
              } catch (JSONException e) {
                DebugLog.e("LiveLogReporterImpl", "uploadQosWhenSessionIdChanged error" + e);
              } 
            } 
          } 
          LiveLogReporter.this.sessionIdUploaded = true;
        } 
        // Async init and URL info are refreshed on every prepare, since a retry or URL switch can
        // change the source.
        LiveLogReporter.this.runAsyncInit();
        LiveLogReporter.this.updateUrlInfo();
        LiveStatistics statistics = LiveLogReporter.this.pageStats;
        Object prepareResult = PatchProxy.apply(statistics, LiveStatistics.class, "2");
        // Records the start of prepare on the monotonic clock; the PLAYING branch consumes it.
        if (prepareResult == PatchProxyResult.class)
          statistics.prepareStartTime = SystemClock.elapsedRealtime(); 
        LivePlayQualityStats qualityStats = LiveLogReporter.this.pageStats;
        // Set only while still 0, so only the first prepare counts. updateUrlInfo, called above,
        // has already set pageWillAppearTime if it was unset. Example: appear at 10000 and prepare
        // at 10350 give 350.
        if (!PatchProxy.applyVoid(qualityStats, LivePlayQualityStats.class, "30") && qualityStats.firstScreenAppPrepareDuration == 0L)
          qualityStats.firstScreenAppPrepareDuration = System.currentTimeMillis() - qualityStats.pageWillAppearTime; 
        LiveLogReporter reporter = LiveLogReporter.this;
        IKwaiMediaPlayer mediaPlayer = reporter.getMediaPlayer();
        LivePlayQualityStats stats = reporter.pageStats;
        LivePlayParams params = reporter.liveParams;
        // Pushes the initial QoS extras only when a media player exists and PatchProxy declines
        // key "33".
        if (!PatchProxy.applyVoidThreeRefs(mediaPlayer, stats, params, reporter, LiveLogReporter.class, "33") && mediaPlayer != null) {
          JSONObject json = new JSONObject();
          try {
            json.put("play_start_time", stats.getPageWillAppearTime());
            json.put("client_id", StringUtils.emptyIfNull(stats.clientId));
            json.put("push_cdn", StringUtils.emptyIfNull(stats.pushCdn));
            json.put("pull_cdn", StringUtils.emptyIfNull(stats.pullCdn));
            json.put("stream_id", StringUtils.emptyIfNull(stats.playerId));
            json.put("data_source_type", reporter.getDataSourceTypeName());
            json.put("livePolicy", stats.getLivePolicy());
            Object playerIndex = PatchProxy.apply(stats, LivePlayQualityStats.class, "22");
            // Without a PatchProxy result, player_index equals the number of resolution slices
            // already collected, so it grows after each stop.
            json.put("player_index",
                (playerIndex != PatchProxyResult.class) ? ((Number)playerIndex).intValue() : stats.resolutionSlices.size());
            Object containsWebRtcResult = PatchProxy.apply(reporter, LiveLogReporter.class, "39");
            boolean containsWebRtc;
            if (containsWebRtcResult != PatchProxyResult.class) {
              containsWebRtc = (Boolean)containsWebRtcResult;
            } else {
              containsWebRtc = reporter.player.isLiveDataSourceContainsWebRTC();
            } 
            // The WebRTC flags are written only when the data source contains WebRTC;
            // enable_webrtc_param also needs the manifest flag on the controller, and
            // enable_webrtc_conf needs the global player config.
            if (containsWebRtc)
              json.put("source_contains_webrtc", 1); 
            if (containsWebRtc) {
              Object enableWebRtcResult = PatchProxy.apply(reporter, LiveLogReporter.class, "40");
              if ((enableWebRtcResult != PatchProxyResult.class) ? ((Boolean)enableWebRtcResult).booleanValue()
                  : reporter.player.isEnableWebRTCManifest())
                json.put("enable_webrtc_param", 1); 
            } 
            if (containsWebRtc && PhotoPlayerConfig.enableWebRTCManifestForLive())
              json.put("enable_webrtc_conf", 1); 
            DebugLog.i("liveJson", json.toString());
            // The static fields are added last, after the dynamic ones, and the whole object is
            // sent in one setAppQosStatJson call.
            reporter.putStaticQosInfo(json);
            mediaPlayer.setAppQosStatJson(json);
          } catch (JSONException e) {
            DebugLog.e("LiveLogReporterImpl", "fillInInitialQosExtraInfo error" + e);
          } 
        } 
      } 
      // Playing refreshes the server address in both holders, since a reconnect can land on a
      // different server.
      if (state == LivePlayerState.PLAYING) {
        LiveLogReporter.this.pageStats.setLiveStreamIp(LivePlayerUtils.getServerAddress(LiveLogReporter.this.getMediaPlayer()));
        LiveLogReporter.this.playBizStats.setAnchorId(LivePlayerUtils.getServerAddress(LiveLogReporter.this.getMediaPlayer()));
        LiveStatistics statistics = LiveLogReporter.this.pageStats;
        Object prepareResult = PatchProxy.apply(statistics, LiveStatistics.class, "3");
        // Example: prepare at 5000 and play at 5800 add 800 to seekDuration. Resetting the start
        // to 0 keeps a second PLAYING from adding it again.
        if (prepareResult == PatchProxyResult.class && statistics.prepareStartTime > 0L) {
          long prepareCost = SystemClock.elapsedRealtime() - statistics.prepareStartTime;
          statistics.seekDuration += prepareCost;
          statistics.prepareStartTime = 0L;
        } 
      } 
      // On stop, the current slice is closed with seek=false, which also resets the running
      // statistics. The buffer counters are updated and the periodic report is cancelled.
      if (state == LivePlayerState.STOP) {
        if (LiveLogReporter.this.getMediaPlayer() != null) {
          LiveLogReporter.this.fillResolutionSlice(LiveLogReporter.this.getMediaPlayer(), false);
          LiveLogReporter.this.updateBufferStats(LiveLogReporter.this.getMediaPlayer());
        } 
        LiveLogReporter.this.cancelPending();
      } 
      // Non-live playback starts the periodic business report on play; forceRefresh does nothing
      // if a report is already scheduled.
      if (state == LivePlayerState.PLAYING && !LiveLogReporter.this.liveParams.isLivePlay)
        LiveLogReporter.this.forceRefresh(); 
    }
  }
  
  public class QosListener implements LivePlayerQosListener {
    @Override
    public void onTickQosInfo(KwaiQosInfo info) {
      if (PatchProxy.applyVoidOneRefs(info, this, QosListener.class, "1"))
        return; 
      LiveStatistics liveStatistics = LiveLogReporter.this.pageStats;
      // The frame rate is read from the media player at each tick.
      float fps = LivePlayerUtils.getVideoOutputFramesPerSecond(LiveLogReporter.this.getMediaPlayer());
      // each tick adds one second to the bucket of the current frame rate
      if (!PatchProxy.applyVoidFloat(LivePlayQualityStats.class, "27", liveStatistics, fps) && fps >= 0.0F) {
        if (fps >= 15.0F) {
          liveStatistics.fps15PlusDuration += 1000L;
        } else if (fps >= 10.0F) {
          liveStatistics.fps10To15Duration += 1000L;
        } else if (fps >= 5.0F) {
          liveStatistics.fps5To10Duration += 1000L;
        } else if (fps > 0.0F) {
          liveStatistics.fpsBelow5Duration += 1000L;
        } else if (fps == 0.0F) {
          liveStatistics.fpsZeroDuration += 1000L;
        } 
      } 
    }
  }
  
  public class RenderListener implements LivePlayerRenderListener {
    @Override
    public void onVideoRenderingStart() {
      if (PatchProxy.applyVoid(this, RenderListener.class, "1"))
        return; 
      LiveLogReporter.this.pageStatsAlias.computeFirstScreenTime();
      LiveLogReporter.this.setQuality(1);
    }
  }
  
  /**
   * A StatisticsFinishTask bound to this reporter, posted under lock by forceRefresh, reconnect
   * and setSurfaceVisible.
   */
  public Runnable delayedReportTask;
  
  /**
   * A LiveVideoSizeListener bound to this reporter, registered and removed together with the other
   * listeners.
   */
  public IMediaPlayer.OnVideoSizeChangedListener videoSizeListener;
  
  /**
   * Without a PatchProxy result, returns the controller's live media player, which can be null;
   * most callers check for that.
   */
  public IKwaiMediaPlayer getMediaPlayer() {
    Object result = PatchProxy.apply(this, LiveLogReporter.class, "31");
    if (result != PatchProxyResult.class)
      return (IKwaiMediaPlayer)result; 
    return this.player.getLiveMediaPlayer();
  }
  
  /**
   * Runs a StatisticsUpdateTask for this reporter on AsyncExecutor, so its work happens off the
   * calling thread.
   */
  public void runAsyncInit() {
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "36"))
      return; 
    AsyncExecutor.execute(new StatisticsUpdateTask(this));
  }
  
  @Override
  @NonNull
  public LivePlayParams getPlayParams() {
    return this.liveParams;
  }
  
  @Override
  public void prepare() {
    // Records the wall-clock time used by stop() for
    // page_will_appear_to_comment_message_appear_duration.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "26"))
      return; 
    LivePlayQualityStats stats = this.pageStats;
    if (!PatchProxy.applyVoid(stats, LivePlayQualityStats.class, "45"))
      stats.commentMessageAppearTime = System.currentTimeMillis(); 
  }
  
  @Override
  public boolean isReporting() {
    // True from forceRefresh until cancelPending clears it.
    return this.timerScheduled;
  }
  
  @Override
  public void start() {
    // Once set, stop() reports the race policy version instead of 0.
    this.sessionStarted = true;
  }
  
  @Override
  public void pause() {
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "4"))
      return; 
    // Resets the business stats first and then marks them paused, so the reset does not undo the
    // flag.
    this.playBizStats.reset();
    this.playBizStats.setPaused(true);
  }
  
  @Override
  public void release() {
    // Records the wall-clock time used by stop() for
    // page_will_appear_to_comment_area_appear_duration.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "25"))
      return; 
    LivePlayQualityStats stats = this.pageStats;
    if (!PatchProxy.applyVoid(stats, LivePlayQualityStats.class, "44"))
      stats.commentAreaAppearTime = System.currentTimeMillis(); 
  }
  
  @Override
  @NonNull
  public LivePlayQualityStats getPlayerConfig() {
    return this.pageStats;
  }
  
  @Override
  @NonNull
  public LivePlayBizStatistics getStatistics() {
    return this.playBizStats;
  }
  
  @Override
  @NonNull
  public LiveEventParams getPlayerStats() {
    return this.sessionStats;
  }
  
  @Override
  public void enterBackground() {
    // Clearing the room status to 0 lets the next setQuality record a fresh value in both holders.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "24"))
      return; 
    this.pageStats.setRoomStatusOnEnter(0);
    this.playBizStats.setNetworkType(0);
  }
  
  @Override
  public void reconnect() {
    // Restarts the full interval only while a report is scheduled; otherwise nothing is posted.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "17"))
      return; 
    if (this.timerScheduled) {
      FloatUtils.removeCallbacks(this.lock);
      FloatUtils.postDelayed(this.delayedReportTask, this.lock, getReportIntervalMs());
    } 
  }
  
  @Override
  public void cancelPending() {
    // Clears the flag and removes the posted task; with no report scheduled, it does nothing.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "16"))
      return; 
    if (this.timerScheduled) {
      this.timerScheduled = false;
      FloatUtils.removeCallbacks(this.lock);
    } 
  }
  
  @Override
  public void flushLog() {
    // Starts a new play: it stamps the start time, clears initialized (stop() reports
    // initiativeLeave as its negation), resets the statistics and joins the event bus for the
    // background and foreground handlers. The play timer starts at once only in landscape.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "3"))
      return; 
    this.pageStats.livePlayStartTime = System.currentTimeMillis();
    this.pageStats.initialized = false;
    this.pageStats.resetStatistics();
    EventBusUtils.register(this);
    if (OrientationUtil.isLandscape())
      this.pageStats.startPlayTimer(); 
  }
  
  @Override
  public void onPageHidden() {
    // The socket start time is recorded only on the first call, guarded by socketStarted.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "28"))
      return; 
    LivePlayQualityStats stats = this.pageStats;
    if (!PatchProxy.applyVoid(stats, LivePlayQualityStats.class, "46") && !stats.socketStarted) {
      stats.socketStartTime = System.currentTimeMillis();
      stats.socketStarted = true;
    } 
  }
  
  @Override
  public void reset() {
    // Re-registers the same listener instances and clears extra providers, the same work the
    // constructor does under key "2".
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "2"))
      return; 
    this.extraQosProviders.clear();
    this.player.addLiveUrlSwitchListener(this.urlSwitchListener);
    this.player.addRenderListener(this.renderListener);
    this.player.addStateChangeListener(this.stateChangeListener);
    this.player.addQosMonitorListener(this.qosListener);
    this.player.setLivePlayerQosLogListener(this.qosLogListener);
    this.player.addLivePlayerErrorListener(this.errorListener);
    this.player.setCdnLoggerCallback(this.cdnLogger);
    this.player.addOnVideoSizeChangedListener(this.videoSizeListener);
  }
  
  /**
   * Computes the report interval once and caches it. Example: with enableLivePlayBIzHighFrequency
   * off, the interval is 120000 ms. A cached value of 0 means it has not been computed yet, so a
   * configured 0 would be read again on every call.
   */
  public final int getReportIntervalMs() {
    Object result = PatchProxy.apply(this, LiveLogReporter.class, "18");
    if (result != PatchProxyResult.class)
      return ((Number)result).intValue(); 
    if (this.reportIntervalMs == 0)
      if (SwitchConfigManager.getInstance().getSource("SOURCE_LIVE")
        .getBooleanValue("enableLivePlayBIzHighFrequency", false)) {
        this.reportIntervalMs = SwitchConfigManager.getInstance().getSource("SOURCE_LIVE")
          .getIntValue("livePlayBizReportTimeIntervalMs", 120000);
      } else {
        this.reportIntervalMs = 120000;
      }  
    return this.reportIntervalMs;
  }
  
  /**
   * Without a PatchProxy result, returns "adaptive_manifest" for FLV manifests,
   * "webrtc_adaptive_manifest" for WebRTC manifests, "DnsResolvedUrl" for multi-resolution or
   * normal CDN sources, and "NULL" otherwise. That includes a manifest that is neither FLV nor
   * WebRTC.
   */
  public final String getDataSourceTypeName() {
    Object result = PatchProxy.apply(this, LiveLogReporter.class, "38");
    if (result != PatchProxyResult.class)
      return (String)result; 
    LivePlayUrlInfo.DataSourceType sourceType = this.player.getCurrentPlayUrlInfo().getDataSourceType();
    if (sourceType == LivePlayUrlInfo.DataSourceType.ADAPTIVE_MANIFESTS) {
      if (this.player.getCurrentPlayUrlInfo().isManifestFlv())
        return "adaptive_manifest"; 
      if (this.player.getCurrentPlayUrlInfo().isManifestWebRTC())
        return "webrtc_adaptive_manifest"; 
    } 
    if (sourceType == LivePlayUrlInfo.DataSourceType.MULTI_RESOLUTION || sourceType == LivePlayUrlInfo.DataSourceType.NORMAL_CDN)
      return "DnsResolvedUrl"; 
    return "NULL";
  }
  
  @Override
  public void destroy() {
    // Listeners are removed first so no callback touches the stats during teardown.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "5"))
      return; 
    this.player.removeLiveUrlSwitchListener(this.urlSwitchListener);
    this.player.removeRenderListener(this.renderListener);
    this.player.removeStateChangeListener(this.stateChangeListener);
    this.player.removeQosMonitorListener(this.qosListener);
    this.player.removeLivePlayerErrorListener(this.errorListener);
    this.player.removeOnVideoSizeChangedListener(this.videoSizeListener);
    // While releasedByPlayer, set through setAudioOnly, is true, the QoS log listener and CDN
    // logger callback stay installed on the controller.
    if (!this.releasedByPlayer) {
      this.player.setLivePlayerQosLogListener(null);
      this.player.setCdnLoggerCallback(null);
    } 
    this.extraQosProviders.clear();
    // The play time is updated before unregistering and cancelling, so pageStats holds the final
    // duration.
    this.pageStats.updatePlayTime();
    EventBusUtils.unregister(this);
    cancelPending();
  }
  
  @Override
  public void forceRefresh() {
    // Schedules one delayed report, counting the time already elapsed since the business stats
    // started.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "15"))
      return; 
    if (this.timerScheduled)
      return; 
    this.timerScheduled = true;
    long currentTs = this.playBizStats.getStartTime() > 0L ? (System.currentTimeMillis() - this
      .playBizStats.getStartTime()) : 0L;
    // Example: an interval of 120000 with a start 30000 ms ago gives a delay of 90000; a start
    // time of 0 gives the full interval.
    long delayMs = (getReportIntervalMs()) - currentTs;
    FloatUtils.postDelayed(this.delayedReportTask, this.lock, delayMs);
  }
  
  /**
   * Copies URL, host, resolved IP and stream identity from the controller's current URL info into
   * the holders. On the first call it also records the initial URL info and sets
   * pageWillAppearTime if it is still unset.
   */
  public void updateUrlInfo() {
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "35"))
      return; 
    LivePlayUrlInfo urlInfo = this.player.getCurrentPlayUrlInfo();
    if (this.initialPlayUrlInfo == null)
      this.initialPlayUrlInfo = urlInfo; 
    DnsResolvedUrl dnsResolvedUrl = urlInfo.getDnsResolvedUrl();
    LiveAdaptiveManifest adaptiveManifest = urlInfo.getAdaptiveManifest();
    String host = "";
    // True when the initial URL info had no adaptive manifest and the current one has a
    // DNS-resolved URL or a manifest. In the manifest branch this clears the URL-derived fields.
    boolean shouldResetUrlParams = ((dnsResolvedUrl != null && this.initialPlayUrlInfo.getAdaptiveManifest() == null) || (adaptiveManifest != null && this.initialPlayUrlInfo.getAdaptiveManifest() == null));
    if (dnsResolvedUrl != null) {
      this.pageStats.setUrlValue(dnsResolvedUrl.url);
      this.playBizStats.setQuality(dnsResolvedUrl.url);
      this.pageStats.setLiveType(dnsResolvedUrl.host);
      this.pageStats.setUserId(dnsResolvedUrl.resolverName);
      host = NetworkUtils2.getHost(dnsResolvedUrl.url);
      // A host from the URL info takes precedence over the host parsed from the resolved URL.
      if (!StringUtils.isEmpty(urlInfo.getHost()))
        host = urlInfo.getHost(); 
      this.pageStats.setResolvedIp(CommonUtil.httpDNS2aegonDNS(dnsResolvedUrl.dnsInfo));
    } else if (adaptiveManifest != null) {
      host = adaptiveManifest.mHost;
      if (shouldResetUrlParams) {
        this.pageStats.setUrlValue(null);
        this.playBizStats.setQuality(null);
        this.pageStats.setLiveType(null);
        this.pageStats.setUserId(null);
      } 
      this.pageStats.setResolvedIp(adaptiveManifest.mResolvedIP);
    } 
    this.pageStats.liveStreamHost = host;
    this.playBizStats.liveStreamHost = host;
    if (this.pageStats.getPageWillAppearTime() <= 0L)
      this.pageStats.setPageWillAppearTime(System.currentTimeMillis()); 
    this.pageStats.clientId = this.liveInfo.getClientId();
    this.playBizStats.clientId = this.liveInfo.getClientId();
    this.pageStats.setPlayerId(this.liveInfo.getLiveStreamId());
    this.playBizStats.setPlayUrl(this.liveInfo.getLiveStreamId());
    this.sessionStats.setLiveStreamId(this.liveInfo.getLiveStreamId());
  }
  
  @Override
  public void resume() {
    // Refreshes the session fields from liveInfo and then logs a WATCHING_LIVE_OF_BACKGROUND click
    // event, built from the session stats.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "12"))
      return; 
    this.sessionStats.setLiveStreamId(this.liveInfo.getLiveStreamId());
    this.sessionStats.setServerExpTag(this.liveInfo.getServerExpTag());
    this.sessionStats.setMyFollow(this.liveInfo.isFollowing());
    this.sessionStats.setFriend(this.liveInfo.isFriend());
    this.sessionStats.reportUrlPackage();
    LiveEventParams params = this.sessionStats;
    if (!PatchProxy.applyVoid(params, LiveEventParams.class, "3")) {
      LogEventBuilder builder = LogEventBuilder.ofAction(params.backgroundActionType, "WATCHING_LIVE_OF_BACKGROUND");
      ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
      ClientContent.LiveStreamPackage liveStreamPackage = new ClientContent.LiveStreamPackage();
      liveStreamPackage.sessionId = params.sessionId;
      liveStreamPackage.serverExpTag = params.serverExpTag;
      liveStreamPackage.sourceTypeNew = params.sourceTypeNew;
      liveStreamPackage.showIndexPlusOne = params.showIndexPlusOne;
      liveStreamPackage.myFollow = params.myFollow;
      liveStreamPackage.friend = params.friend;
      liveStreamPackage.liveOperationType = params.liveOperationType;
      liveStreamPackage.sourceUrl = params.sourceUrl;
      liveStreamPackage.anchorUserId = params.anchorUserId;
      liveStreamPackage.liveStreamId = params.nonEmptyOrBlank(params.liveStreamId);
      contentPackage.liveStreamPackage = liveStreamPackage;
      ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
      elementPackage.action2 = "WATCHING_LIVE_OF_BACKGROUND";
      ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
      // Action type 1 logs with no timeCost. Other types measure from the previous log time.
      // Example: a previous log at 10000 and now 70000 give timeCost 60000.
      if (params.backgroundActionType != 1) {
        // the first report only records the start time
        if (params.backgroundLogTime <= 0L) {
          params.backgroundLogTime = System.currentTimeMillis();
          return;
        } 
        resultPackage.timeCost = System.currentTimeMillis() - params.backgroundLogTime;
      } 
      // Each logged event moves the reference time to now, so the next cost covers only the time
      // since this log.
      params.backgroundLogTime = System.currentTimeMillis();
      builder.setContentPackage(contentPackage);
      builder.setResultPackage(resultPackage);
      builder.setContentWrapper(params.contentWrapper);
      builder.setElementPackage(elementPackage);
      EventLogger.logClickEvent("", null, builder);
    } 
  }
  
  @Override
  public void exitBackground() {
    // Same flow as resume(), but for WATCHING_LIVE_OF_LOCK_SCREEN, with the screen status added as
    // an element parameter and a separate lock-screen timestamp.
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "11"))
      return; 
    this.sessionStats.setLiveStreamId(this.liveInfo.getLiveStreamId());
    this.sessionStats.setServerExpTag(this.liveInfo.getServerExpTag());
    this.sessionStats.setMyFollow(this.liveInfo.isFollowing());
    this.sessionStats.setFriend(this.liveInfo.isFriend());
    this.sessionStats.reportUrlPackage();
    LiveEventParams params = this.sessionStats;
    if (!PatchProxy.applyVoid(params, LiveEventParams.class, "2")) {
      LogEventBuilder builder = LogEventBuilder.ofAction(params.lockScreenActionType, "WATCHING_LIVE_OF_LOCK_SCREEN");
      ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
      ClientContent.LiveStreamPackage liveStreamPackage = new ClientContent.LiveStreamPackage();
      liveStreamPackage.sessionId = params.sessionId;
      liveStreamPackage.serverExpTag = params.serverExpTag;
      liveStreamPackage.sourceTypeNew = params.sourceTypeNew;
      liveStreamPackage.showIndexPlusOne = params.showIndexPlusOne;
      liveStreamPackage.myFollow = params.myFollow;
      liveStreamPackage.friend = params.friend;
      liveStreamPackage.liveOperationType = params.liveOperationType;
      liveStreamPackage.sourceUrl = params.sourceUrl;
      liveStreamPackage.anchorUserId = params.anchorUserId;
      liveStreamPackage.liveStreamId = params.nonEmptyOrBlank(params.liveStreamId);
      contentPackage.liveStreamPackage = liveStreamPackage;
      ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
      elementPackage.action2 = "WATCHING_LIVE_OF_LOCK_SCREEN";
      JsonBuilder jsonBuilder = JsonBuilder.create();
      jsonBuilder.putNumber("screen_status", params.screenStatus);
      elementPackage.params = jsonBuilder.build();
      ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
      // Action type 1 logs with no timeCost; other types use the time since the last lock-screen
      // log.
      if (params.lockScreenActionType != 1) {
        // the first report only records the start time
        if (params.lockScreenLogTime <= 0L) {
          params.lockScreenLogTime = System.currentTimeMillis();
          return;
        } 
        resultPackage.timeCost = System.currentTimeMillis() - params.lockScreenLogTime;
      } 
      params.lockScreenLogTime = System.currentTimeMillis();
      builder.setContentPackage(contentPackage);
      builder.setResultPackage(resultPackage);
      builder.setContentWrapper(params.contentWrapper);
      builder.setElementPackage(elementPackage);
      EventLogger.logClickEvent("", null, builder);
    } 
  }
  
  /**
   * Closes the play. It refreshes the URL and durations, adds a final resolution slice, fills
   * business params, freezes a duration snapshot, sends the AudienceStatEvent and then clears the
   * slices. The order matters, because the event is built from the slices and fields set just
   * before it.
   */
  @Override
  public void stop() {
    if (PatchProxy.applyVoid(this, LiveLogReporter.class, "8"))
      return; 
    IKwaiMediaPlayer iKwaiMediaPlayer = getMediaPlayer();
    LivePlayUrlInfo urlInfo = this.player.getCurrentPlayUrlInfo();
    // For an adaptive FLV manifest, the recorded URL becomes the URL the player is actually
    // playing.
    if (urlInfo.getDataSourceType() == LivePlayUrlInfo.DataSourceType.ADAPTIVE_MANIFESTS && iKwaiMediaPlayer != null && urlInfo
      .isManifestFlv())
      getPlayerConfig().setUrlValue(iKwaiMediaPlayer.getKflvVideoPlayingUrl()); 
    this.pageStats.updatePlayTime();
    // seek=true closes a slice without resetting the running statistics that the event still
    // needs.
    fillResolutionSlice(iKwaiMediaPlayer, true);
    this.pageStats.kwaiSignature = LivePlayerUtils.getKwaiSignature(iKwaiMediaPlayer);
    this.pageStats.xKsCache = LivePlayerUtils.getXksCache(iKwaiMediaPlayer);
    this.pageStats.isFollowLeave = this.liveInfo.isFollowing();
    this.pageStats.setFeedLogCtx(this.liveParams.feedLogCtx);
    LivePlayQualityStats patternStats = this.pageStats;
    LiveStreamFeed feed = this.liveParams.feed;
    QLivePlayConfig config;
    int patternType;
    // patternType falls back to 0 when the feed or its config is missing; it is stored as a Long
    // so the JSON step keeps it.
    if (feed != null && (config = feed.mConfig) != null) {
      patternType = config.mPatternType;
    } else {
      patternType = 0;
    } 
    long patternTypeValue = patternType;
    if (!PatchProxy.applyVoidObjectLong(LivePlayQualityStats.class, "40", patternStats, "patternType", patternTypeValue))
      patternStats.businessParams.put("patternType", patternTypeValue); 
    LivePlayQualityStats shopStats = this.pageStats;
    LiveStreamFeed shopFeed = this.liveParams.feed;
    QLivePlayConfig shopConfig;
    boolean isShopLive;
    if (shopFeed != null && (shopConfig = shopFeed.mConfig) != null && shopConfig.mIsShopLive) {
      isShopLive = true;
    } else {
      isShopLive = false;
    } 
    if (!PatchProxy.applyVoidObjectBoolean(LivePlayQualityStats.class, "39", shopStats, "isShopLive", isShopLive))
      shopStats.businessParams.put("isShopLive", isShopLive); 
    LivePlayQualityStats stats = this.pageStats;
    // Marks a reopen when the stream id in the play params differs from the one liveInfo now
    // reports.
    stats.isReopenLog = !StringUtils.equals(this.liveParams.liveStreamId, this.liveInfo.getLiveStreamId());
    stats.livePlayEndTime = System.currentTimeMillis();
    // The race version is reported only after start(); otherwise it is 0.
    stats.raceVersion = this.sessionStarted ? this.liveInfo.getRacePolicyVersion() : 0;
    stats.playMode = this.liveInfo.getStreamType();
    stats.setPlayerId(this.liveInfo.getLiveStreamId());
    stats.setStatusCode(this.player.getTotalRetryCount());
    // Timers are paused before the snapshot so the frozen durations stop growing.
    stats
      .pauseFullscreenTimer()
      .pauseTimer()
      .pauseBackgroundTimer();
    LivePlayQualityStats urlStats = this.pageStats;
    PageLogContext pageLogContext = this.logContext;
    if (!PatchProxy.applyVoidOneRefs(pageLogContext, urlStats, LivePlayQualityStats.class, "25")) {
      if (pageLogContext == null) {
        EventLogger.fillUrlPackage(urlStats.urlPackage);
      } else {
        UrlPackageFiller.fill(pageLogContext, urlStats.urlPackage);
      } 
    } 
    // The snapshot taken with the true flag is consumed by the next fillExtraParams call.
    this.currentDurationSnapshot = this.pageStats.getDurations(true);
    DebugLog.i("LiveLogReporterImpl", "uploadAudienceStatEvent");
    LivePlayQualityStats audienceStats = this.pageStats;
    // Without a PatchProxy result, this block builds and logs the AudienceStatEvent from
    // pageStats.
    if (!PatchProxy.applyVoid(audienceStats, LivePlayQualityStats.class, "23")) {
      ClientStat.AudienceStatEvent event = new ClientStat.AudienceStatEvent();
      // Durations and counts are summed over all slices. The encode info and the orientation leave
      // type come from the last slice. Example: slices with 3 and 2 blocks give blockCnt 5.
      for (ClientStat.ResolutionSlicePackage slice : audienceStats.resolutionSlices) {
        event.fullscreenDuration += slice.fullscreenDuration;
        event.portraitDuration += slice.portraitDuration;
        event.landscapeDuration += slice.landscapeDuration;
        event.totalDuration += slice.totalDuration;
        event.backgroundDuration += slice.backgroundDuration;
        event.blockCnt += slice.blockCnt;
        event.bufferTime += slice.bufferTime;
        String kwaiSignature = audienceStats.kwaiSignature;
        if (kwaiSignature != null)
          event.kwaiSignature = kwaiSignature; 
        String xKsCache = audienceStats.xKsCache;
        if (xKsCache != null)
          event.xKsCache = xKsCache; 
        event.screenOrientationSwitchCnt += slice.screenOrientationSwitchCnt;
        event.liveVideoEncodeInfo = slice.liveVideoEncodeInfo;
        event.screenOrientationLeaveType = slice.screenOrientationLeaveType;
      } 
      // The prepare time comes from the first slice; with no slices, the field keeps its default.
      if (!audienceStats.resolutionSlices.isEmpty())
        event.prepareTime = audienceStats.resolutionSlices.get(0).prepareTime; 
      event.retryCnt = audienceStats.retryCount;
      event.firstScreenTotalDuration = audienceStats.firstScreenTotalDuration;
      event.firstScreenAppPrepareDuration = audienceStats.firstScreenAppPrepareDuration;
      event.firstScreenPlayerRenderingDuration = audienceStats.firstScreenPlayerRenderingDuration;
      event.viewInflateDuration = audienceStats.viewInflateDuration;
      event.componentBindDuration = audienceStats.componentBindDuration;
      event.pageClickToAppearDuration = audienceStats.pageClickToAppearDuration;
      event.pageClickToComponentReadyDuration = audienceStats.pageClickToComponentReadyDuration;
      event.pageClickToResponseDuration = audienceStats.pageClickToResponseDuration;
      event.pageClickToPlayerRenderedDuration = audienceStats.pageClickToPlayerRenderedDuration;
      event.isFirstEnterLive = audienceStats.isFirstEnterLive;
      event.commentPanelReactDuration = audienceStats.commentPanelReactDuration;
      event.giftPanelReactDuration = audienceStats.giftPanelReactDuration;
      event.componentDidappear = audienceStats.componentDidappear;
      event.isJalraTra = audienceStats.isJalraTra;
      event.isPausedBeforeFirstScreen = audienceStats.isPausedBeforeFirstScreen;
      event.isNormalPlay = audienceStats.isNormalPlay;
      event.likeCnt = audienceStats.likeCount;
      event.backgroundCount = audienceStats.backgroundCount;
      event.isAutoPlay = audienceStats.isAutoPlay;
      event.onlineCntEnter = audienceStats.onlineCountOnEnter;
      event.onlineCntLeave = audienceStats.onlineCountOnLeave;
      // flushLog clears initialized, so unless other code sets it again, the leave is reported as
      // initiative.
      event.initiativeLeave = !audienceStats.initialized;
      event.pushUrl = StringUtils.emptyIfNull(audienceStats.getUrl());
      event.liveStreamIp = StringUtils.emptyIfNull(audienceStats.liveStreamIp);
      event.liveStreamHost = StringUtils.emptyIfNull(audienceStats.liveStreamHost);
      event.liveStreamId = StringUtils.emptyIfNull(audienceStats.playerId);
      event.liveStreamType = audienceStats.playMode;
      event.livePlayStartTime = audienceStats.livePlayStartTime;
      event.livePlayEndTime = audienceStats.livePlayEndTime;
      event.livePlayerRenderStartTime = audienceStats.livePlayerRenderStartTime;
      event.firstFeedTime = audienceStats.firstFeedTime;
      event.firstRaceStartTime = audienceStats.firstRaceStartTime;
      event.raceVersion = Integer.toString(audienceStats.raceVersion);
      String clientId = audienceStats.clientId;
      String emptyIdentity = "";
      event.clientId = clientId == null ? "" : clientId;
      event.livePolicy = StringUtils.emptyIfNull(audienceStats.livePolicy);
      event.postCommentCnt = audienceStats.postCommentCnt;
      event.liveRoomStatusOnEnter = audienceStats.roomStatusOnEnter;
      event.contentType = audienceStats.contentType;
      event.sourceType = audienceStats.sourceType;
      event.livePlayerBizType = audienceStats.livePlayerBizType;
      event.referLiveSourceType = audienceStats.referLiveSourceType;
      event.sourceUrl = StringUtils.emptyIfNull(audienceStats.sourceUrl);
      event.showIndexPlusOne = audienceStats.showIndexPlusOne;
      event.liveOperationType = audienceStats.liveOperationType;
      event.enterAction = audienceStats.enterAction;
      event.liveStyle = audienceStats.liveStyle;
      event.sessionId = StringUtils.emptyIfNull(audienceStats.sessionId);
      event.aggregationSessionId = StringUtils.emptyIfNull(audienceStats.aggregationSessionId);
      event.externalIcon = audienceStats.externalIcon;
      event.liveIconType = StringUtils.emptyIfNull(audienceStats.liveIconType);
      event.liveIconTextType = StringUtils.emptyIfNull(audienceStats.liveIconTextType);
      event.liveIconTextExtraInfo = StringUtils.emptyIfNull(audienceStats.liveIconTextExtraInfo);
      event.liveIconReasonTextType = StringUtils.emptyIfNull(audienceStats.liveIconReasonTextType);
      event.liveIconReasonExtraInfo = StringUtils.emptyIfNull(audienceStats.liveIconReasonExtraInfo);
      event.tagType = StringUtils.emptyIfNull(audienceStats.tagType);
      event.liveRecoLabel = StringUtils.emptyIfNull(audienceStats.liveRecoLabel);
      LiveQualityConfig searchConfig = audienceStats.qualityConfig;
      if (searchConfig != null && !StringUtils.isEmpty(searchConfig.mSearchSessionId)) {
        event.searchSessionId = StringUtils.emptyIfNull(audienceStats.qualityConfig.mSearchSessionId);
        event.searchParams = audienceStats.qualityConfig.toLoggerString();
      } 
      ClientEvent.UrlPackage urlPackage = audienceStats.urlPackage;
      event.urlPackage = urlPackage;
      Object identity = PatchProxy.applyOneRefs(urlPackage, audienceStats, LivePlayQualityStats.class, "32");
      // The url package identity is normalised to an empty string when missing.
      urlPackage.identity = (identity != PatchProxyResult.class) ? (String)identity
          : ((urlPackage != null) ? StringUtils.emptyIfNull(urlPackage.identity) : emptyIdentity);
      event.referUrlPackage = audienceStats.referUrlPackage;
      event.isFollowEnter = audienceStats.isFollowEnter;
      event.isFollowLeave = audienceStats.isFollowLeave;
      event.isReopen = audienceStats.isReopenLog;
      event.boardPlatform = SystemUtil.getBoardPlatform();
      Application application = AppContextHolder.application;
      event.socName = StringUtils.emptyIfNull("UNKNOWN");
      long componentReadyDuration;
      long firstScreenDuration;
      // Both durations are measured from pageDidAppearTime, clamped at −1, and are −1 when that
      // time is unset. Example: render at 1500 and appear at 1200 give 300, while render at 1000
      // gives −1.
      if (audienceStats.pageDidAppearTime != 0L) {
        firstScreenDuration = Math.max(-1L, audienceStats.livePlayerRenderStartTime - audienceStats.pageDidAppearTime);
        componentReadyDuration = Math.max(-1L, audienceStats.componentReadyTime - audienceStats.pageDidAppearTime);
      } else {
        firstScreenDuration = -1L;
        componentReadyDuration = -1L;
      } 
      audienceStats.businessParams.put("page_did_appear_to_player_first_screen_duration", String.valueOf(firstScreenDuration));
      audienceStats.businessParams.put("page_did_appear_to_component_ready_duration", String.valueOf(componentReadyDuration));
      audienceStats.businessParams.put("page_will_appear_to_component_ready_duration",
          String.valueOf(Math.max(-1L, audienceStats.componentReadyTime - audienceStats.pageWillAppearTime)));
      audienceStats.businessParams.put("page_will_appear_to_comment_area_appear_duration",
          String.valueOf(Math.max(-1L, audienceStats.commentAreaAppearTime - audienceStats.pageWillAppearTime)));
      audienceStats.businessParams.put("page_will_appear_to_comment_message_appear_duration",
          String.valueOf(Math.max(-1L, audienceStats.commentMessageAppearTime - audienceStats.pageWillAppearTime)));
      audienceStats.businessParams.put("receive_enter_room_ack_to_receive_first_comment_duration",
          String.valueOf(Math.max(-1L, audienceStats.firstCommentAfterAckTime)));
      audienceStats.businessParams.put("page_will_appear_to_page_did_appear_duration",
          String.valueOf(Math.max(-1L, audienceStats.pageDidAppearTime - audienceStats.pageWillAppearTime)));
      audienceStats.businessParams.put("page_did_appear_to_socket_start_duration",
          String.valueOf(Math.max(-1L, audienceStats.socketStartTime - audienceStats.pageDidAppearTime)));
      audienceStats.businessParams.put("receive_first_comment_to_comment_message_appear_duration",
          String.valueOf(Math.max(-1L, audienceStats.receiveFirstCommentToMsg)));
      HashMap<String, Object> businessParams = audienceStats.businessParams;
      long prePlayStartTime = audienceStats.prePlayStartTime;
      // −1 marks a missing pre-play start; otherwise this is the gap from the pre-play start to
      // pageWillAppearTime.
      businessParams.put("start_pre_play_to_page_will_appear",
          String.valueOf(prePlayStartTime == -1L ? -1L : audienceStats.pageWillAppearTime - prePlayStartTime));
      HashMap<String, Object> prePlayParams = audienceStats.businessParams;
      long prePlayStart = audienceStats.prePlayStartTime;
      long prePlayStop;
      long prePlayDuration;
      // The pre-play duration needs both a positive start and a positive stop; otherwise it is −1.
      if (prePlayStart > 0L && (prePlayStop = audienceStats.prePlayStopTime) > 0L) {
        prePlayDuration = prePlayStop - prePlayStart;
      } else {
        prePlayDuration = -1L;
      } 
      prePlayParams.put("start_pre_play_to_stop_pre_play_duration", String.valueOf(prePlayDuration));
      audienceStats.businessParams.put("pre_play_below_short_video_waiting_time", String.valueOf(audienceStats.preBelowWaitTime));
      event.isDidappear = StringUtils.emptyIfNull(audienceStats.isDidappear);
      // Without a PatchProxy result, durationsMap and then businessParams are merged into one JSON
      // object. Entries with empty keys are skipped. A businessParams key replaces the same key
      // from durationsMap, and values that are not Long, Boolean, String or JsonElement are left
      // out.
      Object costParams = PatchProxy.apply(audienceStats, LivePlayQualityStats.class, "24");
      String businessTimeCostParams;
      if (costParams != PatchProxyResult.class) {
        businessTimeCostParams = (String)costParams;
      } else {
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, Long> entry : audienceStats.durationsMap.entrySet()) {
          String key = entry.getKey();
          if (!StringUtils.isEmpty(key))
            jsonObject.addProperty(key, entry.getValue()); 
        } 
        for (Map.Entry<String, Object> entry : audienceStats.businessParams.entrySet()) {
          String key = entry.getKey();
          if (!StringUtils.isEmpty(key)) {
            Object value = entry.getValue();
            if (value instanceof Long) {
              jsonObject.addProperty(key, (Long)value);
              continue;
            } 
            if (value instanceof Boolean) {
              jsonObject.addProperty(key, (Boolean)value);
              continue;
            } 
            if (value instanceof String) {
              jsonObject.addProperty(key, (String)value);
              continue;
            } 
            if (value instanceof JsonElement)
              jsonObject.add(key, (JsonElement)value); 
          } 
        } 
        businessTimeCostParams = jsonObject.toString();
      } 
      event.businessTimeCostParams = businessTimeCostParams;
      ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
      statPackage.audienceStatEvent = event;
      EventLogger.logStat(new NfcFunction().setStatPackage(statPackage).setFeedLogCtx(audienceStats.feedLogCtx));
      audienceStats.logger.i("page_click_to_response_duration:" + audienceStats.pageClickToResponseDuration + ", page_click_to_appear_duration:" + audienceStats.pageClickToAppearDuration
          + ", page_click_to_player_rendered_duration:" + audienceStats.pageClickToPlayerRenderedDuration + ", page_click_to_component_ready_duration:"
          + audienceStats.pageClickToComponentReadyDuration);
      String liveStreamId = audienceStats.playerId;
      long firstScreenCost = audienceStats.firstScreenTotalDuration;
      // Samples are grouped per stream: a new stream id clears the collected costs before the
      // sample is added.
      if (!PatchProxy.applyVoidObjectLong(FirstScreenCostTracker.class, "1", null, liveStreamId, firstScreenCost)) {
        if (!StringUtils.equals(liveStreamId, FirstScreenCostTracker.lastLiveStreamId)) {
          FirstScreenCostTracker.costTimes.clear();
          FirstScreenCostTracker.lastLiveStreamId = liveStreamId;
        } 
        ArrayList costTimes = FirstScreenCostTracker.costTimes;
        costTimes.add(Long.valueOf(firstScreenCost));
        // every 20 samples the average is logged and the samples are dropped
        if (costTimes.size() >= 20) {
          // Example: 20 costs averaging 412.6 are logged as "avg: 412.0ms" followed by the list.
          String average = "FirstScreenCostTime avg: " + Math.floor(CollectionsKt.averageOfLong(costTimes)) + "ms";
          String message = average + ", " + costTimes;
          PerfLogger.INSTANCE.i("FirstScreenCostTime for Pref Test " + message);
          // The toast is shown only in debug builds; the perf log is written either way.
          if (AppContextHolder.isDebugBuild())
            ToastUtils.show(2131821822, message); 
          costTimes.clear();
        } 
      } 
    } 
    // Clears the landscape flag and stops buffer tracking until the next video size change turns
    // it on again.
    if (!PatchProxy.applyVoid(this, LiveLogReporter.class, "19")) {
      this.fullscreenVideo = false;
      this.playBizStats.setTrackBuffering(false);
    } 
    LivePlayQualityStats finishedStats = this.pageStats;
    // Dropping the slices and the resumed duration means the next play's player_index and audience
    // event start again from zero.
    if (!PatchProxy.applyVoid(finishedStats, LivePlayQualityStats.class, "26")) {
      List<ClientStat.ResolutionSlicePackage> slices = finishedStats.resolutionSlices;
      if (slices != null)
        slices.clear(); 
      finishedStats.resumedDuration = 0L;
    } 
  }
  
  @Override
  public void seekTo(int action) {
    if (PatchProxy.applyVoidInt(LiveLogReporter.class, "30", this, action))
      return; 
    // Stored in three places: fillExtraParams reads the reporter's copy, and each report reads its
    // own holder's copy.
    this.enterAction = action;
    this.playBizStats.enterAction = action;
    this.pageStats.enterAction = action;
  }
  
  @Override
  public void setStartTime(long time) {
    if (PatchProxy.applyVoidLong(LiveLogReporter.class, "29", this, time))
      return; 
    // Kept as receiveFirstCommentToMsg, which stop() reports clamped at −1.
    this.pageStats.receiveFirstCommentToMsg = time;
  }
  
  @Override
  public void addExtraQosProvider(StatsCallback callback) {
    if (PatchProxy.applyVoidOneRefs(callback, this, LiveLogReporter.class, "20"))
      return; 
    // Null is ignored, and the set form keeps a provider from running twice per slice.
    if (callback != null)
      this.extraQosProviders.add(callback); 
  }
  
  @Override
  public void setBufferTime(long time) {
    if (PatchProxy.applyVoidLong(LiveLogReporter.class, "27", this, time))
      return; 
    // Kept as firstCommentAfterAckTime, which stop() reports clamped at −1.
    this.pageStats.firstCommentAfterAckTime = time;
  }
  
  @Override
  public void removeExtraQosProvider(StatsCallback callback) {
    if (PatchProxy.applyVoidOneRefs(callback, this, LiveLogReporter.class, "21"))
      return; 
    if (callback != null)
      this.extraQosProviders.remove(callback); 
  }
  
  public void updateBufferStats(IKwaiMediaPlayer player) {
    if (PatchProxy.applyVoidOneRefs(player, this, LiveLogReporter.class, "13"))
      return; 
    // Stores the cumulative buffer-empty count and duration. setSurfaceVisible subtracts
    // lastPlayTime and lastSpeed from them to report only the change.
    LivePlayBizStatistics bizStats = this.playBizStats;
    bizStats.basePlayTime = LivePlayerUtils.getBufferEmptyCount(player);
    bizStats.baseSpeed = LivePlayerUtils.getBufferEmptyDurationSec(player);
  }
  
  @Override
  public void setUrl(String url) {
    if (PatchProxy.applyVoidOneRefs(url, this, LiveLogReporter.class, "22"))
      return; 
    // The same value becomes the session id in all three holders.
    this.pageStats.setSessionId(url);
    this.playBizStats.setPlaySource(url);
    this.sessionStats.setSessionId(url);
  }
  
  @Override
  public void setQuality(int quality) {
    if (PatchProxy.applyVoidInt(LiveLogReporter.class, "23", this, quality))
      return; 
    // The first non-zero status wins until enterBackground resets it. Example: setQuality(1) on
    // status 0 stores 1, a later setQuality(3) is ignored, and setQuality(0) leaves the status at
    // 0.
    if (this.pageStats.getRoomStatusOnEnter() == 0) {
      this.pageStats.setRoomStatusOnEnter(quality);
      this.playBizStats.setNetworkType(quality);
    } 
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BackgroundEvent ev) {
    // Starts background timing: pageStats uses wall-clock time and counts entries, while
    // playBizStats uses elapsedRealtime.
    if (PatchProxy.applyVoidOneRefs(ev, this, LiveLogReporter.class, "7"))
      return; 
    if (getPlayerConfig() != null) {
      LivePlayQualityStats stats = getPlayerConfig();
      if (!PatchProxy.applyVoid(stats, LivePlayQualityStats.class, "18")) {
        stats.backgroundStartTime = System.currentTimeMillis();
        stats.backgroundCount++;
      } 
      LivePlayBizStatistics bizStats = getStatistics();
      if (!PatchProxy.applyVoid(bizStats, LivePlayBizStatistics.class, "2"))
        bizStats.backgroundStartTime = SystemClock.elapsedRealtime(); 
    } 
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ForegroundEvent ev) {
    // Adds the time spent in background to pageStats. Example: a start at 1000 and a return at
    // 6000 add 5000. The business start time is only cleared here, because setSurfaceVisible
    // computes that duration itself.
    if (PatchProxy.applyVoidOneRefs(ev, this, LiveLogReporter.class, "6"))
      return; 
    if (getPlayerConfig() != null) {
      LivePlayQualityStats stats = getPlayerConfig();
      if (!PatchProxy.applyVoid(stats, LivePlayQualityStats.class, "19") && stats.backgroundStartTime != 0L) {
        stats.backgroundDuration += System.currentTimeMillis() - stats.backgroundStartTime;
        stats.backgroundStartTime = 0L;
      } 
      getStatistics().backgroundStartTime = 0L;
    } 
  }
  
  /**
   * Fields put before a JSONException stay in the object; the error is only logged.
   */
  public final void putStaticQosInfo(@NonNull JSONObject stat) {
    if (PatchProxy.applyVoidOneRefs(stat, this, LiveLogReporter.class, "34"))
      return; 
    try {
      stat.put("is_slide_play", this.pageStats.isJalraTra);
      stat.put("is_auto_play", this.pageStats.isAutoPlay);
      stat.put("livePlayBizSessionId", this.pageStats.sessionId);
      stat.put("source_type", this.pageStats.sourceType);
      stat.put("source_url", StringUtils.emptyIfNull(this.pageStats.sourceUrl));
      stat.put("player_biz_type", this.liveParams.pageIndex);
      stat.put("is_normal_play", this.liveParams.autoPlay);
      stat.put("page_index", this.liveParams.rank);
      stat.put("page_url", StringUtils.emptyIfNull(this.liveParams.liveSessionId));
      stat.put("page_session_id", this.liveParams.getSessionId());
    } catch (JSONException e) {
      DebugLog.e("LiveLogReporterImpl", "updateStaticLivePlayerQosStat error" + e);
    } 
  }
  
  /**
   * Zero until getReportIntervalMs first computes and caches the interval.
   */
  public int reportIntervalMs;
  
  @Override
  public void setSurfaceVisible(boolean visible) {
    // Each call that is not blocked by statsPaused sends one LivePlayBizStatEvent and resets
    // playBizStats. When the surface becomes hidden and a report is scheduled, the timer restarts
    // at the full interval.
    if (PatchProxy.applyVoidBoolean(LiveLogReporter.class, "10", this, visible))
      return; 
    if (this.statsPaused)
      return; 
    LivePlayBizStatistics bizStats = this.playBizStats;
    bizStats.liveStreamType = this.liveInfo.getStreamType();
    bizStats.setPlayUrl(this.liveInfo.getLiveStreamId());
    bizStats.isFollowNow = this.liveInfo.isFollowing();
    bizStats.livePlayEndTime = System.currentTimeMillis();
    // endBuffering returns the statistics object, so the calls chain on the same holder.
    LivePlayBizStatistics backgroundStats = bizStats.endBuffering();
    Object backgroundResult = PatchProxy.apply(backgroundStats, LivePlayBizStatistics.class, "14");
    if (backgroundResult != PatchProxyResult.class) {
      backgroundStats = (LivePlayBizStatistics)backgroundResult;
    } else if (backgroundStats.backgroundStartTime > 0L) {
      // The duration is assigned rather than added, and the start moves to now, so each report
      // covers background time since the previous report. Example: a start at 2000 and now 9000
      // give 7000, with the new start at 9000.
      backgroundStats.backgroundDuration = SystemClock.elapsedRealtime() - backgroundStats.backgroundStartTime;
      backgroundStats.backgroundStartTime = SystemClock.elapsedRealtime();
    } 
    LivePlayBizStatistics fullscreenStats = backgroundStats.endPause();
    Object fullscreenResult = PatchProxy.apply(fullscreenStats, LivePlayBizStatistics.class, "9");
    // Open fullscreen time is added to the total and the timer is closed, so the next report does
    // not count it twice.
    if (fullscreenResult == PatchProxyResult.class && fullscreenStats.fullscreenStartTime > 0L) {
      long fullscreenCost = SystemClock.elapsedRealtime() - fullscreenStats.fullscreenStartTime;
      fullscreenStats.fullscreenDuration += fullscreenCost;
      fullscreenStats.fullscreenStartTime = 0L;
      fullscreenStats.fullscreenPlaying = false;
    } 
    IKwaiMediaPlayer mediaPlayer = getMediaPlayer();
    if (mediaPlayer != null)
      updateBufferStats(mediaPlayer); 
    LivePlayBizStatistics urlStats = this.playBizStats;
    PageLogContext pageLogContext = this.logContext;
    if (!PatchProxy.applyVoidOneRefs(pageLogContext, urlStats, LivePlayBizStatistics.class, "15")) {
      if (pageLogContext == null) {
        EventLogger.fillUrlPackage(urlStats.urlPackage);
      } else {
        UrlPackageFiller.fill(pageLogContext, urlStats.urlPackage);
      } 
    } 
    LivePlayBizStatistics reportStats = this.playBizStats;
    if (!PatchProxy.applyVoid(reportStats, LivePlayBizStatistics.class, "6")) {
      ClientStat.LivePlayBizStatEvent event = new ClientStat.LivePlayBizStatEvent();
      event.liveStyle = reportStats.liveStyle;
      event.sessionId = reportStats.playSource;
      event.aggregationSessionId = reportStats.orEmpty(reportStats.aggregationSessionId);
      event.isJalraTra = reportStats.isJalraTra;
      event.liveStreamId = reportStats.orEmpty(reportStats.playUrl);
      event.pushUrl = reportStats.orEmpty(reportStats.quality);
      event.clientId = reportStats.orEmpty(reportStats.clientId);
      event.liveStreamHost = reportStats.orEmpty(reportStats.liveStreamHost);
      event.liveStreamIp = reportStats.orEmpty(reportStats.anchorId);
      event.liveStreamType = reportStats.liveStreamType;
      event.playerType = reportStats.playerType;
      event.liveRoomStatusOnEnter = reportStats.networkType;
      event.initiativeLeave = reportStats.initiativeLeave;
      long startTime = event.livePlayStartTime = reportStats.startTime;
      // Example: a start time of 100000 and an end of 220000 give a totalDuration of 120000.
      event.totalDuration = (event.livePlayEndTime = reportStats.livePlayEndTime) - startTime;
      event.fullscreenDuration = reportStats.fullscreenDuration;
      // These two come from the buffer and pause timers, which onVideoSizeChanged starts for
      // portrait and landscape frames.
      event.portraitDuration = reportStats.bufferDuration;
      event.landscapeDuration = reportStats.pauseDuration;
      event.backgroundDuration = reportStats.backgroundDuration;
      event.onlineCntEnterStr = reportStats.onlineCountEnter;
      event.onlineCntLeaveStr = reportStats.onlineCountLeave;
      event.isOutsideApp = reportStats.isOutsideApp;
      event.likeCnt = reportStats.likeCount;
      event.postCommentCnt = reportStats.postCommentCount;
      event.isBackground = reportStats.isBackground;
      event.referUrlPackage = reportStats.lastUrlPackage;
      ClientEvent.UrlPackage source = reportStats.urlPackage;
      // Without a PatchProxy result, a field-by-field copy is made, so appending to params below
      // leaves playBizStats.urlPackage unchanged.
      Object copyResult = PatchProxy.applyOneRefs(source, null, LivePlayBizStatistics.class, "7");
      ClientEvent.UrlPackage copy;
      if (copyResult != PatchProxyResult.class) {
        copy = (ClientEvent.UrlPackage)copyResult;
      } else {
        copy = new ClientEvent.UrlPackage();
        if (source != null) {
          copy.category = source.category;
          copy.page = source.page;
          copy.subPages = source.subPages;
          copy.params = source.params;
          copy.identity = source.identity;
          copy.pageSeq = source.pageSeq;
          copy.entryPageId = source.entryPageId;
          copy.entryPageSource = source.entryPageSource;
          copy.expTagList = source.expTagList;
          copy.pageType = source.pageType;
          copy.page2 = source.page2;
          copy.topPage = source.topPage;
          copy.userRouteTrace = source.userRouteTrace;
          copy.coPage = source.coPage;
        } 
      } 
      event.urlPackage = copy;
      ClientEvent.UrlPackage urlPackage = event.urlPackage;
      // Example: params "a=1" with a clickLikeCount of 4 becomes "a=1,click_like_cnt=4".
      urlPackage.params = urlPackage.params + ",click_like_cnt=" + reportStats.clickLikeCount;
      event.sourceType = reportStats.sourceType;
      event.referLiveSourceType = reportStats.referLiveSourceType;
      event.sourceTypeNew = reportStats.seekCount;
      event.playerStatus = reportStats.playerState;
      event.viewStatus = reportStats.viewStatus;
      event.uploadReason = reportStats.uploadReason;
      event.contentType = reportStats.contentType;
      event.sourceUrl = reportStats.errorMessage;
      event.isAutoPlay = reportStats.isAutoPlay;
      event.switchFloatWindowReason = reportStats.switchFloatWindowReason;
      event.livePlayerBizType = reportStats.livePlayerBizType;
      LiveQualityConfig searchConfig = reportStats.liveConfig;
      if (searchConfig != null && !StringUtils.isEmpty(searchConfig.mSearchSessionId)) {
        event.searchSessionId = reportStats.orEmpty(reportStats.liveConfig.mSearchSessionId);
        event.searchParams = reportStats.liveConfig.toLoggerString();
      } 
      event.showIndexPlusOne = reportStats.showIndexPlusOne;
      event.liveOperationType = reportStats.liveOperationType;
      event.externalIcon = reportStats.externalIcon;
      event.liveIconType = reportStats.orEmpty(reportStats.liveIconType);
      event.liveIconTextType = reportStats.orEmpty(reportStats.liveIconTextType);
      event.liveIconTextExtraInfo = reportStats.orEmpty(reportStats.liveIconTextExtraInfo);
      event.liveIconReasonTextType = reportStats.orEmpty(reportStats.liveIconReasonTextType);
      event.liveIconReasonExtraInfo = reportStats.orEmpty(reportStats.liveIconReasonExtraInfo);
      event.tagType = reportStats.orEmpty(reportStats.tagType);
      event.liveRecoLabel = reportStats.liveRecoLabel;
      // buffering is reported relative to the values at the last report
      float bufferSec = reportStats.baseSpeed - reportStats.lastSpeed;
      long blockCount = reportStats.basePlayTime - reportStats.lastPlayTime;
      // Example: baseSpeed 3.5 and lastSpeed 1.25 give 2250 ms. A negative difference becomes 0,
      // and a negative block count becomes 0 as well.
      event.bufferTime = (long)((!(bufferSec > 0.0F) ? 0.0F : bufferSec) * 1000.0F);
      event.blockCnt = blockCount > 0L ? blockCount : 0L;
      event.enterAction = reportStats.enterAction;
      event.isNormalPlay = reportStats.isNormalPlay;
      event.isFollowNow = reportStats.isFollowNow;
      event.anchorUserId = reportStats.anchorUserId;
      event.isDidappear = StringUtils.emptyIfNull(reportStats.isDidAppear);
      ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
      statPackage.livePlayBizStatEvent = event;
      DebugLog.i("upload biz",
          ImmutableMap.builder().put("uploadReason", Integer.valueOf(event.uploadReason))
          .put("livePlayStartTime", Long.valueOf(event.livePlayStartTime))
          .put("livePlayEndTime", Long.valueOf(event.livePlayEndTime))
          .put("totalDuration", Long.valueOf(event.totalDuration))
          .put("isBackground", Boolean.valueOf(event.isBackground)).put("liveStreamId", event.liveStreamId)
          .put("playerType", Integer.valueOf(event.playerType))
          .put("isJalraTra", Boolean.valueOf(event.isJalraTra)).put("sessionId", event.sessionId)
          .put("mOnlineCountEnter", reportStats.onlineCountEnter).put("mOnlineCountLeave", reportStats.onlineCountLeave).build().toString());
      EventLogger.logStat(new NfcFunction().setStatPackage(statPackage).setFeedLogCtx(reportStats.feedLogCtx));
      // Reset runs after the event is logged, so the next report starts from fresh business
      // statistics.
      reportStats.reset();
    } 
    // Restarting the timer only when hidden and scheduled gives the next periodic report a full
    // interval from now.
    if (!visible && !PatchProxy.applyVoid(this, LiveLogReporter.class, "17") && 
      this.timerScheduled) {
      FloatUtils.removeCallbacks(this.lock);
      FloatUtils.postDelayed(this.delayedReportTask, this.lock, getReportIntervalMs());
    } 
  }
  
  /**
   * Shared by forceRefresh, reconnect, cancelPending and setSurfaceVisible to know whether
   * delayedReportTask is pending.
   */
  public boolean timerScheduled;
  
  public boolean sessionStarted;
  
  public boolean sessionIdUploaded;

  /**
   * Set through setMuted; while true, setSurfaceVisible does nothing.
   */
  public boolean statsPaused;

  /**
   * Set through setAudioOnly; while true, destroy() leaves the QoS log listener and CDN logger
   * callback on the controller.
   */
  public boolean releasedByPlayer;
  
  @Override
  public void setMuted(boolean muted) {
    this.statsPaused = muted;
  }
  
  @Override
  public void setAudioOnly(boolean audioOnly) {
    this.releasedByPlayer = audioOnly;
  }
  
  /**
   * Set by seekTo and written into each QoS slice as enter_action.
   */
  public int enterAction;
  
  /**
   * Switches the orientation timers: landscape frames run the background timer and the biz pause
   * timer, while portrait frames run the fullscreen timer and the biz buffering timer. Example:
   * 1920×1080 gives 17280 ≥ 17280, so landscape; 720×1280 gives 6480 < 20480, so portrait; a width
   * of 0 counts as portrait.
   */
  public final void onVideoSizeChanged(int width, int height) {
    if (PatchProxy.applyVoidIntInt(LiveLogReporter.class, "42", this, width, height))
      return; 
    // a frame of at least 16:9 counts as a landscape stream
    boolean isFull = (width > 0 && width * 9 >= height * 16);
    if (isFull) {
      this.pageStats.startBackgroundTimer();
      this.pageStats.pauseFullscreenTimer();
      this.playBizStats.startPause();
      this.playBizStats.endBuffering();
      this.playBizStats.setSeekable(true);
      this.pageStats.setLandscapeVideo(true);
      this.fullscreenVideo = true;
    } else {
      this.pageStats.startFullscreenTimer();
      this.pageStats.pauseBackgroundTimer();
      this.playBizStats.startBuffering();
      this.playBizStats.setSeekable(false);
      this.playBizStats.endPause();
      this.pageStats.setLandscapeVideo(false);
      this.fullscreenVideo = false;
    } 
    // Buffer tracking turns on after any size change; stop() turns it off again.
    this.playBizStats.setTrackBuffering(true);
  }
  
  /**
   * True while the last size was landscape. fillResolutionSlice reports it as orientation 1, and
   * portrait as 2.
   */
  public boolean fullscreenVideo;
  
  /**
   * Appends one ResolutionSlicePackage built from the current pageStats. It first takes each
   * orientation timer's time and restarts that timer, so slices do not overlap. seek=true, passed
   * by stop(), keeps the running statistics; seek=false, from the STOP state, resets them
   * afterwards.
   */
  public void fillResolutionSlice(IKwaiMediaPlayer player, boolean seek) {
    if (PatchProxy.applyVoidObjectBoolean(LiveLogReporter.class, "41", this, player, seek))
      return; 
    if (player == null)
      return; 
    // Stall count and buffer duration are updated only when stream QoS info is available;
    // otherwise the slice carries the previous values.
    KwaiQosInfo qosInfo = LivePlayerUtils.getStreamQosInfo(player);
    if (qosInfo != null) {
      LiveStatistics statistics = this.pageStats;
      statistics.stallDuration = LivePlayerUtils.getBufferEmptyCount(player);
      statistics.bufferRatio = LivePlayerUtils.getBufferEmptyDurationSec(player);
    } 
    LivePlayQualityStats stats = this.pageStats;
    String iLiveQualityItemType = this.player.getCurrentLiveQualityItem().mQualityType;
    int orientation = (this.fullscreenVideo ? 1 : 2);
    if (!PatchProxy.isSupport(LivePlayQualityStats.class)
        || !PatchProxy.applyVoidFourRefs(qosInfo, iLiveQualityItemType, orientation, seek, stats, LivePlayQualityStats.class, "21")) {
      ClientStat.ResolutionSlicePackage slice = new ClientStat.ResolutionSlicePackage();
      slice.playStartTime = stats.playStartTime;
      // An open play timer is paused, its time is taken into the slice and it is restarted with a
      // cleared start.
      if (stats.fullscreenStartTime > 0L) {
        stats.pauseTimer();
        slice.fullscreenDuration = stats.getFullscreenDuration();
        stats.setFullscreenStartTime(0L);
        stats.startPlayTimer();
      } 
      // In portrait, the fullscreen timer's time becomes portraitDuration and is zeroed before
      // restarting. In landscape, the background timer's time becomes landscapeDuration and is
      // zeroed in the same way.
      if (!stats.isLandscape) {
        slice.fullscreenDuration = stats.getFullscreenDuration();
        stats.pauseFullscreenTimer();
        slice.portraitDuration = stats.getFullscreenDuration();
        stats.fullscreenDuration = 0L;
        stats.startFullscreenTimer();
        slice.landscapeDuration = stats.getBackgroundDuration();
      } else {
        slice.fullscreenDuration = stats.getFullscreenDuration();
        stats.pauseBackgroundTimer();
        slice.landscapeDuration = stats.getBackgroundDuration();
        stats.backgroundDuration = 0L;
        stats.startBackgroundTimer();
        slice.portraitDuration = stats.getFullscreenDuration();
      } 
      stats.updatePlayTime();
      slice.totalDuration = stats.resumedDuration;
      slice.backgroundDuration = stats.backgroundDuration;
      slice.pushUrl = StringUtils.emptyIfNull(stats.getUrl());
      // The buffer-empty duration in seconds is turned into milliseconds; for example, 1.75
      // becomes 1750.
      slice.bufferTime = (long)(stats.bufferRatio * 1000.0F);
      slice.prepareTime = stats.seekDuration;
      slice.blockCnt = stats.stallDuration;
      slice.liveStreamIp = StringUtils.emptyIfNull(stats.liveStreamIp);
      slice.liveStreamHost = StringUtils.emptyIfNull(stats.liveStreamHost);
      slice.pullCdn = StringUtils.emptyIfNull(stats.pullCdn);
      slice.pushCdn = StringUtils.emptyIfNull(stats.pushCdn);
      slice.livePolicy = StringUtils.emptyIfNull(stats.livePolicy);
      if (qosInfo != null)
        slice.liveVideoEncodeInfo = StringUtils.emptyIfNull(qosInfo.vencInit); 
      slice.dnsResolvedIp = StringUtils.emptyIfNull(stats.resolvedIp);
      slice.dnsResolverName = StringUtils.emptyIfNull(stats.resolver);
      slice.dnsResolveHost = StringUtils.emptyIfNull(stats.resolvedHost);
      // Super, high and standard quality map to 3, 2 and 1, and any other type to 0; a null type
      // leaves the field at its default.
      if (iLiveQualityItemType != null) {
        if (LiveQualityItem.SuperQuality().mQualityType.equals(iLiveQualityItemType)) {
          slice.resolutionType = 3;
        } else if (LiveQualityItem.HighQuality().mQualityType.equals(iLiveQualityItemType)) {
          slice.resolutionType = 2;
        } else if (LiveQualityItem.StandardQuality().mQualityType.equals(iLiveQualityItemType)) {
          slice.resolutionType = 1;
        } else {
          slice.resolutionType = 0;
        } 
      } 
      slice.screenOrientationSwitchCnt = stats.orientationSwitchCount;
      slice.screenOrientationLeaveType = orientation;
      // Each appended slice increases the player_index reported on the next prepare.
      stats.resolutionSlices.add(slice);
      if (!seek)
        stats.resetStatistics(); 
    } 
  }
  
  /**
   * Records the total retry count and passes the switch reason to the player. Reasons 11 and 10
   * also report a URL switch, with codes 7 and 2, the empty-data duration and the current data
   * source.
   */
  public void logSwitchUrlReleaseReason(int switchReason, int retryReason, long emptyDataDurationMs) {
    if (PatchProxy.isSupport(LiveLogReporter.class) && 
      PatchProxy.applyVoidThreeRefs(Integer.valueOf(switchReason), Integer.valueOf(retryReason), Long.valueOf(emptyDataDurationMs), this, LiveLogReporter.class, "45"))
      return; 
    DebugLog.i("LiveLogReporterImpl", "logSwitchUrlreleaseReason, " + switchReason);
    this.pageStats.setStatusCode(this.player.getTotalRetryCount());
    this.player.setPlayerReleaseReason(switchReason);
    if (switchReason == 11) {
      LiveQosReporter.reportSwitchPlayUrl(emptyDataDurationMs, 
          LivePlayerUtils.getDataSource(this.player.getLiveMediaPlayer()), 7);
    } else if (switchReason == 10) {
      LiveQosReporter.reportSwitchPlayUrl(emptyDataDurationMs, 
          LivePlayerUtils.getDataSource(this.player.getLiveMediaPlayer()), 2);
    } 
    int retryCount = 3;
    String urlInfo = this.player.getCurrentPlayUrlInfo().toString();
    // The retry custom event is logged only when EventLogger.retryLogRatio is below 0.0001 and
    // PatchProxy declines key "43".
    if (!PatchProxy.applyVoidObjectObjectInt(EventLogger.class, "43", null, "LiveStatistics.addRetryCount", urlInfo, retryCount)
        && EventLogger.retryLogRatio < 0.0001F)
      EventLogger.logCustomEvent("LiveStatistics.addRetryCount", urlInfo, retryCount); 
  }
}
