/*
 * Adapts a KwaiPlayerApi player to the IKsMediaPlayer interface that a web view uses to play
 * in-page video. The URL overload of setDataSource builds request headers, prefers an offline copy
 * of the file, and calls setupMediaPlayer. setupMediaPlayer creates either a plain player or a
 * manifest-driven multi-source player, registers the listeners and pushes the settings held in
 * CachedParams. Setters called before a player exists only update CachedParams, so those values
 * take effect at setup; once a player exists, the setters act on it directly. Player callbacks are
 * forwarded to the registered OnStateChangedListener and feed PlayStats, which release reports as
 * a stat event after the player's asynchronous release finishes; most methods first return any
 * PatchProxy result that is not the PatchProxyResult.class sentinel.
 */
package app.webview.live;

import static app.webview.live.LogHelper.logger;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import app.player.support.CacheKeyHelper;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.webkit.extension.media.IKsMediaPlayer;
import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.framework.player.core.PlayerFactory;
import com.kwai.framework.player.multisource.MultiSourceMediaPlayer;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCache;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.util.GsonUtil;
import com.kwai.yoda.Yoda;
import com.velbeno.gifshow.log.model.CommonParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.music.switcher.RequestProvider;

import app.player.manifest.ManifestSwitcher;
import app.player.manifest.ShuffleManifestSwitcher;

import module.BridgeModuleSpec;

import playdata.PlaySource;

import playstat.PlayStats;

import app.player.qos.QosJsonDetailSwitch;
import app.player.qos.QosStatSink;

import release.ReleaseCallback;

import io.reactivex.Observable;

import player.multisource.SwitchConfig;

import app.log.EventLogger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KsWebViewMediaPlayer implements IKsMediaPlayer {

    private static final String TAG = "KsWebViewMediaPlayer";

    /**
     * One stateless instance, shared by every player, used only to fill the header map in the URL
     * setDataSource.
     */
    @NotNull
    public static final HeaderHelper headerHelper = new HeaderHelper(null);

    /**
     * 在开启 ABPlay 的情况下，于首次调用 seekTo(0) 前调用，用于忽略第一次由用户发起的 seek
     */
    public boolean ignoreFirstSeek = false;

    /**
     * Stays null until setupMediaPlayer succeeds, and every control method checks it and logs
     * before doing anything. release does not clear it, so a released player still counts as
     * present.
     */
    public @Nullable KwaiPlayerApi player;
    /**
     * Holds the construction-time settings plus the values the setters change; createPlayer and
     * setupMediaPlayer read them when building the player.
     */
    public final @NotNull CachedParams params;
    /**
     * Parsed from the JSON passed to the constructor; if parsing throws, it falls back to an
     * instance built from empty arguments, so this field is never null.
     */
    public final @NotNull VideoExtra extraInfo;
    /**
     * Only one listener is held; a new call to setStateChangedListener replaces the old one.
     */
    public @Nullable OnStateChangedListener stateListener;
    /**
     * Created in setupMediaPlayer for each new URL; stays null until then, so every timing update
     * checks for null first.
     */
    public @Nullable PlayStats playStats;

    public final @NotNull IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            if (PatchProxy.applyVoidOneRefs(mp, this, getClass(), "1")) {
                return;
            }
            if (stateListener == null) {
                logger.logInfo(TAG, "State change listener is null when onPrepared");
                return;
            }
            logger.logDebug(TAG, "onPrepared");
            // The field is read once into a local so that the null check and the call use the same
            // reference.
            OnStateChangedListener listener = stateListener;
            if (listener != null) {
                listener.onPrepared();
            }
        }
    };

    public final @NotNull IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            if (PatchProxy.applyVoidOneRefs(mp, this, getClass(), "1")) {
                return;
            }
            if (stateListener == null) {
                logger.logInfo(TAG, "State change listener is null when completion");
                return;
            }
            logger.logDebug(TAG, "onCompletion");
            OnStateChangedListener listener = stateListener;
            if (listener != null) {
                listener.onCompletion();
            }
            // Play time is brought up to date after the listener has been told about completion.
            PlayStats playStats = KsWebViewMediaPlayer.this.playStats;
            if (playStats != null) {
                playStats.updatePlayTime();
            }
        }
    };

    public final @NotNull IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            // Boxes all five arguments because no fixed-arity PatchProxy overload fits this
            // signature.
            if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoid(new Object[]{mp, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(sarNum), Integer.valueOf(sarDen)}, this, getClass(), "1")) {
                return;
            }
            if (stateListener == null) {
                logger.logInfo(TAG, "State change listener is null when video size changes");
                return;
            }
            logger.logDebug(TAG, "onVideoSizeChanged width = " + width + ", height = " + height);
            OnStateChangedListener listener = stateListener;
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        }
    };

    public final @NotNull IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Object result = PatchProxy.applyObjectIntInt(getClass(), "1", this, mp, what, extra);
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
            logger.logDebug(TAG, "OnErrorListener: " + what + "," + extra);
            if (stateListener == null) {
                logger.logInfo(TAG, "State change listener is null when error occurs");
                return false;
            }
            logger.logDebug(TAG, "onError");
            // Codes of -5010 and above are reported as a network error with argument -1, guarded
            // by its own PatchProxy check; lower codes go to onError with the fixed pair 1, -1007.
            if (what >= -5010) {
                if (!PatchProxy.applyVoid(KsWebViewMediaPlayer.this, KsWebViewMediaPlayer.class, "29")) {
                    try {
                        OnStateChangedListener listener = stateListener;
                        if (listener != null) {
                            listener.onNetworkError(-1);
                        }
                    } catch (Exception e) {
                        // A listener that throws while handling the error is logged, so the player
                        // callback itself never throws.
                        logException(e);
                    }
                }
            } else {
                OnStateChangedListener listener = stateListener;
                if (listener != null) {
                    listener.onError(1, -1007);
                }
            }
            // Returns true in both branches once a listener exists, so the error counts as handled
            // here; with no listener it returns false.
            return true;
        }
    };

    public final @NotNull IMediaPlayer.OnABLoopEndOfCounterListener abLoopEndListener = new IMediaPlayer.OnABLoopEndOfCounterListener() {
        @Override
        public void onABLoopEndOfCounter(@Nullable IMediaPlayer iMediaPlayer) {
            if (PatchProxy.applyVoidOneRefs(iMediaPlayer, this, getClass(), "1")) {
                return;
            }
            logger.logDebug(TAG, "onABLoopEndOfCounter");
            if (stateListener == null) {
                logger.logInfo(TAG, "State change listener is null when ab loop ended");
                return;
            }
            OnStateChangedListener listener = stateListener;
            if (listener != null) {
                listener.onAbEnded();
            }
        }
    };

    public final @NotNull IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            Object result = PatchProxy.applyObjectIntInt(getClass(), "1", this, mp, what, extra);
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
            // The codes are routed as their log lines describe: 3 marks the first frame, 701 the
            // start of buffering and 702 its end. Any other code is ignored and false is returned.
            if (what != 3) {
                if (what == 701) {
                    logger.logError(TAG, "frame is buffering");
                    notifyDownloading(true);
                    PlayStats playStats = KsWebViewMediaPlayer.this.playStats;
                    if (playStats != null && !PatchProxy.applyVoid(playStats, PlayStats.class, "4")) {
                        // Each buffering start increments the stall count and stamps the start
                        // time, which the 702 branch uses to measure the stall.
                        playStats.stalledCount++;
                        playStats.stallStartTime = SystemClock.elapsedRealtime();
                    }
                } else if (what == 702) {
                    logger.logError(TAG, "frame buffering ended");
                    notifyDownloading(false);
                    PlayStats playStats2 = KsWebViewMediaPlayer.this.playStats;
                    if (playStats2 != null && !PatchProxy.applyVoid(playStats2, PlayStats.class, "5")
                            && playStats2.stallStartTime > 0L) {
                        playStats2.bufferDuration += SystemClock.elapsedRealtime() - playStats2.stallStartTime;
                        playStats2.stallStartTime = 0L;
                    }
                }
            } else {
                logger.logError(TAG, "first frame arriving");
                PlayStats playStats3 = KsWebViewMediaPlayer.this.playStats;
                if (playStats3 != null && !PatchProxy.applyVoid(playStats3, PlayStats.class, "8")) {
                    // This stamp is later reduced by PlayStats.clickTime in release to give the
                    // click-to-first-frame duration.
                    playStats3.firstFrameTime = SystemClock.elapsedRealtime();
                }
            }
            return false;
        }
    };

    public KsWebViewMediaPlayer(
            @NotNull String videoType, boolean isTransparent, boolean enableAccurateSeek,
            int startTimeMs, int endTimeMs, int loopCount, @NotNull String videoExtraInfo
    ) {
        Intrinsics.checkNotNullParameter(videoType, "videoType");
        Intrinsics.checkNotNullParameter(videoExtraInfo, "videoExtraInfo");
        // Volume starts at 0 and rate at 1. Both are non-negative, so setupMediaPlayer pushes them
        // unless a setter has already stored a negative value.
        params = new CachedParams(
                videoType, isTransparent, enableAccurateSeek,
                startTimeMs, endTimeMs, loopCount,
                0f, 1f, null
        );

        // The raw extra-info JSON is logged between asterisks so that empty or whitespace content
        // stays visible.
        logger.logError(TAG, "extraInfo: **" + videoExtraInfo + "**");
        VideoExtra videoExtra;
        try {
            // Any parse failure, including a null result caught by the following check, drops to
            // the catch block and the fallback VideoExtra.
            Object parsed = GsonUtil.KP_MID_GSON.f(videoExtraInfo, VideoExtra.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "{\n      GsonUtil.KP_MID_\u2026oExtra::class.java)\n    }");
            videoExtra = (VideoExtra) parsed;
        } catch (Exception e) {
            logException(e);
            videoExtra = new VideoExtra(null, false, null, null, 0, null, 63, null);
        }
        extraInfo = videoExtra;

        logger.logError(TAG, this + " is created");
        logger.logError(TAG, "page url " + extraInfo.getPageUrl());
    }

    @Override
    public boolean canSeekBackward() {
        // Both seek directions are reported as possible regardless of player state or stream type.
        Object apply = PatchProxy.apply(this, KsWebViewMediaPlayer.class, "23");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        logger.logDebug(TAG, "canSeekBackward ");
        return true;
    }

    @Override
    public boolean canSeekForward() {
        Object apply = PatchProxy.apply(this, KsWebViewMediaPlayer.class, "22");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        logger.logDebug(TAG, "canSeekForward ");
        return true;
    }

    @Override
    public int getCurrentPosition() {
        Object apply = PatchProxy.apply(this, KsWebViewMediaPlayer.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Returns -1 when no player exists; otherwise the player's long position is narrowed to
        // int.
        KwaiPlayerApi player = this.player;
        if (player == null) {
            logger.logInfo(TAG, "getCurrentPosition with null player");
            return -1;
        }
        return player != null ? (int) player.getCurrentPosition() : -1;
    }

    @Override
    public boolean isPlaying() {
        Object apply = PatchProxy.apply(this, KsWebViewMediaPlayer.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Returns false with no player, so the web view sees an idle player before setDataSource.
        if (player == null) {
            logger.logInfo(TAG, "isPlaying with null player");
            return false;
        }
        logger.logDebug(TAG, "isPlaying");
        KwaiPlayerApi player = this.player;
        return player != null ? player.isPlaying() : false;
    }

    @Override
    public int getDuration() {
        Object apply = PatchProxy.apply(this, KsWebViewMediaPlayer.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // The duration is read twice, once for the log and once for the result. Both are narrowed
        // to int, and -1 means no player.
        KwaiPlayerApi player = this.player;
        if (player == null) {
            logger.logInfo(TAG, "getDuration with null player");
            return -1;
        }
        LogHelper.Logger2 logger2 = LogHelper.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("Duration = ");
        KwaiPlayerApi player2 = this.player;
        sb.append(player2 != null ? Long.valueOf(player2.getDuration()) : null);
        logger2.logDebug(TAG, sb.toString());
        KwaiPlayerApi player3 = this.player;
        return player3 != null ? (int) player3.getDuration() : -1;
    }

    @Override
    public void pause() {
        if (PatchProxy.applyVoid(this, KsWebViewMediaPlayer.class, "15")) {
            return;
        }
        if (player == null) {
            logger.logInfo(TAG, "pause with null player");
        } else {
            logger.logDebug(TAG, "pause ======");
            KwaiPlayerApi kwaiMediaPlayer = player;
            Intrinsics.checkNotNull(kwaiMediaPlayer);
            // After pausing, updatePlayTime lets PlayStats count the time played up to this point.
            kwaiMediaPlayer.pause();

            PlayStats playStats2 = playStats;
            if (playStats2 == null) {
                return;
            }
            playStats2.updatePlayTime();
        }
    }

    @Override
    public boolean prepareAsync() {
        Object apply = PatchProxy.apply(this, KsWebViewMediaPlayer.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Returns false when setDataSource has not produced a player, and also when the player
        // throws IllegalStateException; otherwise it returns true without waiting for the prepared
        // callback.
        if (player == null) {
            logger.logInfo(TAG, "prepareAsync with null player");
            return false;
        }
        logger.logDebug(TAG, "prepareAsync");
        try {
            KwaiPlayerApi player = this.player;
            if (player != null) {
                player.prepareAsync();
            }
            return true;
        } catch (IllegalStateException e) {
            logException(e);
            return false;
        }
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, KsWebViewMediaPlayer.class, "12")) {
            return;
        }
        if (player == null) {
            logger.logInfo(TAG, "release with null player");
            return;
        }
        logger.logDebug(TAG, this + " is released");
        // Stopping comes first, then the duration is read into PlayStats. This happens before
        // releaseAsync, while the player is still in hand.
        KwaiPlayerApi player = this.player;
        if (player != null) {
            player.stop();
        }
        PlayStats playStats2 = playStats;
        if (playStats2 != null) {
            KwaiPlayerApi player2 = this.player;
            playStats2.duration = player2 != null ? player2.getDuration() : 0L;
        }
        KwaiPlayerApi player3 = this.player;
        if (player3 != null) {
            // The callback runs after the asynchronous release and receives the QoS result. The
            // stat event can be built only there, because it needs the QoS JSON strings.
            player3.releaseAsync(new ReleaseCallback() {
                @Override
                public final void onRelease(KwaiPlayerResultQos kwaiPlayerResultQos) {
                    if (PatchProxy.applyVoidOneRefs(kwaiPlayerResultQos, this, getClass(), "1")) {
                        return;
                    }
                    PlayStats playStats3 = KsWebViewMediaPlayer.this.playStats;
                    if (playStats3 != null) {
                        // Both the detailed and the brief QoS JSON are stored, and the
                        // QosJsonDetailSwitch check below picks one for the event.
                        playStats3.garveTixJson = kwaiPlayerResultQos.garveTixJson;
                        playStats3.briefGarveTixJson = kwaiPlayerResultQos.briefGarveTixJson;
                    }
                    if (playStats3 != null && !PatchProxy.applyVoid(playStats3, PlayStats.class, "1")) {
                        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
                        Object eventResult = PatchProxy.apply(playStats3, PlayStats.class, "2");
                        ClientStat.GarveTixEvent event;
                        if (eventResult != PatchProxyResult.class) {
                            event = (ClientStat.GarveTixEvent) eventResult;
                        } else {
                            // Play time is updated once more so that playedDuration includes
                            // playback up to release.
                            playStats3.updatePlayTime();
                            event = new ClientStat.GarveTixEvent();
                            Object cachedResult = PatchProxy.apply(playStats3, PlayStats.class, "3");
                            boolean fullyCached;
                            if (cachedResult != PatchProxyResult.class) {
                                fullyCached = (Boolean) cachedResult;
                            } else {
                                fullyCached = false;
                                try {
                                    // Checks whether the cache holds the whole file under the
                                    // cache key for the played URL; any exception leaves the value
                                    // false.
                                    fullyCached = AwesomeCache.isFullyCached(CacheKeyHelper.getCachedCacheKey(playStats3.url));
                                } catch (Exception e) {
                                    // a failed cache lookup is reported as not downloaded
                                }
                            }
                            event.downloaded = fullyCached;
                            event.duration = playStats3.duration;
                            event.playUrl = playStats3.url;
                            event.playVideoType = 0;
                            // Transparent videos are reported with media type 10 and all others
                            // with 1. setupMediaPlayer gives the QoS sink a different pair, 3 and
                            // 1.
                            event.mediaType = playStats3.isTransparent ? 10 : 1;
                            String qosJson = "";
                            event.sessionUuid = "";
                            event.bizType = "Yoda";
                            event.urlPackage = playStats3.urlPackage;
                            event.stalledCount = playStats3.stalledCount;
                            event.bufferDuration = playStats3.bufferDuration;
                            Object qosResult = PatchProxy.apply(playStats3, PlayStats.class, "9");
                            if (qosResult != PatchProxyResult.class) {
                                qosJson = (String) qosResult;
                            } else if (QosJsonDetailSwitch.isEnabled()) {
                                String garveTixJson = playStats3.garveTixJson;
                                if (garveTixJson != null) {
                                    qosJson = garveTixJson;
                                }
                            } else {
                                String briefGarveTixJson = playStats3.briefGarveTixJson;
                                if (briefGarveTixJson != null) {
                                    qosJson = briefGarveTixJson;
                                }
                            }
                            event.videoQosJson = qosJson;
                            event.sPhotoId = playStats3.extraInfo.photoId;
                            long clickToFirstFrame = playStats3.firstFrameTime - playStats3.clickTime;
                            // Clamped at 0 so that a missing first frame never yields a negative
                            // value. For example, with firstFrameTime 0 and clickTime 5000, the
                            // difference is -5000 and 0 is reported.
                            event.clickToFirstFrameDuration = clickToFirstFrame <= 0L ? 0L : clickToFirstFrame;
                            event.playedDuration = playStats3.playedDuration;
                        }
                        statPackage.garveTixEvent = event;
                        CommonParams commonParams = new CommonParams();
                        commonParams.mActivityTag = playStats3.extraInfo.activityTag;
                        commonParams.mServiceName = "Yoda";
                        commonParams.mSubBiz = "Yoda";
                        // Activity tag, service name and sub-business go in the common params; the
                        // stat package itself carries only this event.
                        EventLogger.logStatPackage(statPackage, false, commonParams);
                    }
                }
            });
        }
    }

    @Override
    public void start() {
        if (PatchProxy.applyVoid(this, KsWebViewMediaPlayer.class, "14")) {
            return;
        }
        if (player == null) {
            logger.logInfo(TAG, "start with null player");
            return;
        }
        logger.logDebug(TAG, "start ======");
        KwaiPlayerApi player = this.player;
        if (player != null) {
            player.start();
        }
        PlayStats playStats2 = playStats;
        if (playStats2 != null && !PatchProxy.applyVoid(playStats2, PlayStats.class, "6")) {
            // Each start overwrites startTime, and PlayStats measures played time from it.
            playStats2.startTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Called from the info listener on buffering start (true) and end (false). A listener
     * exception is logged and not rethrown, so the player's info callback keeps running.
     */
    public final void notifyDownloading(boolean isDownloading) {
        if (PatchProxy.applyVoidBoolean(KsWebViewMediaPlayer.class, "28", this, isDownloading)) {
            return;
        }
        try {
            OnStateChangedListener stateChangedListener = stateListener;
            if (stateChangedListener != null) {
                stateChangedListener.onNotifyDownloading(isDownloading);
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    @Override
    public void updateLiveSrc(@Nullable String liveSrc) {
        if (PatchProxy.applyVoidOneRefs(liveSrc, this, KsWebViewMediaPlayer.class, "17")) {
            return;
        }
        // Live source switching is a no-op for this player; the call is only logged.
        logger.logDebug(TAG, "updateLiveSrc not supported");
    }

    /**
     * Writes the exception text and then each stack frame as separate info lines.
     */
    public final void logException(Exception exc) {
        if (PatchProxy.applyVoidOneRefs(exc, this, KsWebViewMediaPlayer.class, "27")) {
            return;
        }
        logger.logInfo(TAG, exc.toString());
        for (StackTraceElement stackTraceElement : exc.getStackTrace()) {
            logger.logInfo(TAG, stackTraceElement.toString());
        }
    }

    @Override
    public void seekTo(int position) {
        if (PatchProxy.applyVoidInt(KsWebViewMediaPlayer.class, "16", this, position)) {
            return;
        }
        if (player == null) {
            logger.logInfo(TAG, "seekTo with null player");
            return;
        }
        LogHelper.Logger2 logger2 = logger;
        logger2.logDebug(TAG, "seekTo " + position + " ms");
        // Only a seek to 0 is swallowed, and only while ignoreFirstSeek is set. For example, with
        // an AB loop active, seekTo(0) is ignored once and clears the flag, the next seekTo(0)
        // goes to the player, and seekTo(3000) always goes through without touching the flag.
        if (!ignoreFirstSeek || position != 0) {
            KwaiPlayerApi player = this.player;
            if (player != null) {
                player.seekTo(position);
                return;
            }
            return;
        }
        logger2.logError(TAG, "First seek occurs during A-B loop, ignore");
        ignoreFirstSeek = false;
    }

    @Override
    public void setPlaybackRate(double rate) {
        if (PatchProxy.applyVoidDouble(KsWebViewMediaPlayer.class, "24", this, rate)) {
            return;
        }
        // The rate is stored before the null check, so a rate set before setDataSource is applied
        // by setupMediaPlayer.
        params.playRate = (float) rate;
        if (player == null) {
            logger.logInfo(TAG, "setPlaybackRate with null player");
            return;
        }
        logger.logDebug(TAG, "setPlaybackRate " + rate);
        KwaiPlayerApi player = this.player;
        if (player != null) {
            player.setSpeed(params.getPlayRate());
        }
    }

    @Override
    public void setStateChangedListener(@NotNull OnStateChangedListener onStateChangedListener) {
        if (PatchProxy.applyVoidOneRefs(onStateChangedListener, this, KsWebViewMediaPlayer.class, "26")) {
            return;
        }
        Intrinsics.checkNotNullParameter(onStateChangedListener, "listener");
        logger.logDebug(TAG, "setStateChangedListener " + onStateChangedListener);
        stateListener = onStateChangedListener;
    }

    @Override
    public void setSurface(@Nullable Surface surface) {
        if (PatchProxy.applyVoidOneRefs(surface, this, KsWebViewMediaPlayer.class, "7")) {
            return;
        }
        // The surface is kept in params even with no player yet, so setupMediaPlayer can attach it
        // later.
        params.surface = surface;
        if (player == null) {
            logger.logInfo(TAG, "setSurface with null player");
            return;
        }
        logger.logDebug(TAG, "setSurface");
        KwaiPlayerApi player = this.player;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setVolume(double volume) {
        if (PatchProxy.applyVoidDouble(KsWebViewMediaPlayer.class, "13", this, volume)) {
            return;
        }
        // As with the rate, the volume is cached first. The same value is applied to both
        // channels.
        params.volume = (float) volume;
        if (player == null) {
            logger.logInfo(TAG, "setVolume with null player");
            return;
        }
        logger.logDebug(TAG, "setVolume " + volume);
        KwaiPlayerApi player = this.player;
        if (player != null) {
            player.setVolume(params.getVolume(), params.getVolume());
        }
    }

    /**
     * Wraps the build data in a SwitchConfig: a PlaySource from the data, the data's play index,
     * and a PlayerConfigBuilder carrying playType. It then builds the multi-source player from
     * those three values. Used only for the two manifest video types.
     */
    public final MultiSourceMediaPlayer createMultiSourcePlayer(WayneBuildData playerBuildData, int playType) {
        Object applyObjectInt = PatchProxy.applyObjectInt(KsWebViewMediaPlayer.class, "3", this, playerBuildData, playType);
        if (applyObjectInt != PatchProxyResult.class) {
            return (MultiSourceMediaPlayer) applyObjectInt;
        }
        logger.logError(TAG, "createMultiSourceMediaPlayer");
        SwitchConfig switchConfig = new SwitchConfig();
        switchConfig.source = new PlaySource(playerBuildData);
        switchConfig.switchIndex = playerBuildData.getPlayIndex();
        switchConfig.builder = new PlayerConfigBuilder(playType);

        Object built = PatchProxy.apply(switchConfig, SwitchConfig.class, "2");
        MultiSourceMediaPlayer build;
        if (built != PatchProxyResult.class) {
            build = (MultiSourceMediaPlayer) built;
        } else {
            build = new player.multisource.MultiSourceMediaPlayer(switchConfig.source, switchConfig.builder, switchConfig.switchIndex);
        }
        Intrinsics.checkNotNullExpressionValue(build, "@ClientStat.CdnResourceL\u2026 null) }\n        .build()");
        return build;
    }

    @Override // com.kuaishou.webkit.extension.media.IKsMediaPlayer
    public boolean setDataSource(@NotNull Context context, @NotNull Uri uri) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(context, uri, this, KsWebViewMediaPlayer.class, "20");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        logger.logError(TAG, "setDataSource with uri is not supported");
        return false;
    }

    /**
     * Order matters here. The player is created first; listeners and cached settings are attached
     * only if that succeeds. If createPlayer throws IOException, the method logs it and returns,
     * leaving player and playStats as they were.
     */
    public final void setupMediaPlayer(String url, Map<String, String> headers) {
        if (PatchProxy.applyVoidTwoRefs(url, headers, this, KsWebViewMediaPlayer.class, "6")) {
            return;
        }
        logger.logError(
                TAG,
                "setupMediaPlayer url " + url + " with headers " + headers.keySet() + ", extra info " + extraInfo
        );
        try {
            player = createPlayer(url, headers);
        } catch (IOException e) {
            logException(e);
            return;
        }
        if (PatchProxy.applyVoidOneRefs(url, this, KsWebViewMediaPlayer.class, "5")) {
            return;
        }

        ClientEvent.UrlPackage urlPackage = WebViewUrlKt.createUrlPackage(extraInfo.getPageUrl());
        // A new PlayStats is created per setup, tying the stats to this URL, the page's URL
        // package, and transparency.
        playStats = new PlayStats(params.isTransparent(), url, extraInfo, urlPackage);
        // The QoS sink gets media type 3 for transparent video and 1 otherwise.
        int mediaType = params.isTransparent() ? 3 : 1;
        KwaiPlayerApi player = this.player;

        if (player != null) {
            QosStatSink sink = player.getLogger();

            if (sink != null) {
                sink.setMediaType(mediaType);
            }
        }

        KwaiPlayerApi player2 = this.player;
        if (player2 != null) {
            // Looping is turned off; repeated playback is left to the AB loop that createPlayer
            // configures.
            player2.setLooping(false);
        }

        KwaiPlayerApi player3 = this.player;
        if (player3 != null) {
            player3.addOnPreparedListener(preparedListener);
        }

        KwaiPlayerApi player4 = this.player;
        if (player4 != null) {
            player4.addOnVideoSizeChangedListener(videoSizeListener);
        }

        KwaiPlayerApi player5 = this.player;
        if (player5 != null) {
            player5.addOnCompletionListener(completionListener);
        }

        KwaiPlayerApi player6 = this.player;
        if (player6 != null) {
            player6.addOnErrorListener(errorListener);
        }

        KwaiPlayerApi player7 = this.player;

        if (player7 != null) {
            IKwaiMediaPlayer mediaPlayer = player7.getIKwaiMediaPlayer();

            if (mediaPlayer != null) {
                // This is a setter on the underlying IKwaiMediaPlayer rather than an add call, so
                // it replaces any AB-loop-end listener set there before.
                mediaPlayer.setOnABLoopEndOfCounterListener(abLoopEndListener);
            }
        }

        KwaiPlayerApi player8 = this.player;

        if (player8 != null) {
            player8.addOnInfoListener(infoListener);
        }

        // Rate, volume and surface are replayed from params so that setters called before the
        // player existed still take effect.
        if (params.getPlayRate() >= 0.0f) {
            KwaiPlayerApi player9 = this.player;
            if (player9 != null) {
                player9.setSpeed(params.getPlayRate());
            }
        }

        if (params.getVolume() >= 0.0f) {
            KwaiPlayerApi player10 = this.player;
            if (player10 != null) {
                player10.setVolume(params.getVolume(), params.getVolume());
            }
        }

        if (params.getSurface() != null) {
            KwaiPlayerApi player11 = this.player;
            if (player11 != null) {
                player11.setSurface(params.getSurface());
            }
        }
    }

    /**
     * Chooses the player by videoType. "manifest_mp4" gets a multi-source player with a
     * ShuffleManifestSwitcher, and "manifest_hls" gets one with a ManifestSwitcher. Any other type
     * gets a plain player from PlayerFactory. The build data is prepared first and shared by all
     * three paths.
     */
    public final KwaiPlayerApi createPlayer(String url, Map<String, String> headers) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(url, headers, this, KsWebViewMediaPlayer.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (KwaiPlayerApi) applyTwoRefs;
        }
        WayneBuildData playerBuildData;
        Object apply = PatchProxy.applyTwoRefs(url, headers, this, KsWebViewMediaPlayer.class, "1");
        if (apply != PatchProxyResult.class) {
            playerBuildData = (WayneBuildData) apply;
        } else {
            playerBuildData = new WayneBuildData("Yoda");
            // The media codec policy is 1 when extraInfo.enableHardwarePolicy is true and 2
            // otherwise.
            playerBuildData.setBizFt(":ks-features:ft-platform:kswebview-extensions").setStartPlayType(0).setHttpHeaders(headers).setMediaCodecPolicy(extraInfo.enableHardwarePolicy ? 1 : 2);
            // Manifest types set no direct URL, since their sources come from the manifest. Among
            // the rest, "m3u8" uses URL type 4 and every other type uses 1.
            if (!StringsKt.startsWith(params.getVideoType(), "manifest_", false)) {
                if (Intrinsics.areEqual(params.getVideoType(), "m3u8")) {
                    logger.logError(TAG, "Play m3u8 type video");
                    playerBuildData.setNormalUrl(url, 4);
                } else {
                    playerBuildData.setNormalUrl(url, 1);
                }
            }
            boolean useAbLoop = false;
            Object abLoopResult = PatchProxy.apply(this, KsWebViewMediaPlayer.class, "30");
            if (abLoopResult != PatchProxyResult.class) {
                useAbLoop = ((Boolean) abLoopResult).booleanValue();
            } else if (params.getStartTimeMs() > -1 && params.getEndTimeMs() > -1 && params.getLoopCount() > -2) {
                useAbLoop = true;
            }
            if (useAbLoop) {
                logger.logError(TAG, "Use AB loop, start " + params.getStartTimeMs() + ", end " + params.getEndTimeMs() + ", count " + params.getLoopCount());
                playerBuildData.setAbLoopCount(params.getStartTimeMs(), params.getEndTimeMs(), params.getLoopCount());
                ignoreFirstSeek = true;
            } else if (params.getStartTimeMs() > 0) {
                playerBuildData.setStartPosition(params.getStartTimeMs());
            }
            if (params.isTransparent()) {
                logger.logError(TAG, "Use transparent video");
                playerBuildData.setVideoAlphaType(1);
            }
        }
        WayneBuildData playerBuildData2 = playerBuildData;

        // Transparent videos use play type 40 and all others 2. The value goes into the module
        // spec for both the plain and the multi-source paths.
        final int playType = params.isTransparent() ? 40 : 2;
        String videoType = params.getVideoType();
        KwaiPlayerApi playerApi;
        if (Intrinsics.areEqual(videoType, "manifest_mp4")) {
            // The provider does no fetching of its own: it emits the manifest already held in
            // extraInfo.
            RequestProvider requestProvider = new RequestProvider() {
                @Override // app.music.switcher.RequestProvider
                public final Observable<KwaiManifest> request() {
                    Object manifestResult = PatchProxy.apply(this, getClass(), "1");
                    if (manifestResult != PatchProxyResult.class) {
                        return (Observable) manifestResult;
                    }
                    return Observable.just(extraInfo.getManifest());
                }
            };
            // The shuffle switcher receives no switch code; it goes only to setSelectManifestRepId
            // on the build data. The HLS branch below passes the code to its switcher as well.
            ShuffleManifestSwitcher shuffleManifestSwitcher = new ShuffleManifestSwitcher(extraInfo.getManifest(), false, requestProvider);
            playerBuildData2.setSelectManifestRepId(extraInfo.getSwitchCode());
            MultiSourceMediaPlayer mediaPlayerWrapper = createMultiSourcePlayer(playerBuildData2, playType);

            playerApi = mediaPlayerWrapper;

            // The source is switched right after creation, starting at position 0.
            mediaPlayerWrapper.switchSource(shuffleManifestSwitcher, 0L);
        } else if (Intrinsics.areEqual(videoType, "manifest_hls")) {
            RequestProvider requestProvider2 = new RequestProvider() {
                @Override // app.music.switcher.RequestProvider
                public final Observable<KwaiManifest> request() {
                    Object manifestResult = PatchProxy.apply(this, getClass(), "1");
                    if (manifestResult != PatchProxyResult.class) {
                        return (Observable) manifestResult;
                    }
                    return Observable.just(extraInfo.getManifest());
                }
            };
            ManifestSwitcher manifestSwitcher = new ManifestSwitcher(extraInfo.getManifest(), requestProvider2, extraInfo.getSwitchCode(), false
            );
            playerBuildData2.setSelectManifestRepId(extraInfo.getSwitchCode());
            MultiSourceMediaPlayer mediaPlayerWrapper2 = createMultiSourcePlayer(playerBuildData2, playType);

            playerApi = mediaPlayerWrapper2;
            mediaPlayerWrapper2.switchSource(manifestSwitcher, 0L);
        } else {
            Object applyObjectInt = PatchProxy.applyObjectInt(KsWebViewMediaPlayer.class, "2", this, playerBuildData2, playType);
            if (applyObjectInt != PatchProxyResult.class) {
                playerApi = (KwaiPlayerApi) applyObjectInt;
            } else {
                logger.logError(TAG, "createNormalMediaPlayer");
                // Accurate seek is applied only to the plain player; the manifest paths do not
                // read this flag.
                playerBuildData2.enableEnableAccurateSeek(params.enableAccurateSeek);
                KwaiPlayerApi kwaiPlayerApi = PlayerFactory.create(playerBuildData2);
                // The plain player gets the same module spec that PlayerConfigBuilder produces for
                // the multi-source path.
                kwaiPlayerApi.setModuleSpec(new BridgeModuleSpec(playType, 0L, "h5-kswebview-video", null));
                Intrinsics.checkNotNullExpressionValue(kwaiPlayerApi, "mediaPlayerWrapper");
                playerApi = kwaiPlayerApi;
            }
        }

        return playerApi;
    }

    @Override // com.kuaishou.webkit.extension.media.IKsMediaPlayer
    public boolean setDataSource(@NotNull FileDescriptor fileDescriptor, long offset, long length) {
        // File-descriptor sources are rejected with false, like the Context/Uri overload.
        Object applyObjectLongLong = PatchProxy.applyObjectLongLong(KsWebViewMediaPlayer.class, "21", this, fileDescriptor, offset, length);
        if (applyObjectLongLong != PatchProxyResult.class) {
            return ((Boolean) applyObjectLongLong).booleanValue();
        }
        Intrinsics.checkNotNullParameter(fileDescriptor, "fd");
        logger.logError(TAG, "setDataSource with fd is not supported");
        return false;
    }

    @Override
    public void abPlay(int startTime, int endTime, int loopCount) {
        if (PatchProxy.applyVoidIntIntInt(KsWebViewMediaPlayer.class, "25", this, startTime, endTime, loopCount)) {
            return;
        }

        // The values are stored before the null check, so an abPlay call before setDataSource
        // makes createPlayer set up the AB loop from them.
        params.startTimeMs = startTime;
        params.endTimeMs = endTime;
        params.loopCount = loopCount;

        if (player == null) {
            logger.logInfo(TAG, "abPlay with null player");
        } else {
            logger.logDebug(TAG, "abPlay start " + startTime + ", end " + endTime + ", count " + loopCount);

            KwaiPlayerApi playerApi = player;
            Intrinsics.checkNotNull(playerApi);

            IKwaiMediaPlayer mediaPlayer = playerApi.getIKwaiMediaPlayer();
            // Applied to the existing underlying player directly; this path does not set
            // ignoreFirstSeek.
            mediaPlayer.setAbLoop(startTime, endTime, loopCount);
        }
    }

    @Override
    public boolean setDataSource(@NotNull String _url, @NotNull String cookie, @NotNull String userAgent, boolean z) {
        String url;

        if (PatchProxy.isSupport(KsWebViewMediaPlayer.class)) {
            Object applyFourRefs = PatchProxy.applyFourRefs(_url, cookie, userAgent, Boolean.valueOf(z), this, KsWebViewMediaPlayer.class, "18");

            if (applyFourRefs != PatchProxyResult.class) {
                return ((Boolean) applyFourRefs).booleanValue();
            }
        }

        Intrinsics.checkNotNullParameter(_url, "url");
        Intrinsics.checkNotNullParameter(cookie, "cookies");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");

        // Cookie and user agent become request headers; either one is skipped if it is empty.
        HashMap<String, String> map = new HashMap<>();
        headerHelper.putHeader(map, "Cookie", cookie);
        headerHelper.putHeader(map, "User-Agent", userAgent);

        try {
            Object applyOneRefs = PatchProxy.applyOneRefs(_url, this, KsWebViewMediaPlayer.class, "19");

            if (applyOneRefs != PatchProxyResult.class) {
                url = (String) applyOneRefs;

                setupMediaPlayer(url, map);

                return true;
            }

            // prefer an offline copy of the video when the page package provides one
            File offlineFileByUrl = Yoda.get().getOfflineFileByUrl(extraInfo.getPageUrl(), _url);

            String filePath = null;
            if (offlineFileByUrl != null) {
                filePath = offlineFileByUrl.getAbsolutePath();
            }

            if (filePath == null || filePath.length() == 0) {
                url = _url;
            } else {
                url = filePath;
            }

            setupMediaPlayer(url, map);

            return true;
        } catch (Exception e) {
            // An exception from the offline lookup or from setup that reaches here is logged and
            // reported as false.
            logException(e);
            return false;
        }
    }

    public static final class HeaderHelper {
        public HeaderHelper() {
        }

        /**
         * Adds the pair only when both key and value are non-null and non-empty, so blank cookies
         * or user agents never reach the request.
         */
        public final void putHeader(Map<String, String> map, String key, String value) {
            if (PatchProxy.applyVoidThreeRefs(map, key, value, this, HeaderHelper.class, "1")) {
                return;
            }
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                map.put(key, value);
            }
        }

        /**
         * The marker argument is ignored; this simply delegates to the no-argument constructor.
         */
        public HeaderHelper(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The AB-loop values, volume, play rate and surface are mutable because abPlay and the setters
     * change them; video type, transparency and accurate seek are fixed at construction.
     */
    public static final class CachedParams {
        public final @NotNull String videoType;
        public final boolean isTransparent;
        public final boolean enableAccurateSeek;
        public int startTimeMs;
        public int endTimeMs;
        public int loopCount;
        public float volume;
        public float playRate;
        public @Nullable Surface surface;

        public CachedParams(@NotNull String videoType, boolean isTransparent, boolean enableAccurateSeek, int startTimeMs,
                int endTimeMs, int loopCount, float volume, float playRate, @Nullable Surface surface) {
            Intrinsics.checkNotNullParameter(videoType, "videoType");
            this.videoType = videoType;
            this.isTransparent = isTransparent;
            this.enableAccurateSeek = enableAccurateSeek;
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.loopCount = loopCount;
            this.volume = volume;
            this.playRate = playRate;
            this.surface = null;
        }

        public final @NotNull String getVideoType() {
            return this.videoType;
        }

        public final boolean isTransparent() {
            return this.isTransparent;
        }

        public final int getStartTimeMs() {
            return this.startTimeMs;
        }

        public final int getEndTimeMs() {
            return this.endTimeMs;
        }

        public final int getLoopCount() {
            return this.loopCount;
        }

        public final float getVolume() {
            return this.volume;
        }

        public final float getPlayRate() {
            return this.playRate;
        }

        public final @Nullable Surface getSurface() {
            return this.surface;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, CachedParams.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CachedParams)) {
                return false;
            }
            CachedParams cachedParams = (CachedParams) obj;
            // Equality covers all nine fields. Floats are compared with Float.compare, so two NaN
            // values count as equal and 0.0 differs from -0.0.
            if (!Intrinsics.areEqual(this.videoType, cachedParams.videoType) || this.isTransparent != cachedParams.isTransparent || this.enableAccurateSeek != cachedParams.enableAccurateSeek || this.startTimeMs != cachedParams.startTimeMs || this.endTimeMs != cachedParams.endTimeMs || this.loopCount != cachedParams.loopCount || Float.compare(this.volume, cachedParams.volume) != 0 || Float.compare(this.playRate, cachedParams.playRate) != 0 || !Intrinsics.areEqual(this.surface, cachedParams.surface)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            Object apply = PatchProxy.apply(this, CachedParams.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            // Uses the usual multiply-by-31 chain over the same fields as equals. Because several
            // fields are mutable, the hash changes whenever a setter or abPlay runs.
            int hashCode = ((this.videoType.hashCode() * 31) + (this.isTransparent ? 1 : 0)) * 31;
            int accurateSeek = this.enableAccurateSeek ? 1 : 0;
            int result = ((((((hashCode + accurateSeek) * 31 + this.startTimeMs) * 31 + this.endTimeMs) * 31 + this.loopCount) * 31
                    + Float.floatToIntBits(this.volume)) * 31 + Float.floatToIntBits(this.playRate)) * 31;
            return result + (this.surface == null ? 0 : this.surface.hashCode());
        }

        @Override // java.lang.Object
        public @NotNull String toString() {
            Object apply = PatchProxy.apply(this, CachedParams.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "CachedParams(videoType=" + this.videoType + ", isTransparent=" + this.isTransparent + ", enableAccurateSeek=" + this.enableAccurateSeek + ", startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", loopCount=" + this.loopCount + ", volume=" + this.volume + ", playRate=" + this.playRate + ", surface=" + this.surface + ")";
        }
    }

}
