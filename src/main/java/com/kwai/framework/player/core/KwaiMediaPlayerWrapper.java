/*
 * Keeps one long-lived facade in front of a swappable KwaiPlayerApi. Every call is forwarded to
 * the field player, and listeners and playback settings given through the facade are also recorded
 * locally. attachPlayer removes the recorded listeners from the old player and switches the field.
 * When asked to notify, it re-registers the listeners on the new player, pushes the stored volume,
 * speed, looping, mute, filter and surface settings, and posts an AttachTask. detach unhooks the
 * listeners and falls back to a MediaPlayerImpl built with null. Almost every method first
 * consults PatchProxy and returns that result instead when the call reports it handled.
 */
package com.kwai.framework.player.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import app.player.qos.QosStatSink;
import app.player.qos.PlayerLoggerWrapper;
import app.player.support.CacheCallbackDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.annotation.NonNull;

import log.LogManager;

import util.FloatUtils;

import config.DisplayOptions;
import config.PlaybackFlags;

import com.kwai.framework.player.core.AttachTask;
import listeners.InternalListener;
import com.kwai.framework.player.core.LifecycleListener;
import com.kwai.framework.player.core.ListenerRegistry;
import com.kwai.framework.player.core.LoadingListenerAdapter;
import com.kwai.framework.player.core.MediaListener;
import com.kwai.framework.player.core.PlaybackListener;
import com.kwai.framework.player.core.PlayerObserver;
import com.kwai.framework.player.core.ProgressListenerAdapter;

import release.ReleaseCallback;

/**
 * Forwards calls to the attached player and keeps listeners and playback settings,
 * so they can be moved over when another player is attached.
 */
public abstract class KwaiMediaPlayerWrapper implements KwaiPlayerApi {
    /**
     * The player every call is forwarded to. It starts as a MediaPlayerImpl built with null and is
     * replaced by attachPlayer and by detach. It is public, so it can also be set from outside,
     * and some getters below check it for null and fall back to a default.
     */
    public KwaiPlayerApi player;

    /**
     * Stored so applyPlaybackMaterial can send it again. It is plain false until
     * enableMediacodecDummy is called.
     */
    public boolean mediacodecDummy;
    /**
     * These sets mirror what was registered through this wrapper, so detachListeners and
     * applyListeners can move them between players. CopyOnWriteArraySet drops a duplicate add and
     * iterates over a snapshot, so a callback may add or remove listeners while a loop over the
     * set runs.
     */
    public Set<IMediaPlayer.OnPreparedListener> preparedListeners;
    public Set<IMediaPlayer.OnCompletionListener> completionListeners;
    public Set<IMediaPlayer.OnBufferingUpdateListener> bufferingUpdateListeners;
    public Set<IMediaPlayer.OnSeekCompleteListener> seekCompleteListeners;
    public Set<IMediaPlayer.OnErrorListener> errorListeners;
    public Set<IMediaPlayer.OnInfoListener> infoListeners;
    public Set<IMediaPlayer.OnDecodeFirstFrameListener> decodeFirstFrameListeners;
    public Set<IMediaPlayer.OnFftDataCaptureListener> fftDataCaptureListeners;
    public Set<IMediaPlayer.OnVideoSizeChangedListener> videoSizeChangedListeners;
    public Set<PlayerEventListener> playerEventListeners;
    public Set<MediaListener> mediaListeners;
    /**
     * stateListeners, playbackListeners and observers stay null until their first add, so every
     * loop over them checks for null first.
     */
    public Set<PlayerStateListener> stateListeners;
    public Set<PlaybackListener> playbackListeners;
    public Set<PlayerObserver> observers;
    /**
     * One dispatcher collects all AwesomeCacheCallbacks. Only the dispatcher itself is registered
     * on a player, so callbacks added to it need no moving when the player changes.
     */
    public CacheCallbackDispatcher awesomeCacheCallbacks;

    /**
     * Loading and progress listeners live in these registries and are never handed to a player
     * directly. The matching adapter, built around this wrapper, is the one object added to and
     * removed from each player.
     */
    public ListenerRegistry<OnPlayerLoadingChangedListener> loadingListeners;
    public OnPlayerLoadingChangedListener loadingListenerAdapter;
    public ListenerRegistry<OnProgressChangeListener> progressListeners;
    public OnProgressChangeListener progressListenerAdapter;
    /**
     * Told onAttach at the end of each attachPlayer, whether or not it notifies, and onDetach in
     * detach.
     */
    public ListenerRegistry<LifecycleListener> lifecycleListeners;

    /**
     * Playback settings stored by the setters and sent again to a newly attached player by
     * applyPlaybackMaterial. The constructor sets full volume on both channels, speed 1, screen-on
     * off and not muted; looping starts false.
     */
    public float volumeLeft;
    public float volumeRight;
    public boolean screenOnWhilePlaying;
    public float speed;
    public String kwaivppFilters;
    public int kwaivppFilterMode;
    public boolean looping;
    public boolean muted;

    /**
     * Holds whichever of Surface or SurfaceTexture was chosen last, so the same output can be
     * handed to the next player.
     */
    public SurfaceTarget surfaceTarget;

    public PlayerLoggerWrapper logger;

    /**
     * Free-form values keyed by name, created on the first putExtra. They stay with the wrapper
     * and are not passed to the player.
     */
    public Map<String, Object> extras;

    /**
     * Remembers both a Surface and a SurfaceTexture, and useSurface chooses which one apply hands
     * over. Setting one does not clear the other: after setSurfaceTexture(t) and then
     * setSurface(s), both are kept and apply calls setSurface(s) only.
     */
    public static class SurfaceTarget {
        public boolean useSurface;
        public Surface surface;
        public SurfaceTexture surfaceTexture;

        /**
         * Pushes the chosen target even when it is null. With useSurface false and no texture set,
         * it calls setSurfaceTexture(null); only applyPlaybackMaterial can skip that case.
         */
        public void apply(KwaiPlayerApi player) {
            if (PatchProxy.applyVoidOneRefs(player, this, SurfaceTarget.class, "1")) {
                return;
            }

            if (useSurface) {
                player.setSurface(surface);
            } else {
                player.setSurfaceTexture(surfaceTexture);
            }
        }
    }

    /**
     * Starts with a MediaPlayerImpl built with null as the target, so calls made before any
     * attachPlayer reach that object instead of a null field. Fields not set here keep Java
     * defaults: mediacodecDummy and looping are false, and stateListeners, playbackListeners,
     * observers and extras are null.
     */
    public KwaiMediaPlayerWrapper() {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "1")) {
            return;
        }

        player = new MediaPlayerImpl(null);
        preparedListeners = new CopyOnWriteArraySet<>();
        completionListeners = new CopyOnWriteArraySet<>();
        bufferingUpdateListeners = new CopyOnWriteArraySet<>();
        seekCompleteListeners = new CopyOnWriteArraySet<>();
        errorListeners = new CopyOnWriteArraySet<>();
        infoListeners = new CopyOnWriteArraySet<>();
        decodeFirstFrameListeners = new CopyOnWriteArraySet<>();
        fftDataCaptureListeners = new CopyOnWriteArraySet<>();
        videoSizeChangedListeners = new CopyOnWriteArraySet<>();
        playerEventListeners = new CopyOnWriteArraySet<>();
        mediaListeners = new CopyOnWriteArraySet<>();
        awesomeCacheCallbacks = new CacheCallbackDispatcher();
        loadingListeners = new ListenerRegistry<>();
        // The adapters receive this wrapper once. The same two instances are registered on and
        // removed from every player for the wrapper's whole life.
        loadingListenerAdapter = new LoadingListenerAdapter(this);
        progressListeners = new ListenerRegistry<>();
        progressListenerAdapter = new ProgressListenerAdapter(this);
        lifecycleListeners = new ListenerRegistry<>();

        volumeLeft = 1f;
        volumeRight = 1f;
        screenOnWhilePlaying = false;
        speed = 1f;
        kwaivppFilters = "";
        kwaivppFilterMode = -1;
        muted = false;
        // A fresh SurfaceTarget has useSurface false and neither a surface nor a texture.
        surfaceTarget = new SurfaceTarget();
        logger = new PlayerLoggerWrapper();
    }

    /**
     * The public attach always notifies, so the new player receives every stored listener and
     * setting.
     */
    public void attachPlayer(@NonNull KwaiPlayerApi player) {
        if (PatchProxy.applyVoidOneRefs(player, this, KwaiMediaPlayerWrapper.class, "2")) {
            return;
        }
        this.attachPlayer(player, true);
    }

    /**
     * detachListeners must run while player still points at the old instance; otherwise the
     * removals would hit the new player and the old one would keep calling the listeners. With
     * notify false, listeners are taken off the old player but not added to the new one, no
     * settings are pushed and no AttachTask is posted. Lifecycle listeners get onAttach in both
     * cases.
     */
    protected void attachPlayer(@NonNull KwaiPlayerApi player, final boolean notify) {
        if (PatchProxy.applyVoidObjectBoolean(KwaiMediaPlayerWrapper.class, "3", this, player, notify)) {
            return;
        }

        log("attach player: " + player + " , notify " + notify);
        detachListeners();
        this.player = player;
        // Points the wrapper's logger at the new player's logger, the counterpart of logger.detach
        // in detachListeners. getLogger therefore keeps returning the same object across swaps.
        logger.attach(player.getLogger());

        if (notify) {
            applyListeners();
            notifyAttached();
        }
        // getListeners may return null, hence the check before iterating.
        Set<LifecycleListener> listeners = lifecycleListeners.getListeners();
        if (listeners != null) {
            for (LifecycleListener listener : listeners) {
                listener.onAttach();
            }
        }
    }

    /**
     * Pushes the stored settings to the current player first, then hands an AttachTask built with
     * this wrapper to FloatUtils.post.
     */
    protected void notifyAttached() {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "6")) {
            return;
        }
        applyPlaybackMaterial();
        FloatUtils.post(new AttachTask(this));
    }

    /**
     * Sends every stored setting again in a fixed order, ending with the output target.
     * setPlayerMute and setPlaybackMode are not stored, so their effect is not carried over to a
     * new player.
     */
    protected void applyPlaybackMaterial() {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "10")) {
            return;
        }
        player.enableMediacodecDummy(mediacodecDummy);
        player.setVolume(volumeLeft, volumeRight);
        player.setScreenOnWhilePlaying(screenOnWhilePlaying);
        player.setLooping(looping);
        player.setSpeed(speed);
        player.setMuted(muted);
        // Passes the last stored mode together with the last filters string.
        player.setKwaivppFilters(kwaivppFilterMode, kwaivppFilters);
        // When PlaybackFlags.skipNullSurface() is on, a null target is not pushed. Example: if
        // only setSurface(null) was ever called, useSurface is true and surface is null, so
        // nothing is sent. With the flag off, the new player gets setSurface(null).
        if (PlaybackFlags.skipNullSurface()) {
            // only hand over a surface or texture that has actually been set
            if (surfaceTarget.useSurface ? surfaceTarget.surface != null
                : surfaceTarget.surfaceTexture != null) {
                surfaceTarget.apply(player);
            }
        } else {
            surfaceTarget.apply(player);
        }
    }

    public final void detachListeners() {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "7")) {
            return;
        }

        // Returns without touching the logger or any listener when
        // DisplayOptions.enableDetachRepeatIntercept() is on and the current player is a
        // MediaPlayerImpl whose getWaynePlayer() is null. The constructor and detach both install
        // a MediaPlayerImpl, so a repeated detach, or an attach away from that placeholder, can
        // stop here.
        if (DisplayOptions.enableDetachRepeatIntercept() && player.getWaynePlayer() == null
            && (player instanceof MediaPlayerImpl)) {
            return;
        }

        logger.detach();

        // A second PatchProxy check guards only the removals. When it reports handled,
        // logger.detach above has still run but no listener is removed.
        if (!PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "12")) {
            for (IMediaPlayer.OnPreparedListener listener : preparedListeners) {
                player.removeOnPreparedListener(listener);
            }
            for (IMediaPlayer.OnCompletionListener listener : completionListeners) {
                player.removeOnCompletionListener(listener);
            }
            for (IMediaPlayer.OnBufferingUpdateListener listener : bufferingUpdateListeners) {
                player.removeOnBufferingUpdateListener(listener);
            }
            for (IMediaPlayer.OnSeekCompleteListener listener : seekCompleteListeners) {
                player.removeOnSeekCompleteListener(listener);
            }
            for (IMediaPlayer.OnErrorListener listener : errorListeners) {
                player.removeOnErrorListener(listener);
            }
            for (IMediaPlayer.OnInfoListener listener : infoListeners) {
                player.removeOnInfoListener(listener);
            }
            for (IMediaPlayer.OnDecodeFirstFrameListener listener : decodeFirstFrameListeners) {
                player.removeOnDecodeFirstFrameListener(listener);
            }
            for (IMediaPlayer.OnFftDataCaptureListener listener : fftDataCaptureListeners) {
                player.removeOnFftDataCaptureListener(listener);
            }
            for (IMediaPlayer.OnVideoSizeChangedListener listener : videoSizeChangedListeners) {
                player.removeOnVideoSizeChangedListener(listener);
            }
            for (PlayerEventListener listener : playerEventListeners) {
                player.removePlayerEventListener(listener);
            }
            for (MediaListener listener : mediaListeners) {
                player.removeMediaListener(listener);
            }
            if (stateListeners != null) {
                for (PlayerStateListener listener : stateListeners) {
                    player.removeStateListener(listener);
                }
            }
            if (playbackListeners != null) {
                for (PlaybackListener listener : playbackListeners) {
                    player.removePlaybackListener(listener);
                }
            }
            // Removing the single dispatcher takes every AwesomeCacheCallback off the player at
            // once.
            player.removeAwesomeCallBack(awesomeCacheCallbacks);
            if (observers != null) {
                for (PlayerObserver observer : observers) {
                    player.removeObserver(observer);
                }
            }

            // The adapters are removed last, mirroring applyListeners, which adds them last.
            player.removeLoadingListener(loadingListenerAdapter);
            player.removeOnProgressChangeListener(progressListenerAdapter);
        }
    }

    /**
     * Registers every stored listener, the cache dispatcher, the observers and the two adapters on
     * the current player. Nothing is removed first, so calling this twice on the same player
     * without detachListeners in between registers each one again; the outcome is then up to the
     * player.
     */
    protected void applyListeners() {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "11")) {
            return;
        }

        for (IMediaPlayer.OnPreparedListener listener : preparedListeners) {
            player.addOnPreparedListener(listener);
        }
        for (IMediaPlayer.OnCompletionListener listener : completionListeners) {
            player.addOnCompletionListener(listener);
        }
        for (IMediaPlayer.OnBufferingUpdateListener listener : bufferingUpdateListeners) {
            player.addOnBufferingUpdateListener(listener);
        }
        for (IMediaPlayer.OnSeekCompleteListener listener : seekCompleteListeners) {
            player.addOnSeekCompleteListener(listener);
        }
        for (IMediaPlayer.OnErrorListener listener : errorListeners) {
            player.addOnErrorListener(listener);
        }
        for (IMediaPlayer.OnInfoListener listener : infoListeners) {
            player.addOnInfoListener(listener);
        }
        for (IMediaPlayer.OnDecodeFirstFrameListener listener : decodeFirstFrameListeners) {
            player.addOnDecodeFirstFrameListener(listener);
        }
        for (IMediaPlayer.OnFftDataCaptureListener listener : fftDataCaptureListeners) {
            player.addOnFftDataCaptureListener(listener);
        }
        for (IMediaPlayer.OnVideoSizeChangedListener listener : videoSizeChangedListeners) {
            player.addOnVideoSizeChangedListener(listener);
        }
        for (PlayerEventListener listener : playerEventListeners) {
            player.addPlayerEventListener(listener);
        }
        for (MediaListener listener : mediaListeners) {
            player.addMediaListener(listener);
        }
        if (stateListeners != null) {
            for (PlayerStateListener listener : stateListeners) {
                player.addStateListener(listener);
            }
        }
        if (playbackListeners != null) {
            for (PlaybackListener listener : playbackListeners) {
                player.addPlaybackListener(listener);
            }
        }
        player.addAwesomeCallBack(awesomeCacheCallbacks);
        if (observers != null) {
            for (PlayerObserver observer : observers) {
                player.addObserver(observer);
            }
        }

        player.addLoadingListener(loadingListenerAdapter);
        player.addOnProgressChangeListener(progressListenerAdapter);
    }

    /**
     * Swaps in a fresh MediaPlayerImpl built with null only after the lifecycle callbacks, so
     * onDetach listeners still see the old player through this wrapper. Stored listeners and
     * settings are kept for the next attached player and are not added to the placeholder.
     */
    public void detach() {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "9")) {
            return;
        }

        log("detach");

        detachListeners();
        Set<LifecycleListener> listeners = lifecycleListeners.getListeners();
        if (listeners != null) {
            for (LifecycleListener listener : listeners) {
                listener.onDetach();
            }
        }

        player = new MediaPlayerImpl(null);
    }

    /**
     * Returns the wrapper's own logger, not the player's; attachPlayer re-points it at each new
     * player's logger.
     */
    @Override
    public QosStatSink getLogger() {
        return this.logger;
    }

    /**
     * Logs every call, then returns the current player's inner player. A value obtained before
     * attachPlayer or detach belongs to the previous player.
     */
    @Override
    public IKwaiMediaPlayer getIKwaiMediaPlayer() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "29");
        if (result != PatchProxyResult.class) {
            return (IKwaiMediaPlayer) result;
        }
        log("get inner player");

        return player.getIKwaiMediaPlayer();
    }

    /**
     * Includes the current player's session id, so the text changes whenever a different player is
     * attached. prefix() uses this text in every log line.
     */
    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "87");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        return " [" + getSessionId() + "] " + super.toString();
    }

    /**
     * Lifecycle calls such as this one, start, stop, pause and seekTo are forwarded unchanged and
     * not recorded, so a newly attached player inherits neither play state nor position.
     */
    @Override
    public void prepareAsync() throws IllegalStateException {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "32")) {
            return;
        }

        player.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "33")) {
            return;
        }

        player.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "34")) {
            return;
        }

        player.stop();
    }

    @Override
    public void pause() throws IllegalStateException {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "35")) {
            return;
        }

        player.pause();
    }

    /**
     * Setters of this kind record the value before forwarding, so applyPlaybackMaterial can send
     * it again to the next player.
     */
    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (PatchProxy.applyVoidBoolean(KwaiMediaPlayerWrapper.class, "36", this, screenOn)) {
            return;
        }

        this.screenOnWhilePlaying = screenOn;
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void enableMediacodecDummy(boolean enable) {
        if (PatchProxy.applyVoidBoolean(KwaiMediaPlayerWrapper.class, "37", this, enable)) {
            return;
        }

        this.mediacodecDummy = enable;
        player.enableMediacodecDummy(enable);
    }

    /**
     * Query methods from here on read straight from the current player. After detach they report
     * whatever the placeholder MediaPlayerImpl returns.
     */
    @Override
    public String getCurrentTranscodeType() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "38");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return player.getCurrentTranscodeType();
    }

    /**
     * A PatchProxy result arrives boxed as Object, so it is unboxed through Number here and
     * through Boolean or Number in the getters below.
     */
    @Override
    public int getState() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "39");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return player.getState();
    }

    @Override
    public boolean isPreparing() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "40");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.isPreparing();
    }

    @Override
    public boolean isPrepared() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "41");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.isPrepared();
    }

    @Override
    public boolean isBuffering() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "42");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.isBuffering();
    }

    @Override
    public boolean isVideoRenderingStart() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "43");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.isVideoRenderingStart();
    }

    @Override
    public boolean isAudioRenderingStart() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "44");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.isAudioRenderingStart();
    }

    @Override
    public boolean isPlaying() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "45");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.isPlaying();
    }

    @Override
    public boolean isPaused() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "46");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.isPaused();
    }

    @Override
    public boolean isCompleted() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "47");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.isCompleted();
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        if (PatchProxy.applyVoidLong(KwaiMediaPlayerWrapper.class, "48", this, msec)) {
            return;
        }

        player.seekTo(msec);
    }

    @Override
    public long getCurrentPosition() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "49");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "50");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return player.getDuration();
    }

    /**
     * Throws UnsupportedOperationException unless PatchProxy handles the call; the wrapper does
     * not release any player itself.
     */
    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, KwaiMediaPlayerWrapper.class, "51")) {
            return;
        }

        throw new UnsupportedOperationException("KwaiMediaPlayerWrapper, release is not implemented");
    }

    /**
     * Behaves like release: the callback is not invoked, and the exception is thrown instead.
     */
    @Override
    public void releaseAsync(ReleaseCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, KwaiMediaPlayerWrapper.class, "52")) {
            return;
        }

        throw new UnsupportedOperationException("KwaiMediaPlayerWrapper, release is not implemented");
    }

    /**
     * Both channels are stored separately, so setVolume(0.5f, 1f) is sent again as exactly (0.5f,
     * 1f) to the next player.
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (PatchProxy.applyVoidFloatFloat(KwaiMediaPlayerWrapper.class, "53", this, leftVolume, rightVolume)) {
            return;
        }

        this.volumeLeft = leftVolume;
        this.volumeRight = rightVolume;
        player.setVolume(leftVolume, rightVolume);
    }

    /**
     * Stored in muted and sent again on attach, unlike setPlayerMute.
     */
    @Override
    public void setMuted(boolean muted) {
        if (PatchProxy.applyVoidBoolean(KwaiMediaPlayerWrapper.class, "54", this, muted)) {
            return;
        }

        this.muted = muted;
        player.setMuted(muted);
    }

    /**
     * Forwarded only, not stored, so a mute set this way does not carry over to the next attached
     * player. player is null-checked here, unlike in setMuted.
     */
    @Override
    public void setPlayerMute(boolean isMuted) {
        if (PatchProxy.applyVoidBoolean(KwaiMediaPlayerWrapper.class, "90", this, isMuted)) {
            return;
        }
        if (player != null)
            player.setPlayerMute(isMuted);
    }

    @Override
    public void setLooping(boolean looping) {
        if (PatchProxy.applyVoidBoolean(KwaiMediaPlayerWrapper.class, "55", this, looping)) {
            return;
        }

        this.looping = looping;
        player.setLooping(looping);
    }

    /**
     * Reads the surface from the player, not from surfaceTarget, so it reports what the player
     * holds.
     */
    @Override
    public Surface getSurface() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "57");
        if (result != PatchProxyResult.class) {
            return (Surface) result;
        }
        return player.getSurface();
    }

    /**
     * Selects the Surface as output, stores it and pushes it at once. A null surface is stored and
     * pushed too.
     */
    @Override
    public void setSurface(Surface surface) {
        if (PatchProxy.applyVoidOneRefs(surface, this, KwaiMediaPlayerWrapper.class, "56")) {
            return;
        }

        this.surfaceTarget.useSurface = true;
        this.surfaceTarget.surface = surface;
        this.surfaceTarget.apply(player);
    }

    /**
     * Switches the output to the SurfaceTexture. The stored Surface is kept but no longer chosen.
     */
    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        if (PatchProxy.applyVoidOneRefs(surfaceTexture, this, KwaiMediaPlayerWrapper.class, "58")) {
            return;
        }

        this.surfaceTarget.useSurface = false;
        this.surfaceTarget.surfaceTexture = surfaceTexture;
        this.surfaceTarget.apply(player);
    }

    /**
     * Removes the listener from the local set only if the set exists, but always asks the player
     * to remove it.
     */
    @Override
    public void removePlaybackListener(@NonNull PlaybackListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "60")) {
            return;
        }
        if (this.playbackListeners != null) {
            this.playbackListeners.remove(listener);
        }
        player.removePlaybackListener(listener);
    }

    /**
     * Creates the set on first use. Like every add below, it records the listener first and then
     * registers it on the current player.
     */
    @Override
    public void addPlaybackListener(@NonNull PlaybackListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "59")) {
            return;
        }
        if (this.playbackListeners == null) {
            this.playbackListeners = new CopyOnWriteArraySet<>();
        }
        this.playbackListeners.add(listener);
        player.addPlaybackListener(listener);
    }

    /**
     * The set ignores a second add of the same listener, but the player's add is still called
     * again.
     */
    @Override
    public void addOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "61")) {
            return;
        }

        preparedListeners.add(listener);
        player.addOnPreparedListener(listener);
    }

    /**
     * Removing a listener that was never added leaves the set unchanged; the removal is still
     * forwarded.
     */
    @Override
    public void removeOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "62")) {
            return;
        }

        preparedListeners.remove(listener);
        player.removeOnPreparedListener(listener);
    }

    @Override
    public void addOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "63")) {
            return;
        }

        completionListeners.add(listener);
        player.addOnCompletionListener(listener);
    }

    @Override
    public void removeOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "64")) {
            return;
        }

        completionListeners.remove(listener);
        player.removeOnCompletionListener(listener);
    }

    @Override
    public void addOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "65")) {
            return;
        }

        bufferingUpdateListeners.add(listener);
        player.addOnBufferingUpdateListener(listener);
    }

    @Override
    public void removeOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "66")) {
            return;
        }

        bufferingUpdateListeners.remove(listener);
        player.removeOnBufferingUpdateListener(listener);
    }

    @Override
    public void addOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "67")) {
            return;
        }

        seekCompleteListeners.add(listener);
        player.addOnSeekCompleteListener(listener);
    }

    @Override
    public void removeOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "68")) {
            return;
        }

        seekCompleteListeners.remove(listener);
        player.removeOnSeekCompleteListener(listener);
    }

    @Override
    public void addOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "69")) {
            return;
        }

        errorListeners.add(listener);
        player.addOnErrorListener(listener);
    }

    @Override
    public void removeOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "70")) {
            return;
        }

        errorListeners.remove(listener);
        player.removeOnErrorListener(listener);
    }

    @Override
    public void addOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "71")) {
            return;
        }

        infoListeners.add(listener);
        player.addOnInfoListener(listener);
    }

    @Override
    public void removeOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "72")) {
            return;
        }

        infoListeners.remove(listener);
        player.removeOnInfoListener(listener);
    }

    @Override
    public void addOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "73")) {
            return;
        }

        decodeFirstFrameListeners.add(listener);
        player.addOnDecodeFirstFrameListener(listener);
    }

    @Override
    public void removeOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "74")) {
            return;
        }

        decodeFirstFrameListeners.remove(listener);
        player.removeOnDecodeFirstFrameListener(listener);
    }

    @Override
    public void addOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "75")) {
            return;
        }

        fftDataCaptureListeners.add(listener);
        player.addOnFftDataCaptureListener(listener);
    }

    @Override
    public void removeOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "76")) {
            return;
        }

        fftDataCaptureListeners.remove(listener);
        player.removeOnFftDataCaptureListener(listener);
    }


    /**
     * Same record-then-forward pattern; the matching remove drops the listener from the set and
     * from the player.
     */
    @Override
    public void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "77")) {
            return;
        }

        videoSizeChangedListeners.add(listener);
        player.addOnVideoSizeChangedListener(listener);
    }

    @Override
    public void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "78")) {
            return;
        }

        videoSizeChangedListeners.remove(listener);
        player.removeOnVideoSizeChangedListener(listener);
    }

    /**
     * Only the dispatcher learns about the callback, and nothing is forwarded here. The dispatcher
     * reaches a player through applyListeners.
     */
    @Override
    public void addAwesomeCallBack(@NonNull AwesomeCacheCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, KwaiMediaPlayerWrapper.class, "79")) {
            return;
        }

        awesomeCacheCallbacks.addCacheCallBack(callback);
    }

    @Override
    public void removeAwesomeCallBack(@NonNull AwesomeCacheCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, KwaiMediaPlayerWrapper.class, "80")) {
            return;
        }

        awesomeCacheCallbacks.removeCacheCallBack(callback);
    }

    /**
     * Same pattern: kept in playerEventListeners so it can be moved to the next player.
     */
    @Override
    public void addPlayerEventListener(PlayerEventListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "81")) {
            return;
        }

        playerEventListeners.add(listener);
        player.addPlayerEventListener(listener);
    }

    @Override
    public void removePlayerEventListener(PlayerEventListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "82")) {
            return;
        }

        playerEventListeners.remove(listener);
        player.removePlayerEventListener(listener);
    }

    /**
     * Throws unless PatchProxy handles the call, so internal listeners cannot be added through
     * this wrapper.
     */
    @Override
    public void addInternalListener(@NonNull InternalListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "83")) {
            return;
        }

        throw new UnsupportedOperationException("this is for internal use only");
    }

    @Override
    public int getVideoRotation() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "84");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return player.getVideoRotation();
    }

    /**
     * Stored in mediaListeners and added to the current player, so it follows the wrapper across
     * attaches.
     */
    @Override
    public void addMediaListener(@NonNull MediaListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "27")) {
            return;
        }

        mediaListeners.add(listener);
        player.addMediaListener(listener);
    }

    @Override
    public void removeMediaListener(@NonNull MediaListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "28")) {
            return;
        }

        mediaListeners.remove(listener);

        player.removeMediaListener(listener);
    }

    /**
     * Forwarded only; the mode is not stored and is not sent again on attach.
     */
    @Override
    public void setPlaybackMode(int mode) {
        if (PatchProxy.applyVoidInt(KwaiMediaPlayerWrapper.class, "85", this, mode)) {
            return;
        }
        player.setPlaybackMode(mode);
    }

    /**
     * The data source is not recorded, so a newly attached player does not receive it from this
     * wrapper.
     */
    @Override
    public boolean setDataSource(String path) {
        Object result = PatchProxy.applyOneRefs(path, this, KwaiMediaPlayerWrapper.class, "30");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.setDataSource(path);
    }

    @Override
    public boolean setDataSource(String path, Map<String, String> headers) {
        Object result = PatchProxy.applyTwoRefs(path, headers, this, KwaiMediaPlayerWrapper.class, "31");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return player.setDataSource(path, headers);
    }

    /**
     * Goes into the registry only; the player never sees this listener, and only
     * progressListenerAdapter is registered on players.
     */
    @Override
    public void addOnProgressChangeListener(OnProgressChangeListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "20")) {
            return;
        }

        this.progressListeners.add(listener);
    }

    @Override
    public void removeOnProgressChangeListener(OnProgressChangeListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "21")) {
            return;
        }

        this.progressListeners.remove(listener);
    }

    /**
     * Observers follow the same lazy-set pattern as state and playback listeners.
     */
    @Override
    public void addObserver(@NonNull PlayerObserver observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, KwaiMediaPlayerWrapper.class, "22")) {
            return;
        }

        if (this.observers == null) {
            this.observers = new CopyOnWriteArraySet<>();
        }
        this.observers.add(observer);
        player.addObserver(observer);
    }

    @Override
    public void removeObserver(@NonNull PlayerObserver observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, KwaiMediaPlayerWrapper.class, "23")) {
            return;
        }

        if (this.observers != null) {
            this.observers.remove(observer);
        }
        player.removeObserver(observer);
    }

    /**
     * The pair is sent again together by applyPlaybackMaterial. Before any call it holds the
     * constructor's values.
     */
    @Override
    public void setKwaivppFilters(int mode, String filters) {
        if (PatchProxy.applyVoidIntObject(KwaiMediaPlayerWrapper.class, "24", this, mode, filters)) {
            return;
        }
        // Both the mode and the filters string are stored before forwarding.
        this.kwaivppFilterMode = mode;
        this.kwaivppFilters = filters;
        player.setKwaivppFilters(mode, filters);
    }

    @Override
    public void addStateListener(@NonNull PlayerStateListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "25")) {
            return;
        }

        if (stateListeners == null) {
            stateListeners = new CopyOnWriteArraySet<>();
        }

        stateListeners.add(listener);

        player.addStateListener(listener);
    }

    /**
     * Does nothing locally while the set is still null, but still forwards the removal to the
     * player.
     */
    @Override
    public void removeStateListener(@NonNull PlayerStateListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "26")) {
            return;
        }

        if (stateListeners != null) {
            stateListeners.remove(listener);
        }

        player.removeStateListener(listener);
    }

    /**
     * Stored and sent again, so after setSpeed(2f) the next attached player receives setSpeed(2f)
     * through applyPlaybackMaterial.
     */
    @Override
    public void setSpeed(float speed) {
        if (PatchProxy.applyVoidFloat(KwaiMediaPlayerWrapper.class, "17", this, speed)) {
            return;
        }

        this.speed = speed;
        player.setSpeed(speed);
    }

    /**
     * Like progress listeners, these stay in the registry and reach no player directly.
     */
    @Override
    public void addLoadingListener(OnPlayerLoadingChangedListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "18")) {
            return;
        }

        this.loadingListeners.add(listener);
    }

    @Override
    public void removeLoadingListener(OnPlayerLoadingChangedListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KwaiMediaPlayerWrapper.class, "19")) {
            return;
        }

        this.loadingListeners.remove(listener);
    }

    /**
     * Returns the value stored under name before this call, or null if there was none, as
     * HashMap.put does. The cast to T is unchecked, so a caller expecting the wrong type gets a
     * ClassCastException where it uses the result.
     */
    @Override
    public <T> T putExtra(@NonNull String name, @NonNull Object value) {
        Object result = PatchProxy.applyTwoRefs(name, value, this, KwaiMediaPlayerWrapper.class, "13");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }

        if (extras == null) {
            extras = new HashMap<>();
        }
        return (T) extras.put(name, value);
    }

    /**
     * Returns null both when no extras exist yet and when name is absent.
     */
    @Override
    public <T> T getExtra(@NonNull String name) {
        Object result = PatchProxy.applyOneRefs(name, this, KwaiMediaPlayerWrapper.class, "14");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }

        T value = null;
        if (extras != null) {
            value = (T) extras.get(name);
        }
        return value;
    }

    /**
     * Removes and returns the stored value. The map stays allocated even when it becomes empty.
     */
    @Override
    public <T> T removeExtra(@NonNull String name) {
        Object result = PatchProxy.applyOneRefs(name, this, KwaiMediaPlayerWrapper.class, "15");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }

        T value = null;
        if (extras != null) {
            value = (T) extras.remove(name);
        }
        return value;
    }

    /**
     * Returns an empty string when player is null.
     */
    @Override
    public String getBriefVodStatJson() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "93");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (player != null) {
            return player.getBriefVodStatJson();
        }
        return "";
    }

    /**
     * Same fallback as the brief form: empty when player is null.
     */
    @Override
    public String getVodStatJson() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "92");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        if (player != null) {
            return player.getVodStatJson();
        }
        return "";
    }

    /**
     * False when player is null; otherwise the player's own answer.
     */
    @Override
    public boolean isSupportedPlayback() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "91");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (player == null) {
            return false;
        }
        return player.isSupportedPlayback();
    }

    /**
     * Returns null when player is null. detachListeners also reads this value to decide whether to
     * return early.
     */
    @Override
    public IWaynePlayer getWaynePlayer() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "8");
        if (result != PatchProxyResult.class) {
            return (IWaynePlayer) result;
        }
        if (player != null) {
            return player.getWaynePlayer();
        }
        return null;
    }

    /**
     * Falls back to "-1" when player is null, so toString never dereferences a null player.
     */
    @Override
    public String getSessionId() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "86");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (player != null) {
            return player.getSessionId();
        }
        return "-1";
    }

    /**
     * Every message is tagged KwaiMediaPlayerWrapper and prefixed with this wrapper and its
     * current player.
     */
    public final void log(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, KwaiMediaPlayerWrapper.class, "88")) {
            return;
        }
        LogManager.getInstance().log("KwaiMediaPlayerWrapper", prefix() + message);
    }

    /**
     * Builds the wrapper's toString, a space, then the player's toString and a space when player
     * is set. The wrapper's toString already includes getSessionId, so each log line carries the
     * session id of the player attached at that moment.
     */
    private String prefix() {
        Object result = PatchProxy.apply(this, KwaiMediaPlayerWrapper.class, "89");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        StringBuilder sb = new StringBuilder().append(this).append(" ");
        if (player != null) {
            sb.append(player).append(" ");
        }
        return sb.toString();
    }
}
