/*
 * Wraps an IWaynePlayer behind the IKwaiMediaPlayerInternal interface. Playback, listener and
 * configuration calls are forwarded to the wrapped player while one is held; otherwise they do
 * nothing or return a neutral value such as an empty string, 0, -1, false or null. Error, quality
 * and stat listeners live in sets owned here, and the constructor registers adapter listeners on
 * the player that fan its error and quality events out to those sets. Nearly every method first
 * asks PatchProxy, and when PatchProxy reports it handled the call, its result replaces the body.
 * The constructor snapshots speed, state and the player-kit flag from the player; releaseInternal
 * detaches the adapters and nulls waynePlayer, after which every delegating method is a no-op.
 */
package com.kwai.framework.player.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.player.mid.manifest.RepInterface;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.listeners.OnPlayerStateChangedListener;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;
import com.kwai.video.wayne.player.listeners.OnQualityChangeListener;
import com.kwai.video.wayne.player.listeners.OnSurfaceChangedListener;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.main.PlayerState;
import com.kwai.video.wayne.player.main.RetryInfo;

import config.DisplayOptions;

import floatwindow.FloatUtils;

import log.LogManager;

import playerlistener.CdnEventLogCallback;
import playerlistener.DataReporter;
import playerlistener.EventCallback;
import playerlistener.QualityListener;
import playerlistener.SpeedListener;
import playerlistener.StateChangeListener;
import playerlistener.SurfaceChangeListener;

import playerstate.PlayerStateHelper;

import app.player.qos.PlayerQosRecorder;
import app.player.qos.QosStatSink;

import qosreport.KpQosReporter;

import release.ReleaseCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MediaPlayerImpl implements IKwaiMediaPlayerInternal {
    private static final String TAG = "KwaiMediaPlayerImplV3";
    /**
     * Notified by the wayne error adapter and by notifyErrorListeners. Being a copy-on-write set,
     * a notification loop iterates a snapshot, so listeners may be added or removed while it runs.
     */
    public Set<IMediaPlayer.OnErrorListener> errorListeners;
    public Set<PlayerEventListener> statListeners;
    public Set<QualityListener> qualityListeners;
    /**
     * Integer state code set by the constructor from the wrapped player's state, or 0 when there
     * is none. isPaused, isPrepared and isPreparing only compare it against fixed codes.
     */
    public int state;
    @Deprecated
    public PlayerQosRecorder qosReport;
    /**
     * Last known speed: 1.0 until the constructor or setSpeed reads it back from the player.
     * setSpeed hands it to speed listeners as the old value.
     */
    public float speed;
    /**
     * Boxed hashCode of this instance, fixed at construction, so that release unregisters from
     * FloatUtils with the same key.
     */
    public Object playerHashKey;
    /**
     * Stays null until the first addEventListener, which creates it as a plain HashSet, unlike the
     * copy-on-write sets built in the constructor.
     */
    public Set<EventCallback> eventListeners;
    /**
     * This wrapper's own key-value store for getExtra, putExtra and removeExtra. It is created on
     * the first put and reset to null on release.
     */
    public Map<String, Object> extras;
    /**
     * True only when the player carried the player-kit marker extra at construction. setSurface
     * and setSurfaceTexture then refuse to change the surface.
     */
    public boolean playerKitUse;
    /**
     * Cached surface. getSurface fills it lazily, setSurface and setSurfaceTexture replace it, and
     * release clears it.
     */
    public Surface surface;
    /**
     * Created lazily as a HashSet by addSpeedListener; null until then.
     */
    public Set<SpeedListener> speedListeners;
    /**
     * Created lazily as a HashSet by addSeekListener and iterated by seekTo; null until the first
     * add.
     */
    public Set<PlayerStateListener> seekListeners;
    /**
     * The four adapter fields are registered on waynePlayer at construction and removed in
     * releaseInternal. The same instances must stay in these fields so that removal matches what
     * was added.
     */
    public OnPlayerStateChangedListener stateListener;
    public OnWayneErrorListener wayneErrorListener;
    public OnQualityChangeListener qualityListener;
    public OnSurfaceChangedListener surfaceListener;
    /**
     * Null when the wrapper was built without a player or after releaseInternal; that is the case
     * every null check below guards against.
     */
    public IWaynePlayer waynePlayer;

    @Override
    public void removeSeekListener(PlayerStateListener listener) {
        // Returns early when PatchProxy handled the call. seekListeners is still null if no seek
        // listener was ever added, hence the check.
        if (PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "72")) {
            return;
        }
        if (seekListeners != null) {
            this.seekListeners.remove(listener);
        }
    }

    /**
     * Forwards onRelease to the wrapped callback and tolerates a null one. If PatchProxy takes
     * over construction, the field stays null and onRelease does nothing.
     */
    public static class ReleaseCallbackWrapper implements ReleaseCallback {
        public ReleaseCallback callback;

        public ReleaseCallbackWrapper(ReleaseCallback callback) {
            if (!PatchProxy.applyVoidOneRefs(callback, this, ReleaseCallbackWrapper.class, "1")) {
                this.callback = callback;
            }
        }

        @Override
        public void onRelease(KwaiPlayerResultQos res) {
            if (!PatchProxy.applyVoidOneRefs(res, this, ReleaseCallbackWrapper.class, "2")) {
                ReleaseCallback releaseCallback = this.callback;
                if (releaseCallback != null) {
                    releaseCallback.onRelease(res);
                }
            }
        }
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public String getBriefVodStatJson() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "86");
        // A result other than the PatchProxyResult.class sentinel means PatchProxy supplied the
        // return value, which is cast and returned unchanged.
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Returns an empty string rather than null when no player is held, so callers can use the
        // result directly.
        return this.waynePlayer != null ? this.waynePlayer.getBriefVodStatJson() : "";
    }

    @Override
    public String getCurrentTranscodeType() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "18");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.waynePlayer != null ? this.waynePlayer.getCurrentTranscodeType() : "";
    }

    @Override
    public IKwaiMediaPlayer getIKwaiMediaPlayer() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "16");
        if (result != PatchProxyResult.class) {
            return (IKwaiMediaPlayer) result;
        }
        // The kernel player inside the wrapper is unreachable after release or when constructed
        // without a player, so null is returned.
        if (this.waynePlayer == null) {
            return null;
        }
        return this.waynePlayer.getKernelPlayer();
    }

    @Override
    public String getVodStatJson() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "85");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.waynePlayer != null ? this.waynePlayer.getVodStatJson() : "";
    }

    @Override
    public boolean isPaused() {
        // Only state code 4 counts as paused.
        return this.state == 4;
    }

    @Override
    public boolean isPrepared() {
        // Codes 2 through 6 inclusive count as prepared; 0, 1 and any other value do not. For
        // example, state 1 gives false here but true from isPreparing.
        return this.state == 2 || this.state == 3 || this.state == 4 || this.state == 5 || this.state == 6;
    }

    @Override
    public boolean isPreparing() {
        return this.state == 1;
    }

    @Override
    public String getLogTag() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "80");
        if (result != PatchProxyResult.class) {
            return (String) result;
        } else if (this.waynePlayer != null) {
            return this.waynePlayer.getOuterLogTag();
        } else {
            return "-1";
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        if (PatchProxy.applyVoid(this, MediaPlayerImpl.class, "30")) {
            return;
        }
        if (this.waynePlayer != null) {
            this.waynePlayer.pause();
        }
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (!PatchProxy.applyVoid(this, MediaPlayerImpl.class, "27")) {
            // Logged before the null check, so the call is recorded even when there is no player
            // to prepare.
            logInfo("prepareAsync");
            if (this.waynePlayer != null) {
                this.waynePlayer.prepareAsync();
            }
        }
    }

    @Override
    public IWaynePlayer getWaynePlayer() {
        return this.waynePlayer;
    }

    @Override
    public void release() {
        if (!PatchProxy.applyVoid(this, MediaPlayerImpl.class, "39")) {
            logInfo("release");
            // Shares releaseInternal with releaseAsync, passing no callback for the DataReporter
            // to report to.
            releaseInternal((ReleaseCallback) null);
        }
    }

    @Override
    public void start() throws IllegalStateException {
        if (!PatchProxy.applyVoid(this, MediaPlayerImpl.class, "28")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.start();
            }
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        if (!PatchProxy.applyVoid(this, MediaPlayerImpl.class, "29")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.stop();
            }
        }
    }

    /**
     * Builds the listener sets and adapters first, so they exist even when the early return below
     * is taken. It then attaches the kernel player, snapshots speed, state and the player-kit
     * flag, and finally registers the adapters on the player. If PatchProxy takes over
     * construction, every field keeps its Java default, including null listener sets and a state
     * of 0.
     */
    public MediaPlayerImpl(IWaynePlayer player) {
        if (PatchProxy.applyVoidObjectBoolean(MediaPlayerImpl.class, "2", this, player, false)) {
            return;
        }
        this.errorListeners = new CopyOnWriteArraySet<>();
        this.statListeners = new CopyOnWriteArraySet<>();
        this.qualityListeners = new CopyOnWriteArraySet<>();
        // Stays 0 when no player is given, so none of the state checks report prepared or paused.
        this.state = 0;
        this.qosReport = new PlayerQosRecorder();
        this.speed = 1.0f;
        this.playerKitUse = false;
        this.stateListener = new StateChangeListener(this);
        // Turns a wayne error into an IMediaPlayer error: the retry info's what and extra codes go
        // to every error listener along with the current kernel player.
        this.wayneErrorListener = new OnWayneErrorListener() {
            @Override
            public void onWayneError(RetryInfo retryInfo) {
                // getClass() here is the anonymous listener class, so PatchProxy is consulted for
                // that class, not MediaPlayerImpl.
                if (PatchProxy.applyVoidOneRefs(retryInfo, this, getClass(), "1")) {
                    return;
                }
                MediaPlayerImpl.this.logInfo("onWayneError");
                // Looked up at error time, so it is null if the wrapper has already dropped its
                // player.
                IKwaiMediaPlayer player = waynePlayer == null ? null : waynePlayer.getKernelPlayer();
                MediaPlayerImpl.this.notifyErrorListeners(player, retryInfo.getWhat(), retryInfo.getExtra());
            }
        };
        // Relays the player's quality callbacks unchanged to every registered QualityListener.
        // Representation list updates are accepted and ignored.
        this.qualityListener = new OnQualityChangeListener() {
            @Override
            public void onUserSwitchQualityStart(int fromQualityId, int toQuailtyId) {
                if (PatchProxy.applyVoidIntInt(getClass(), "1", this, fromQualityId, toQuailtyId)) {
                    return;
                }
                for (QualityListener qualityListener : qualityListeners) {
                    qualityListener.onUserSwitchQualityStart(fromQualityId, toQuailtyId);
                }
            }

            @Override
            public void onUserSwitchEnd(int qualityId) {
                if (PatchProxy.applyVoidInt(getClass(), "2", this, qualityId)) {
                    return;
                }
                for (QualityListener qualityListener : qualityListeners) {
                    qualityListener.onUserSwitchEnd(qualityId);
                }
            }

            @Override
            public void onRealQualityIdSelect(int qualityId, boolean isAutoSwtich) {
                if (PatchProxy.applyVoidIntBoolean(getClass(), "3", this, qualityId, isAutoSwtich)) {
                    return;
                }
                for (QualityListener qualityListener : qualityListeners) {
                    qualityListener.onRealQualityIdSelect(qualityId, isAutoSwtich);
                }
            }

            @Override
            public void onRepresentationListReady(List<RepInterface> list) {
            }
        };
        this.surfaceListener = new SurfaceChangeListener(this);
        // Computed here, before any early return, so the key exists for
        // FloatUtils.unregisterPlayer in every constructed wrapper.
        this.playerHashKey = Integer.valueOf(hashCode());
        this.waynePlayer = player;
        if (player != null) {
            // KernelPlayerHelper.attachKernel receives the player's kernel, or null when there is
            // no player, unless the option below stops construction first.
            KernelPlayerHelper.attachKernel(player.getKernelPlayer());
        } else {
            // without a player, initialization stops here when repeated detaching is intercepted
            if (DisplayOptions.enableDetachRepeatIntercept()) {
                return;
            }
            KernelPlayerHelper.attachKernel((IKwaiMediaPlayer) null);
        }
        if (this.waynePlayer != null) {
            // Seeds the cached speed from the player, passing 1.0 as the argument.
            this.speed = this.waynePlayer.getSpeed(1.0f);
            int stateCode;
            // PatchProxy may supply the code in place of PlayerStateHelper's conversion. Otherwise
            // the player's PlayerState is converted, and a null state maps to 0.
            Object result = PatchProxy.applyOneRefs(this.waynePlayer, null, PlayerStateHelper.class, "3");
            if (result != PatchProxyResult.class) {
                stateCode = ((Number) result).intValue();
            } else {
                PlayerState playerState = this.waynePlayer.getState();
                stateCode = playerState != null ? PlayerStateHelper.toStateCode(playerState) : 0;
            }
            this.state = stateCode;
            PlayerStateHelper.bindQosReporter(this.waynePlayer);
            // the extra holds the marker constant itself, compared by identity
            this.playerKitUse = this.waynePlayer.getExtra("PLAY_KPMID_EXTRA_USE_FOR_PLAYER_KIT_USE") == "PLAY_KPMID_EXTRA_USE_FOR_PLAYER_KIT_USE";
        }
        // Logged only after waynePlayer is set, since the log prefix reads the player's string and
        // log tag.
        logInfo("init player");
        // Registration is skipped when PatchProxy handles this step or no player is held;
        // releaseInternal later removes the same four adapters.
        if (!PatchProxy.applyVoid(this, MediaPlayerImpl.class, "4") && this.waynePlayer != null) {
            this.waynePlayer.registerPlayerStateChangedListener(this.stateListener);
            this.waynePlayer.addOnSurfaceChangedListener(this.surfaceListener);
            this.waynePlayer.addOnWayneErrorListener(this.wayneErrorListener);
            this.waynePlayer.addOnQualityChangedListener(this.qualityListener);
        }
    }

    @Override
    public int getRepresentationId() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "13");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // -1 signals that no player is held, so no representation can be reported.
        return this.waynePlayer == null ? -1 : this.waynePlayer.getUserRepresentationId();
    }

    @Override
    public long getCurrentPosition() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "37");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // Position and duration both fall back to 0 without a player.
        return this.waynePlayer != null ? this.waynePlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "38");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return this.waynePlayer != null ? this.waynePlayer.getDuration() : 0;
    }

    @Override
    public boolean isAudioRenderingStart() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "34");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // The four playback flags below all report false once the player is gone.
        return this.waynePlayer != null && this.waynePlayer.isAudioRenderingStart();
    }

    @Override
    public boolean isBuffering() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "32");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return this.waynePlayer != null && this.waynePlayer.isBuffering();
    }

    @Override
    public boolean isPlaying() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "35");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return this.waynePlayer != null && this.waynePlayer.isPlaying();
    }

    @Override
    public boolean isVideoRenderingStart() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "33");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return this.waynePlayer != null && this.waynePlayer.isVideoRenderingStart();
    }

    @Override
    public QosStatSink getQosReport() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "79");
        if (result != PatchProxyResult.class) {
            return (QosStatSink) result;
        }
        if (this.waynePlayer != null) {
            // Prefers the player's own KpQosReporter, stored under an extra key, and returns its
            // qosStat sink.
            KpQosReporter reporter = (KpQosReporter) this.waynePlayer.getExtra("KEY_KP_QOS_REPORTER");
            if (reporter == null) {
                logInfo("qos report is null");
                new PlayerException("qos report is null");
                // Falls back to the local recorder, the same object returned when no player is
                // held.
                return this.qosReport;
            }
            return reporter.qosStat;
        }
        return this.qosReport;
    }

    /**
     * Fans a single error out to every registered error listener; the wayne error adapter calls it
     * with the retry info's codes.
     */
    private void notifyErrorListeners(IKwaiMediaPlayer mp, int what, int extra) {
        if (PatchProxy.applyVoidObjectIntInt(MediaPlayerImpl.class, "1", this, mp, what, extra)) {
            return;
        }
        for (IMediaPlayer.OnErrorListener listener : this.errorListeners) {
            listener.onError(mp, what, extra);
        }
    }

    /**
     * Reports a fixed error, what 1 and extra 0, to every error listener with the current kernel
     * player or null. Both setDataSource overloads use it.
     */
    public final void notifyErrorListeners() {
        if (!PatchProxy.applyVoid(this, MediaPlayerImpl.class, "21")) {
            IKwaiMediaPlayer player = this.waynePlayer != null ? this.waynePlayer.getKernelPlayer() : null;
            for (IMediaPlayer.OnErrorListener listener : this.errorListeners) {
                listener.onError(player, 1, 0);
            }
        }
    }

    @Override
    public Surface getSurface() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "50");
        if (result != PatchProxyResult.class) {
            return (Surface) result;
        }
        // The cache is filled from the player only while empty. A later change inside the player
        // is not seen until setSurface(null), setSurfaceTexture or release resets the cache.
        if (this.surface == null && this.waynePlayer != null) {
            this.surface = this.waynePlayer.getSurface();
            logInfo("get surface from sdk " + this.surface);
        }
        return this.surface;
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "81");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Yields " [tag] " followed by Object's default class-and-hash string, e.g. " [-1] " plus
        // that string when no player is held.
        return " [" + getLogTag() + "] " + super.toString();
    }

    @Override
    public void removeEventListener(EventCallback listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "52")) {
            // The set may still be null if nothing was ever added.
            if (this.eventListeners != null) {
                this.eventListeners.remove(listener);
            }
        }
    }

    @Override
    public void setCdnEventLogCallback(CdnEventLogCallback listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "77")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.setCdnEventLogCallBack(listener);
            }
        }
    }

    @Override
    public void addEventListener(EventCallback listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "51")) {
            // First add creates the set; see the field.
            if (this.eventListeners == null) {
                this.eventListeners = new HashSet<>();
            }
            this.eventListeners.add(listener);
        }
    }

    @Override
    public void addQualityListener(QualityListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "14")) {
            // Kept locally; the quality adapter built in the constructor iterates this set.
            this.qualityListeners.add(listener);
        }
    }

    @Override
    public <T> T getExtra(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, MediaPlayerImpl.class, "11");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        // Reads only this wrapper's map, not the wayne player's extras. The cast is unchecked, so
        // a wrong T fails at the caller with ClassCastException.
        if (this.extras != null) {
            return (T) this.extras.get(key);
        }
        return null;
    }

    @Override
    public void removeSpeedListener(SpeedListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "24")) {
            if (this.speedListeners != null) {
                this.speedListeners.remove(listener);
            }
        }
    }

    @Override
    public void addAwesomeCallBack(AwesomeCacheCallback callback) {
        if (!PatchProxy.applyVoidOneRefs(callback, this, MediaPlayerImpl.class, "73")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addAwesomeCallBack(callback);
            }
        }
    }

    @Override
    public void addOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "57")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnBufferingUpdateListener(listener);
            }
        }
    }

    @Override
    public void addOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "55")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnCompletionListener(listener);
            }
        }
    }

    @Override
    public void addOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "65")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnDecodeFirstFrameListener(listener);
            }
        }
    }

    @Override
    public void addOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "61")) {
            // Stored in this wrapper's set, which the wayne error adapter and notifyErrorListeners
            // iterate, rather than being handed to the player like the other IMediaPlayer
            // listeners.
            this.errorListeners.add(listener);
        }
    }

    @Override
    public void addOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "67")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnFftDataCaptureListener(listener);
            }
        }
    }

    @Override
    public void addOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "63")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnInfoListener(listener);
            }
        }
    }

    @Override
    public void addOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "53")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnPreparedListener(listener);
            }
        }
    }

    @Override
    public void addOnProgressChangeListener(OnProgressChangeListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "8")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnProgressChangeListener(listener);
            }
        }
    }

    @Override
    public void addOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "59")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnSeekCompleteListener(listener);
            }
        }
    }

    @Override
    public void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "69")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnVideoSizeChangedListener(listener);
            }
        }
    }

    @Override
    public boolean isMultiInstance() {
        return false;
    }

    @Override
    public boolean isSupportedPlayback() {
        return true;
    }

    @Override
    public void enableMediacodecDummy(boolean enable) {
        if (!PatchProxy.applyVoidBoolean(MediaPlayerImpl.class, "17", this, enable)) {
            if (this.waynePlayer != null) {
                this.waynePlayer.setMediacodecDummyEnable(enable);
            }
        }
    }

    @Override
    public void addSpeedListener(SpeedListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "23")) {
            // First add creates the set; setSpeed skips notification while it is null.
            if (this.speedListeners == null) {
                this.speedListeners = new HashSet<>();
            }
            this.speedListeners.add(listener);
        }
    }

    @Override
    public void addLoadingListener(OnPlayerLoadingChangedListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "6")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.addOnPlayerLoadingChangedListener(listener);
            }
        }
    }

    @Override
    public void addSeekListener(PlayerStateListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "71")) {
            // First add creates the set; seekTo skips notification while it is null.
            if (this.seekListeners == null) {
                this.seekListeners = new HashSet<>();
            }
            this.seekListeners.add(listener);
        }
    }

    @Override
    public void removeLoadingListener(OnPlayerLoadingChangedListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "7")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnPlayerLoadingChangedListener(listener);
            }
        }
    }

    /**
     * Takes the same path as release, but the given callback is wrapped in the DataReporter handed
     * to the player before it releases.
     */
    @Override
    public void releaseAsync(ReleaseCallback releaseCallback) {
        if (!PatchProxy.applyVoidOneRefs(releaseCallback, this, MediaPlayerImpl.class, "40")) {
            logInfo("release async");
            releaseInternal(releaseCallback);
        }
    }

    @Override
    public void removeAwesomeCallBack(AwesomeCacheCallback callback) {
        if (!PatchProxy.applyVoidOneRefs(callback, this, MediaPlayerImpl.class, "74")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeAwesomeCallBack(callback);
            }
        }
    }

    @Override
    public <T> T removeExtra(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, MediaPlayerImpl.class, "12");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        if (this.extras != null) {
            // Returns the removed value, or null when the key is absent or no map exists yet.
            return (T) this.extras.remove(key);
        }
        return null;
    }

    @Override
    public void removeOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "58")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnBufferingUpdateListener(listener);
            }
        }
    }

    @Override
    public void removeOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "56")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnCompletionListener(listener);
            }
        }
    }

    @Override
    public void removeOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "66")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnDecodeFirstFrameListener(listener);
            }
        }
    }

    @Override
    public void removeOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "62")) {
            this.errorListeners.remove(listener);
        }
    }

    @Override
    public void removeOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "68")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnFftDataCaptureListener(listener);
            }
        }
    }

    @Override
    public void removeOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "64")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnInfoListener(listener);
            }
        }
    }

    @Override
    public void removeOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "54")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnPreparedListener(listener);
            }
        }
    }

    @Override
    public void removeOnProgressChangeListener(OnProgressChangeListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "9")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnProgressChangeListener(listener);
            }
        }
    }

    @Override
    public void removeOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "60")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnSeekCompleteListener(listener);
            }
        }
    }

    @Override
    public void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "70")) {
            if (this.waynePlayer != null) {
                this.waynePlayer.removeOnVideoSizeChangedListener(listener);
            }
        }
    }

    @Override
    public boolean setDataSource(String path) {
        Object result = PatchProxy.applyOneRefs(path, this, MediaPlayerImpl.class, "19");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // Unless PatchProxy supplies a result, this overload does not load the path. It reports
        // error what 1, extra 0 to every error listener and returns false.
        notifyErrorListeners();
        return false;
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (!PatchProxy.applyVoidBoolean(MediaPlayerImpl.class, "45", this, isLooping)) {
            if (this.waynePlayer != null) {
                this.waynePlayer.setLooping(isLooping);
            }
        }
    }

    @Override
    public void setPlayerMute(boolean isMute) {
        if (!PatchProxy.applyVoidBoolean(MediaPlayerImpl.class, "25", this, isMute)) {
            if (this.waynePlayer != null) {
                this.waynePlayer.setPlayerMute(isMute);
            }
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (!PatchProxy.applyVoidBoolean(MediaPlayerImpl.class, "31", this, screenOn)) {
            if (this.waynePlayer != null) {
                this.waynePlayer.setScreenOnWhilePlaying(screenOn);
            }
        }
    }

    @Override
    public void removeQualityListener(QualityListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, MediaPlayerImpl.class, "15")) {
            this.qualityListeners.remove(listener);
        }
    }

    @Override
    public void setRepresentation(int representation) {
        if (!PatchProxy.applyVoidInt(MediaPlayerImpl.class, "5", this, representation)) {
            if (this.waynePlayer == null) {
                // The call is dropped with a log entry when no player is held.
                logInfo("setRepresentationAtRuntime no player, abort");
            } else {
                this.waynePlayer.setRepresentation(representation);
            }
        }
    }

    @Override
    public void removeStatListener(PlayerEventListener playerEventListener) {
        if (!PatchProxy.applyVoidOneRefs(playerEventListener, this, MediaPlayerImpl.class, "76")) {
            this.statListeners.remove(playerEventListener);
        }
    }

    @Override
    public void setApJoySoundEnabled(boolean enable) {
        if (!PatchProxy.applyVoidBoolean(MediaPlayerImpl.class, "46", this, enable)) {
            if (this.waynePlayer != null) {
                this.waynePlayer.setAPJoySoundSwitchStatus(enable);
            }
        }
    }

    @Override
    public void addStatListener(PlayerEventListener playerEventListener) {
        if (!PatchProxy.applyVoidOneRefs(playerEventListener, this, MediaPlayerImpl.class, "75")) {
            this.statListeners.add(playerEventListener);
        }
    }

    @Override
    public void seekTo(long position) throws IllegalStateException {
        if (!PatchProxy.applyVoidLong(MediaPlayerImpl.class, "36", this, position)) {
            if (this.waynePlayer != null) {
                // Seek listeners are told before the player seeks and only when a player is held;
                // onSeek carries no target position.
                if (this.seekListeners != null) {
                    for (PlayerStateListener listener : this.seekListeners) {
                        listener.onSeek();
                    }
                }
                this.waynePlayer.seekTo(position);
            }
        }
    }

    public void logInfo(String msg) {
        if (!PatchProxy.applyVoidOneRefs(msg, this, MediaPlayerImpl.class, "82")) {
            // Each message is prefixed with this wrapper's string and, when present, the player's
            // string.
            LogManager.getInstance().log(TAG, getLogPrefix() + msg);
        }
    }

    private String getLogPrefix() {
        Object result = PatchProxy.apply(this, MediaPlayerImpl.class, "83");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Concatenating this calls toString, which calls getLogTag, so each log line carries "
        // [tag] " plus this wrapper's identity.
        String detailPrefix = this + " ";
        if (this.waynePlayer != null) {
            detailPrefix = detailPrefix + this.waynePlayer.toString() + " ";
        }
        return detailPrefix;
    }

    /**
     * Order matters. The DataReporter is added before releaseAsync, so it is registered before the
     * release starts. Next the float window key is unregistered, the adapters are removed and the
     * extras cleared. Then the volume is set to zero, and finally waynePlayer is nulled so later
     * calls on this wrapper do nothing.
     */
    public final void releaseInternal(ReleaseCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, MediaPlayerImpl.class, "41")) {
            return;
        }
        if (this.waynePlayer != null) {
            // The callback is null when reached through release().
            this.waynePlayer.addDataReporter(new DataReporter(callback));
            this.waynePlayer.releaseAsync();
        }
        // PatchProxy can take over each of the stages below on its own. Only the early return at
        // the top skips nulling waynePlayer.
        if (!PatchProxy.applyVoid(this, MediaPlayerImpl.class, "42")) {
            FloatUtils.unregisterPlayer(this.playerHashKey);
            if (this.waynePlayer != null) {
                // With waynePlayer nulled below, getSurface returns null from now on instead of
                // fetching again.
                this.surface = null;
                this.waynePlayer.unregisterPlayerStateChangedListener(this.stateListener);
                this.waynePlayer.removeOnSurfaceChangedListener(this.surfaceListener);
                this.waynePlayer.removeOnQualityChangedListener(this.qualityListener);
                this.waynePlayer.removeOnWayneErrorListener(this.wayneErrorListener);
            }
            // After this, getExtra and removeExtra return null until putExtra creates a new map.
            this.extras = null;
        }
        // Muted only when PatchProxy does not handle this stage and a player is still held.
        if (!PatchProxy.applyVoid(this, MediaPlayerImpl.class, "43") && this.waynePlayer != null) {
            this.waynePlayer.setVolume(0.0f, 0.0f);
        }
        this.waynePlayer = null;
    }

    @Override
    public void setSpeed(float speed) {
        if (!PatchProxy.applyVoidFloat(MediaPlayerImpl.class, "22", this, speed)) {
            if (this.waynePlayer != null) {
                // The player is asked first. Listeners then get the previous field value and the
                // requested speed, e.g. (1.0, 2.0). Only afterwards is the field read back from
                // the player, with the old value as argument.
                this.waynePlayer.setSpeed(speed);
                if (this.speedListeners != null) {
                    for (SpeedListener speedListener : this.speedListeners) {
                        speedListener.onSpeedChanged(this.speed, speed);
                    }
                }
                this.speed = this.waynePlayer.getSpeed(this.speed);
            }
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (!PatchProxy.applyVoidOneRefs(surface, this, MediaPlayerImpl.class, "47")) {
            if (this.waynePlayer == null) {
                logInfo("setSurface failed " + surface);
                return;
            }
            // Validity is logged only for a non-null surface. A null surface still reaches the
            // player below and empties the cache.
            if (surface != null) {
                logInfo("set surface " + surface + " is valid  " + surface.isValid());
            }
            // Player-kit wrappers keep whatever surface the player already has; neither the player
            // nor the cache is changed.
            if (this.playerKitUse) {
                logInfo("surface set is not allow for playerkit use, abort");
                return;
            }
            this.waynePlayer.setSurface(surface);
            this.surface = surface;
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        if (!PatchProxy.applyVoidOneRefs(surfaceTexture, this, MediaPlayerImpl.class, "48")) {
            if (this.waynePlayer == null) {
                logInfo("setSurfaceTexture failed " + surfaceTexture);
                return;
            }
            logInfo("set surfaceTexture" + surfaceTexture);
            if (this.playerKitUse) {
                logInfo("surface set is not allow for playerkit use, abort");
                return;
            }
            this.waynePlayer.setSurfaceTexture(surfaceTexture);
            // Caches the Surface the player reports after taking the texture, not the texture
            // itself.
            this.surface = this.waynePlayer.getSurface();
        }
    }

    @Override
    public void setKwaivppFilters(int param, String filterParam) {
        if (!PatchProxy.applyVoidIntObject(MediaPlayerImpl.class, "26", this, param, filterParam)) {
            if (this.waynePlayer != null) {
                this.waynePlayer.setKwaivppFilters(param, filterParam);
            }
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (!PatchProxy.applyVoidFloatFloat(MediaPlayerImpl.class, "44", this, leftVolume, rightVolume)) {
            if (this.waynePlayer != null) {
                this.waynePlayer.setVolume(leftVolume, rightVolume);
            }
        }
    }

    @Override
    public boolean setDataSource(String path, Map<String, String> headers) {
        Object result = PatchProxy.applyTwoRefs(path, headers, this, MediaPlayerImpl.class, "20");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // Same fixed error report as the one-argument overload; the headers are not used.
        notifyErrorListeners();
        return false;
    }

    @Override
    public <T> T putExtra(String key, Object value) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, value, this, MediaPlayerImpl.class, "10");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (T) applyTwoRefs;
        }
        // The map is created on first put. HashMap.put returns the previous value for the key or
        // null, cast unchecked to T.
        if (this.extras == null) {
            this.extras = new HashMap<>();
        }
        return (T) this.extras.put(key, value);
    }
}
