/*
 * Adapts a live-stream controller to the IKsMediaPlayer media player interface. The constructor
 * parses one JSON config into a LiveDataSource and a LiveParam, builds the controller through
 * LivePlayerFactory, attaches five listeners, and sets up a LiveLogReporter with a config adapter
 * and a stats provider. The listeners forward controller events to the optional stateListener, and
 * each event is dropped when no listener is set. start, pause and release share the playing flag
 * so that startPlay is not repeated. Seeking, playback rate and file or Uri sources are only
 * logged.
 */
package app.webview.live;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.kuaishou.live.playeradapter.statistics.LiveLogReporter;
import com.kuaishou.webkit.extension.media.IKsMediaPlayer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.util.GsonUtil;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.datasource.LiveUrlSwitchListener;
import com.kwai.video.waynelive.datasource.LiveUrlSwitchReason;
import com.kwai.video.waynelive.listeners.LivePlayerBufferListener;
import com.kwai.video.waynelive.listeners.LivePlayerCompleteListener;
import com.kwai.video.waynelive.listeners.LivePlayerErrorListener;

import defaults.CompleteListenerDefaults;
import app.live.player3.LivePlayerFactory;
import app.live.player4.LivePlayConfig;
import app.live.player4.LivePlayConfigs;
import app.live.player4.LivePlayParams;
import app.live.player4.LivePlayer;
import app.live.player4.StatsCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileDescriptor;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KsWebViewLivePlayer implements IKsMediaPlayer {

    @NotNull
    public static final LivePlayerConfig      Companion        = new LivePlayerConfig(null);
    @NotNull
    public final        LivePlayerBufferListener bufferListener;
    @NotNull
    public final        LivePlayerCompleteListener    completeListener;
    @NotNull
    public final        LivePlayerErrorListener       errorListener;
    /**
     * Null until setStateChangedListener is called. Every callback reads this field when the event
     * arrives and drops the event if it is null.
     */
    @Nullable
    public              IKsMediaPlayer.OnStateChangedListener stateListener;
    @NotNull
    public final        LiveUrlSwitchListener         urlSwitchListener;
    @NotNull
    public final        IMediaPlayer.OnVideoSizeChangedListener videoSizeListener;
    /**
     * True after start() has issued startPlay and before a later pause() or release(). It is
     * volatile so that a write on one thread is seen by readers on other threads.
     */
    public volatile     boolean                       playing;
    /**
     * Assigned once in the constructor from LivePlayerFactory; the playback calls in this class
     * are delegated to it.
     */
    @NotNull
    public              LivePlayerController          controller;
    /**
     * Log reporter that wraps the controller. release() resets its statistics and then destroys
     * it.
     */
    @NotNull
    public final        LivePlayer                    reporter;

    @Override
    public boolean setDataSource(@Nullable Context context, @Nullable Uri uri) {
        // PatchProxy returns the PatchProxyResult.class sentinel when it has nothing to supply.
        // Any other value is cast and returned in place of this method's own result. Most methods
        // below open with the same guard, each under its own key.
        Object o = PatchProxy.applyTwoRefs(context, uri, this, KsWebViewLivePlayer.class, "17");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        // Uri sources are refused with false. Playback only uses the source given to the
        // constructor or to updateLiveSrc.
        LogHelper.logger.logInfo("KsWebViewLivePlayer", "setDataSource with uri " + uri + " is not supported");
        return false;
    }

    @Override
    public boolean setDataSource(@Nullable FileDescriptor fd, long offset, long length) {
        Object o = PatchProxy.applyObjectLongLong(KsWebViewLivePlayer.class, "18", this, fd, offset, length);
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        LogHelper.logger.logInfo("KsWebViewLivePlayer", "setDataSource with fd " + fd + " is not supported");
        return false;
    }

    @Override
    public boolean setDataSource(@Nullable String path, @Nullable String cookie, @Nullable String userAgent, boolean z) {
        if (PatchProxy.isSupport(KsWebViewLivePlayer.class)) {
            Object o = PatchProxy.applyFourRefs(path, cookie, userAgent, z, this, KsWebViewLivePlayer.class, "16");
            if (o != PatchProxyResult.class) {
                return (Boolean) o;
            }
        }
        LogHelper.logger.logInfo("KsWebViewLivePlayer", "setDataSource with url " + path + " is not supported");
        // Returns true although the path is only logged and not loaded; the stream stays the one
        // from the constructor config or from updateLiveSrc.
        return true;
    }

    @Override
    public void abPlay(int startTime, int endTime, int loopCount) {
    }

    @Override
    public boolean isPlaying() {
        Object o = PatchProxy.apply(this, KsWebViewLivePlayer.class, "3");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "isPlaying " + this.controller.isPlaying());
        // Reads the controller's own state, not the playing flag, so the two can differ between a
        // start call and the controller actually playing.
        return this.controller.isPlaying();
    }

    @Override
    public int getDuration() {
        Object o = PatchProxy.apply(this, KsWebViewLivePlayer.class, "5");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "getDuration -1");
        // Always reports -1 here; no duration is read from the controller.
        return -1;
    }

    @Override
    public void pause() {
        if (PatchProxy.applyVoid(this, KsWebViewLivePlayer.class, "6")) {
            return;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "pause");
        // Calls stopPlay rather than a pause call. Clearing playing lets the next start() reach
        // startPlay again.
        this.controller.stopPlay();
        this.playing = false;
    }

    @Override
    public boolean prepareAsync() {
        Object o = PatchProxy.apply(this, KsWebViewLivePlayer.class, "7");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "prepareAsync");
        // onPrepared is posted to the main looper, so it fires after this method has already
        // returned true. The listener is read when the runnable runs, so a listener set just after
        // prepareAsync still receives the event.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                IKsMediaPlayer.OnStateChangedListener listener = KsWebViewLivePlayer.this.stateListener;
                if (listener == null) {
                    return;
                }
                listener.onPrepared();
            }
        });
        return true;
    }

    public final void notifyDownloading(boolean downloading) {
        if (PatchProxy.applyVoidBoolean(KsWebViewLivePlayer.class, "22", this, downloading)) {
            return;
        }
        // Exceptions thrown by the listener are logged and swallowed, so they do not propagate
        // back into the buffer callbacks that call this method.
        try {
            IKsMediaPlayer.OnStateChangedListener onStateChangedListener = this.stateListener;
            if (onStateChangedListener == null) {
                return;
            }
            onStateChangedListener.onNotifyDownloading(downloading);
        } catch (Exception e) {
            logException(e);
        }
    }

    @Override
    public void start() {
        if (PatchProxy.applyVoid(this, KsWebViewLivePlayer.class, "14")) {
            return;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "start, isPlaying ? " + this.playing);
        // The flag makes repeated start() calls harmless: only the first call after construction,
        // pause or release reaches startPlay.
        if (!this.playing) {
            this.controller.startPlay();
            this.playing = true;
        }
    }

    @Override
    public void setSurface(@Nullable Surface surface) {
        if (PatchProxy.applyVoidOneRefs(surface, this, KsWebViewLivePlayer.class, "13")) {
            return;
        }
        this.controller.setSurface(surface);
    }

    @Override
    public boolean canSeekForward() {
        Object o = PatchProxy.apply(this, KsWebViewLivePlayer.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "canSeekForward is not supported");
        return false;
    }

    @Override
    public int getCurrentPosition() {
        Object o = PatchProxy.apply(this, KsWebViewLivePlayer.class, "11");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // The controller's play duration serves as the position, narrowed from long to int.
        return (int) this.controller.getPlayDuration();
    }

    @Override
    public void setPlaybackRate(double rate) {
        if (PatchProxy.applyVoidDouble(KsWebViewLivePlayer.class, "10", this, rate)) {
            return;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "setPlaybackRate " + rate + " is not supported");
    }

    @Override
    public void setStateChangedListener(@Nullable IKsMediaPlayer.OnStateChangedListener onStateChangedListener) {
        if (PatchProxy.applyVoidOneRefs(onStateChangedListener, this, KsWebViewLivePlayer.class, "19")) {
            return;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "setStateChangedListener " + onStateChangedListener);
        this.stateListener = onStateChangedListener;
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, KsWebViewLivePlayer.class, "20")) {
            return;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", this + " is released");
        // Listeners are detached before playback stops, and the reporter's statistics are reset
        // before the reporter is destroyed. Clearing playing means a later start() would call
        // startPlay again.
        this.controller.clearAllListener();
        this.controller.stopPlay();
        this.reporter.getPlayerConfig().resetStatistics();
        this.reporter.destroy();
        this.playing = false;
    }

    @Override
    public boolean canSeekBackward() {
        Object o = PatchProxy.apply(this, KsWebViewLivePlayer.class, "12");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "canSeekBackward is not supported");
        return false;
    }

    @Override
    public void setVolume(double volume) {
        if (PatchProxy.applyVoidDouble(KsWebViewLivePlayer.class, "15", this, volume)) {
            return;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "setVolume " + volume);
        // Only exactly 0.0 mutes. Any other value, for example 0.3, just unmutes, because no
        // volume level is passed to the controller.
        if (volume == 0.0d) {
            this.controller.mute();
        } else {
            this.controller.unMute();
        }
    }

    @Override
    public void seekTo(int msec) {
        if (PatchProxy.applyVoidInt(KsWebViewLivePlayer.class, "8", this, msec)) {
            return;
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", "seekTo " + msec + " is not supported");
    }

    @Override
    public void updateLiveSrc(@Nullable String liveDataSourceConfig) {
        if (PatchProxy.applyVoidOneRefs(liveDataSourceConfig, this, KsWebViewLivePlayer.class, "9")) {
            return;
        }
        LogHelper.Logger2 logger = LogHelper.logger;
        logger.logDebug("KsWebViewLivePlayer", "updateLiveSrc " + liveDataSourceConfig);
        // A null config is parsed as an empty string. parseDataSource returns a fresh
        // LiveDataSource on any failure, so updateDataSource never receives null.
        LiveDataSource configDataSource = parseDataSource(liveDataSourceConfig == null ? "" : liveDataSourceConfig);
        this.controller.updateDataSource(configDataSource);
        // If the stream was playing, it is restarted after the source swap; a stopped player stays
        // stopped until start() is called.
        if (isPlaying()) {
            this.controller.startPlay();
        }
    }

    public final LiveDataSource parseDataSource(String liveDataSourceConfig) {
        Object o = PatchProxy.applyOneRefs(liveDataSourceConfig, this, KsWebViewLivePlayer.class, "1");
        if (o != PatchProxyResult.class) {
            return (LiveDataSource) o;
        }
        try {
            Object parsed = GsonUtil.KP_MID_GSON.fromJson(liveDataSourceConfig, LiveDataSource.class);
            // A null Gson result fails this not-null check and lands in the catch block like a
            // parse error. Malformed JSON therefore yields a fresh LiveDataSource instead of a
            // thrown exception.
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n      GsonUtil.KP_MID_\u2026Source::class.java)\n    }");
            return (LiveDataSource) parsed;
        } catch (Exception e) {
            logException(e);
            return new LiveDataSource();
        }
    }


    /**
     * Parses the same JSON twice: as a LiveDataSource for the stream, and as a LiveParam for ids
     * and page settings. The listener fields are built first because they are registered on the
     * controller right after the controller is created.
     */
    public KsWebViewLivePlayer(@NotNull String liveDataSourceConfig) {
        Intrinsics.checkNotNullParameter(liveDataSourceConfig, "liveDataSourceConfig");
        this.completeListener = new LivePlayerCompleteListener() {

            @Override
            public void onPrePullSucceeded() {
                CompleteListenerDefaults.onPrePullSucceeded(this);
            }

            @Override
            public final void onLiveComplete() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // Completion is forwarded only when a listener is set; otherwise it is logged as
                // an error and dropped.
                if (KsWebViewLivePlayer.this.stateListener == null) {
                    LogHelper.logger.logError("KsWebViewLivePlayer", "State change listener is null when completion");
                    return;
                }
                LogHelper.logger.logDebug("KsWebViewLivePlayer", "onCompletion");
                IKsMediaPlayer.OnStateChangedListener stateListener = KsWebViewLivePlayer.this.stateListener;
                if (stateListener == null) {
                    return;
                }
                stateListener.onCompletion();
            }
        };
        this.videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public final void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
                // The five arguments are boxed into an array only for the patch guard. Of these
                // values, only width and height are forwarded to the state listener.
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoid(new Object[]{iMediaPlayer, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(sarNum), Integer.valueOf(sarDen)}, this, getClass(), "1")) {
                    return;
                }
                if (KsWebViewLivePlayer.this.stateListener == null) {
                    LogHelper.logger.logError("KsWebViewLivePlayer", "State change listener is null when video size changes");
                    return;
                }
                LogHelper.logger.logDebug("KsWebViewLivePlayer", "onVideoSizeChanged width = " + width + ", height = " + height);
                IKsMediaPlayer.OnStateChangedListener stateListener = KsWebViewLivePlayer.this.stateListener;
                if (stateListener == null) {
                    return;
                }
                stateListener.onVideoSizeChanged(width, height);
            }
        };
        this.errorListener = new LivePlayerErrorListener() {
            @Override
            public final boolean onError(int what, int extra) {
                Object applyIntInt = PatchProxy.applyIntInt(getClass(), "1", this, what, extra);
                if (applyIntInt != PatchProxyResult.class) {
                    return ((Boolean) applyIntInt).booleanValue();
                }
                LogHelper.Logger2 logger = LogHelper.logger;
                logger.logError("KsWebViewLivePlayer", "onError: " + what + ',' + extra);
                IKsMediaPlayer.OnStateChangedListener stateListener = KsWebViewLivePlayer.this.stateListener;
                if (stateListener == null) {
                    logger.logError("KsWebViewLivePlayer", "State change listener is null when error occurs");
                    return false;
                }
                // Codes at or above -5010 become onNetworkError(-1), and lower codes become
                // onError(1, -1007). For example, what = -5003 gives a network error and what =
                // -5020 gives onError. The method returns true once the event is forwarded and
                // false when no listener is set.
                if (what >= -5010) {
                    notifyNetworkError();
                } else {
                    stateListener.onError(1, -1007);
                }
                return true;
            }
        };
        this.urlSwitchListener = new LiveUrlSwitchListener() {

            @Override
            public void onUrlSwitchSuccess(@NotNull LiveUrlSwitchReason urlSwitchReason) {
                if (PatchProxy.applyVoidOneRefs(urlSwitchReason, this, getClass(), "1")) {
                    return;
                }
                // A successful URL switch only has its argument checked; nothing is forwarded to
                // the state listener.
                Intrinsics.checkNotNullParameter(urlSwitchReason, "urlSwitchReason");
            }

            @Override
            public void onUrlSwitchFail(@NotNull LiveUrlSwitchReason urlSwitchReason) {
                if (PatchProxy.applyVoidOneRefs(urlSwitchReason, this, getClass(), "2")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(urlSwitchReason, "urlSwitchReason");
                LogHelper.logger.logError("KsWebViewLivePlayer", "onUrlSwitchFail: " + urlSwitchReason);
                // Uses the same -5010 split as onError, applied here to mRetryReason instead of an
                // error code.
                if (urlSwitchReason.mRetryReason >= -5010) {
                    notifyNetworkError();
                    return;
                }
                IKsMediaPlayer.OnStateChangedListener stateListener = KsWebViewLivePlayer.this.stateListener;
                if (stateListener == null) {
                    return;
                }
                stateListener.onError(1, -1007);
            }
        };
        // Buffer start and buffer end map to onNotifyDownloading(true) and
        // onNotifyDownloading(false) through notifyDownloading.
        this.bufferListener = new LivePlayerBufferListener() {
            @Override
            public void onBufferEnd() {
                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                    return;
                }
                LogHelper.logger.logInfo("KsWebViewLivePlayer", "frame buffering ended");
                notifyDownloading(false);
            }

            @Override
            public void onBufferStart() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                LogHelper.logger.logInfo("KsWebViewLivePlayer", "frame is buffering");
                notifyDownloading(true);
            }
        };
        LogHelper.logger.logInfo("KsWebViewLivePlayer", "crateLive " + liveDataSourceConfig);
        LiveDataSource configDataSource = parseDataSource(liveDataSourceConfig);
        LiveParam param;
        // This LiveParam parse has its own patch guard under key "2" and works like
        // parseDataSource. On failure, a fresh LiveParam is used so the controller and reporter
        // can still be built.
        Object result = PatchProxy.applyOneRefs(liveDataSourceConfig, this, KsWebViewLivePlayer.class, "2");
        if (result != PatchProxyResult.class) {
            param = (LiveParam) result;
        } else {
            try {
                Object parsed = GsonUtil.KP_MID_GSON.fromJson(liveDataSourceConfig, LiveParam.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "{\n      GsonUtil.KP_MID_\u2026eParam::class.java)\n    }");
                param = (LiveParam) parsed;
            } catch (Exception e2) {
                logException(e2);
                param = new LiveParam(null, 0, null, false, null, 31, null);
            }
        }

        // Builds the controller parameters from LiveParam: the stream id, the lowest-quality and
        // hardware-decoding flags, fixed biz tags with type "31", and the page URL as a JSON
        // extra. The value 31 is also passed to the factory as the player type.
        LivePlayerController livePlayerController = LivePlayerFactory.createLivePlayer(configDataSource, new LivePlayerParam.Builder().liveStreamId(param.getLiveStreamId()).forceUseLowestQuality(param.getYodaConfig().forceUseMinResolution).shouldUseHardwareDecoding(param.mShouldUseHardwareDecoding).setBizFt(":ks-features:ft-platform:kswebview-extensions").setBizType("31").setBizExtra(WebViewUrlKt.toYodaJson(param.getYodaConfig().getPageUrl())).build(), 31);
        Intrinsics.checkNotNullExpressionValue(livePlayerController, "createLivePlayer(\n      \u2026pe.LIVE_PLAYER_YODA\n    )");
        this.controller = livePlayerController;
        // All five listeners are attached here; release() removes them through clearAllListener.
        livePlayerController.addOnCompletionListener(this.completeListener);
        this.controller.addLivePlayerErrorListener(this.errorListener);
        this.controller.addOnVideoSizeChangedListener(this.videoSizeListener);
        this.controller.addLiveUrlSwitchListener(this.urlSwitchListener);
        this.controller.addBufferListener(this.bufferListener);
        // The session index is taken from the stream type, and the page index is fixed at 2.
        LivePlayParams.LivePlayParamsBuilder paramsBuilder = new LivePlayParams.LivePlayParamsBuilder();
        paramsBuilder.sessionIndex = param.getStreamType();
        paramsBuilder.urlPackage = WebViewUrlKt.createUrlPackage(param.getYodaConfig().getPageUrl());
        paramsBuilder.setPageIndex(2);
        LivePlayParams livePlayParams = paramsBuilder.build();
        PlayerParamsAdapter playerConfig = new PlayerParamsAdapter(param);

        // The reporter combines the controller, the play params and the LiveParam adapter. The
        // stats provider adds the page JSON to each stats map the reporter produces.
        this.reporter = new LiveLogReporter(this.controller, livePlayParams, playerConfig);
        this.reporter.addExtraQosProvider(new StatsExtrasProvider(param));
        // Initial timing state of the report
        if (!PatchProxy.applyVoid(this, KsWebViewLivePlayer.class, "24")) {
            // The start time is set to the current time, and the stop time and start position are
            // set to -1. The log is then flushed and the reporter paused.
            this.reporter.getPlayerConfig().setStartTime(System.currentTimeMillis());
            this.reporter.getPlayerConfig().setStopTime(-1L);
            this.reporter.getStatistics().setStartPosition(-1L);
            this.reporter.flushLog();
            this.reporter.pause();
        }
        LogHelper.logger.logDebug("KsWebViewLivePlayer", this + " is created");
    }

    public final void notifyNetworkError() {
        if (PatchProxy.applyVoid(this, KsWebViewLivePlayer.class, "23")) {
            return;
        }
        try {
            IKsMediaPlayer.OnStateChangedListener onStateChangedListener = this.stateListener;
            if (onStateChangedListener == null) {
                return;
            }
            // Always passes -1; the error code that triggered the call is not forwarded.
            onStateChangedListener.onNetworkError(-1);
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Logs the exception text first, then writes one error line per stack frame.
     */
    public final void logException(Exception exception) {
        if (PatchProxy.applyVoidOneRefs(exception, this, KsWebViewLivePlayer.class, "21")) {
            return;
        }
        LogHelper.logger.logError("KsWebViewLivePlayer", exception.toString());
        StackTraceElement[] stackTrace = exception.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "e.stackTrace");
        for (StackTraceElement stackTraceElement : stackTrace) {
            LogHelper.Logger2 logger = LogHelper.logger;
            String stackTraceElement2 = stackTraceElement.toString();
            Intrinsics.checkNotNullExpressionValue(stackTraceElement2, "element.toString()");
            logger.logError("KsWebViewLivePlayer", stackTraceElement2);
        }
    }

    /**
     * Empty holder behind the Companion field; both of its constructors do nothing.
     */
    public static final class LivePlayerConfig {
        public LivePlayerConfig() {
        }

        public LivePlayerConfig(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Exposes LiveParam to the reporter as a LivePlayConfig. The first three getters read the
     * param, and the remaining ones delegate to LivePlayConfigs helpers, passing this adapter.
     */
    public static final class PlayerParamsAdapter implements LivePlayConfig {
        public final LiveParam config;

        public PlayerParamsAdapter(LiveParam param) {
            this.config = param;
        }

        @Override
        @NotNull
        public String getLiveStreamId() {
            Object result = PatchProxy.apply(this, KsWebViewLivePlayer.PlayerParamsAdapter.class, "1");
            return result != PatchProxyResult.class ? (String) result : this.config.getLiveStreamId();
        }

        @Override
        public int getStreamType() {
            Object result = PatchProxy.apply(this, KsWebViewLivePlayer.PlayerParamsAdapter.class, "3");
            return result != PatchProxyResult.class ? ((Number) result).intValue() : this.config.getStreamType();
        }

        @Override
        @NotNull
        public String getLivePolicy() {
            Object result = PatchProxy.apply(this, KsWebViewLivePlayer.PlayerParamsAdapter.class, "2");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            String p = GsonUtil.KP_MID_GSON.toJson(this.config.livePolicy);
            // Gson turns a null livePolicy into the string "null", so the field itself is checked
            // and "[]" is returned instead. A non-null policy returns its JSON.
            return p == null || this.config.livePolicy == null ? "[]" : p;
        }

        @Override
        public String getClientId() {
            return LivePlayConfigs.getSourceTag(this);
        }

        @Override
        public boolean isFollowing() {
            return LivePlayConfigs.isMuted(this);
        }

        @Override
        public int getRacePolicyVersion() {
            return LivePlayConfigs.getPriority(this);
        }

        @Override
        public String getServerExpTag() {
            return LivePlayConfigs.getTagFallback(this);
        }

        @Override
        public boolean isFriend() {
            return LivePlayConfigs.isAutoPlay(this);
        }
    }

    /**
     * Adds a "Yoda" entry holding the page URL as JSON to each stats map it receives, replacing
     * any earlier value under that key.
     */
    public static final class StatsExtrasProvider implements StatsCallback {
        public final LiveParam config;

        public StatsExtrasProvider(LiveParam param) {
            this.config = param;
        }

        @Override
        public final void onStats(@NotNull Map<String, Object> map) {
            if (PatchProxy.applyVoidOneRefs(map, this, this.getClass(), "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(map, "it");
            map.put("Yoda", WebViewUrlKt.toYodaJson(this.config.getYodaConfig().getPageUrl()));
        }
    }
}
