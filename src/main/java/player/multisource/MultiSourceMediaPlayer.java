/*
 * Lets playback move between sources by wrapping a Kwai media player. switchSource installs a
 * MidSwitcherAdapter with this object as its callback, and prepareAsync or prepareAsync2 starts
 * it. The adapter then calls back through onSwitchStart, onSwitched and onError. On the first
 * onSwitched after preparation, the factory builds the internal player for the active switcher,
 * and it is prepared, configured and attached; later switches only notify listeners. Errors from
 * the switcher, and from the inner Wayne player through WayneErrorAdapter, reach listeners via
 * notifyError. release and releaseAsync mark the object released, cancel the adapter's pending
 * work and drop its references.
 */
package player.multisource;

import app.base2.Disposables;
import app.music.switcher.MidSwitcherAdapter;
import app.music.switcher.PrepareRunnable;
import module.ConfigBuilder;
import app.playerlog.PlayerLogger;
import release.ReleaseCallback;
import app.source.PlayParam;
import multisource.RetryErrorInfo;
import app.util.TaskScheduler;

import com.kwai.async.AsyncExecutor;
import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.framework.player.core.KwaiMediaPlayerWrapper;
import com.kwai.framework.player.core.MediaPlayerImpl;
import com.kwai.framework.player.multisource.MultiSourceListener;
import com.kwai.framework.player.multisource.MultiSourcePlayerFactory;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.multisource.switcher.Switcher;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Every method here first asks PatchProxy whether it handles the call; if it does, its result is
 * returned and the body below is skipped.
 */
public class MultiSourceMediaPlayer extends KwaiMediaPlayerWrapper implements com.kwai.framework.player.multisource.MultiSourceMediaPlayer, MidSwitcherAdapter.SwitcherCallback {
    /**
     * Applied as the module spec of the internal player right after it is first built and
     * prepared; resetState clears it.
     */
    public ConfigBuilder buildConfig;
    /**
     * Set by notifyError and cleared at each switch start, so onError forwards switcher errors
     * only while nothing has been notified since the last switch began.
     */
    public boolean errorNotified;
    /**
     * Registered on the Wayne player of each internal player built by initInternalPlayer, so its
     * errors reach notifyError.
     */
    public OnWayneErrorListener errorListener;
    /**
     * Adapter created by switchSource; getActiveSwitcher prefers the switcher in the Wayne
     * player's build data over this field.
     */
    public MidSwitcherAdapter switcher;
    public MultiSourcePlayerFactory playerBuilder;
    /**
     * True until the first onSwitched after preparation uses it to build the internal player.
     */
    public boolean pendingInit;
    /**
     * Set by either prepare method; onSwitched ignores switches that arrive before it is set.
     */
    public boolean prepared;
    public boolean released;
    /**
     * Position the current source started from; getCurrentPosition reports it until rendering
     * begins.
     */
    public long startPosition;
    /**
     * Incremented for each internal player built; getRetryCount falls back to it when there is no
     * Wayne player.
     */
    public int retryCount;
    /**
     * A CopyOnWriteArraySet lets callbacks iterate while listeners are added or removed, and it
     * ignores duplicates.
     */
    public Set<MultiSourceListener> listeners;
    /**
     * Last type passed to onSwitchStart; initInternalPlayer passes whether it equals 3 into
     * PlayParam.
     */
    public int switchType;

    @Override
    public void onSwitchStart(int type) {
        if (PatchProxy.applyVoidInt(MultiSourceMediaPlayer.class, "24", this, type)) {
            return;
        }
        this.switchType = type;
        // Clearing the flag lets a failure of this new switch reach listeners again.
        this.errorNotified = false;
        PlayerLogger.get().info("MultiSourceMediaPlayerImplV3", this + " onStartSwitch ");
        for (MultiSourceListener listener : this.listeners) {
            listener.onStartSwitch(type);
        }
    }

    @Override
    public void onError(RetryErrorInfo error) {
        if (PatchProxy.applyVoidOneRefs(error, this, MultiSourceMediaPlayer.class, "27")) {
            return;
        }
        PlayerLogger.get().error("MultiSourceMediaPlayerImplV3", this + " switchHost failed ", error.error);
        Throwable exception = error.error;
        // Switch exceptions carry their own code; any other throwable is reported and notified
        // with code 0, while switch exceptions are sent to the event log only for code 2.
        boolean isSwitchException = exception instanceof PlaySourceSwitcher.PlaySourceSwitchException;
        int errorCode = 0;
        if (isSwitchException) {
            errorCode = ((PlaySourceSwitcher.PlaySourceSwitchException) exception).getErrorCode();
            if (errorCode == 2) {
                reportSwitchError(errorCode, error.error);
            }
        } else {
            reportSwitchError(0, exception);
        }
        // Reporting happens before this check, so a dropped duplicate still produces an event log
        // entry.
        if (this.errorNotified) {
            PlayerLogger.get().error("MultiSourceMediaPlayerImplV3", this + " has notify error before,drop this wtf ", error.error);
            return;
        }
        notifyError(errorCode, error);
    }

    public final void reportSwitchError(int code, Throwable throwable) {
        if (PatchProxy.applyVoidIntObject(MultiSourceMediaPlayer.class, "18", this, code, throwable)) {
            return;
        }
        AsyncExecutor.execute(new SwitchErrorReporter(code, throwable));
    }

    /**
     * The flag is set before listeners run; each listener gets onSwitchError with the code and
     * then onError with the full info. There is no errorNotified check here, so errors from
     * WayneErrorAdapter always reach listeners.
     */
    public final void notifyError(int errorCode, RetryErrorInfo error) {
        if (PatchProxy.applyVoidIntObject(MultiSourceMediaPlayer.class, "28", this, errorCode, error)) {
            return;
        }
        this.errorNotified = true;
        for (MultiSourceListener listener : this.listeners) {
            listener.onSwitchError(errorCode);
            listener.onError(error);
        }
    }

    @Override
    public void onSwitched(PlaySourceSwitcher.PlaySource source, int code) {
        if (PatchProxy.applyVoidObjectInt(MultiSourceMediaPlayer.class, "25", this, source, code)) {
            return;
        }
        PlayerLogger.get().info("MultiSourceMediaPlayerImplV3", this + " onSwitched");
        // Switches after release or before any prepare call are ignored entirely; listeners are
        // not told of them.
        if (this.released || !this.prepared) {
            return;
        }
        if (this.pendingInit) {
            // the first switched source builds the internal player
            this.pendingInit = false;
            if (PatchProxy.applyVoidOneRefs(source, this, MultiSourceMediaPlayer.class, "17")) {
                return;
            }
            try {
                // The new player starts at getCurrentPosition, which also becomes the new
                // startPosition inside initInternalPlayer.
                initInternalPlayer(getCurrentPosition());
                this.player.prepareAsync();
                KwaiPlayerApi internalPlayer = this.player;
                if (!PatchProxy.applyVoidOneRefs(internalPlayer, this, MultiSourceMediaPlayer.class, "31")) {
                    // The module spec is applied only after prepareAsync has been called on the
                    // new player.
                    ConfigBuilder options = this.buildConfig;
                    if (options != null) {
                        internalPlayer.setModuleSpec(options.build());
                    }
                }
                // Listeners learn of the first source only once its player has been built and
                // prepared.
                notifyPlaySourceChanged(source);
                return;
            } catch (IOException e) {
                PlayerLogger.get().error("MultiSourceMediaPlayerImplV3", "initInternalPlayer failed ", e);
                // An IOException is not a switch exception, so onError reports it and notifies
                // listeners with code 0, like any other failed switch.
                onError(new RetryErrorInfo(e, 2, 2));
                return;
            }
        }
        notifyPlaySourceChanged(source);
    }

    /**
     * Returns the switcher from the inner Wayne player's build data, cast to MidSwitcherAdapter,
     * or else the field; this is null before switchSource and after resetState unless a Wayne
     * player still holds one.
     */
    public final MidSwitcherAdapter getActiveSwitcher() {
        Object apply = PatchProxy.apply(this, MultiSourceMediaPlayer.class, "6");
        if (apply != PatchProxyResult.class) {
            return (MidSwitcherAdapter) apply;
        }
        IWaynePlayer waynePlayer = getInnerWaynePlayer();
        if (waynePlayer != null && waynePlayer.getWaynePlayerBuildData() != null) {
            Switcher buildSwitcher = waynePlayer.getWaynePlayerBuildData().getSwitcher();
            if (buildSwitcher != null) {
                return (MidSwitcherAdapter) buildSwitcher;
            }
        }
        return this.switcher;
    }

    public final void notifyPlaySourceChanged(PlaySourceSwitcher.PlaySource source) {
        if (PatchProxy.applyVoidOneRefs(source, this, MultiSourceMediaPlayer.class, "26")) {
            return;
        }
        for (MultiSourceListener multiSourceListener : this.listeners) {
            multiSourceListener.onSourceChanged(source);
        }
    }

    @Override
    public PlaySourceSwitcher.PlaySource getCurrentSource() {
        Object apply = PatchProxy.apply(this, MultiSourceMediaPlayer.class, "14");
        if (apply != PatchProxyResult.class) {
            return (PlaySourceSwitcher.PlaySource) apply;
        }
        MidSwitcherAdapter activeSwitcher = getActiveSwitcher();
        if (activeSwitcher != null) {
            return activeSwitcher.dataSourceInjector;
        }
        return null;
    }

    @Override
    public void releaseAsync(ReleaseCallback releaseFuture) {
        if (PatchProxy.applyVoidOneRefs(releaseFuture, this, MultiSourceMediaPlayer.class, "21")) {
            return;
        }
        resetState();
        this.player.releaseAsync(releaseFuture);
    }

    /**
     * Unless PatchProxy handles this step for the adapter, it cancels the adapter's posted prepare
     * task and disposes its fetch subscription, then drops the switcher, config and extras
     * references.
     */
    public final void resetState() {
        if (PatchProxy.applyVoid(this, MultiSourceMediaPlayer.class, "30")) {
            return;
        }
        this.released = true;
        MidSwitcherAdapter activeSwitcher = getActiveSwitcher();
        if (activeSwitcher != null && !PatchProxy.applyVoid(activeSwitcher, MidSwitcherAdapter.class, "10")) {
            TaskScheduler.cancel(activeSwitcher.pendingTask);
            Disposables.dispose(activeSwitcher.fetchDisposable);
        }
        this.switcher = null;
        this.buildConfig = null;
        this.extras = null;
    }

    @Override
    public void removeListener(MultiSourceListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, MultiSourceMediaPlayer.class, "23")) {
            return;
        }
        this.listeners.remove(listener);
    }

    public final IWaynePlayer getInnerWaynePlayer() {
        Object apply = PatchProxy.apply(this, MultiSourceMediaPlayer.class, "5");
        if (apply != PatchProxyResult.class) {
            return (IWaynePlayer) apply;
        }
        KwaiPlayerApi internalPlayer = this.player;
        // Returns null unless the internal player is a MediaPlayerImpl.
        if (internalPlayer instanceof MediaPlayerImpl) {
            return ((MediaPlayerImpl) internalPlayer).getWaynePlayer();
        }
        return null;
    }

    /**
     * Starts unreleased and unprepared with pendingInit set, so the first switch after preparation
     * builds the player; the given retryCount is the starting value that initInternalPlayer
     * increments.
     */
    public MultiSourceMediaPlayer(MultiSourcePlayerFactory factory, ConfigBuilder optionsBuilder, int retryCount) {
        if (PatchProxy.applyVoidObjectObjectInt(MultiSourceMediaPlayer.class, "1", this, factory, optionsBuilder, retryCount)) {
            return;
        }
        this.listeners = new CopyOnWriteArraySet<>();
        this.released = false;
        this.switchType = 0;
        this.pendingInit = true;
        this.errorNotified = false;
        this.startPosition = 0L;
        // One adapter instance serves this player and is registered on every internal player it
        // builds.
        this.errorListener = new WayneErrorAdapter(this);
        log("MultiSourceMediaPlayerImplV3 create");
        this.playerBuilder = factory;
        this.buildConfig = optionsBuilder;
        this.retryCount = retryCount;
    }

    @Override
    public void stop() {
        if (PatchProxy.applyVoid(this, MultiSourceMediaPlayer.class, "19")) {
            return;
        }
        super.stop();
    }

    @Override
    public boolean setDataSource(String path, Map<String, String> mapHeaders) {
        Object apply = PatchProxy.applyTwoRefs(path, mapHeaders, this, MultiSourceMediaPlayer.class, "11");
        if (apply == PatchProxyResult.class) {
            throw new UnsupportedOperationException("setDataSource(String, Map<String,String>) is not implemented");
        }
        return (Boolean) apply;
    }

    @Override
    public long getCurrentPosition() {
        Object apply = PatchProxy.apply(this, MultiSourceMediaPlayer.class, "29");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        long currentPosition = super.getCurrentPosition();
        if (currentPosition > 0L) {
            return currentPosition;
        }
        // until rendering starts, report the position the player was started at
        return !this.player.isVideoRenderingStart() && !this.player.isAudioRenderingStart() ? this.startPosition : currentPosition;
    }

    @Override
    public int getRetryCount() {
        Object apply = PatchProxy.apply(this, MultiSourceMediaPlayer.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        IWaynePlayer waynePlayer = getInnerWaynePlayer();
        if (waynePlayer != null) {
            return waynePlayer.getRetryCount();
        }
        return this.retryCount;
    }

    @Override
    public String getRetryDebugInfo() {
        Object apply = PatchProxy.apply(this, MultiSourceMediaPlayer.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        IWaynePlayer waynePlayer = getInnerWaynePlayer();
        if (waynePlayer != null) {
            return waynePlayer.getRetryDebugInfo();
        }
        return "";
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, MultiSourceMediaPlayer.class, "20")) {
            return;
        }
        resetState();
        if (!PatchProxy.applyVoid(this, MultiSourceMediaPlayer.class, "9")) {
            this.player.release();
        }
    }

    @Override
    public int getSourceIndex() {
        Object apply = PatchProxy.apply(this, MultiSourceMediaPlayer.class, "12");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        MidSwitcherAdapter activeSwitcher = getActiveSwitcher();
        if (activeSwitcher == null) {
            return 0;
        }
        return activeSwitcher.cdnIndex;
    }

    @Override
    public void addListener(MultiSourceListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, MultiSourceMediaPlayer.class, "22")) {
            return;
        }
        // A null listener is silently ignored.
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    /**
     * Example: with retryCount 0, the first build passes 1 and the given position into PlayParam.
     * The count and startPosition change before the switcher check, so they stay changed even when
     * it throws. The IllegalStateException and IllegalArgumentException thrown here are not
     * IOExceptions, so onSwitched's catch does not handle them.
     */
    public final void initInternalPlayer(long position) throws IOException {
        if (PatchProxy.applyVoidLong(MultiSourceMediaPlayer.class, "3", this, position)) {
            return;
        }
        int i = ++this.retryCount;
        this.startPosition = position;
        PlayParam playParam = new PlayParam(i, position, this.switchType == 3);
        MidSwitcherAdapter activeSwitcher = getActiveSwitcher();
        if (activeSwitcher == null) {
            log("self prepare player no switcher，check #mSwitcher init");
            throw new IllegalStateException("self prepare player no switcher");
        }
        KwaiPlayerApi builtPlayer = this.playerBuilder.createPlayerForSwitcher(playParam, activeSwitcher);
        if (builtPlayer == null) {
            throw new IllegalArgumentException("build player is null");
        }
        attachPlayer(builtPlayer);
        // The cast assumes the factory always returns a MediaPlayerImpl; any other type throws
        // ClassCastException here.
        IWaynePlayer playerListener = ((MediaPlayerImpl) builtPlayer).getWaynePlayer();
        // Errors from this player reach notifyError only through its Wayne player, so a player
        // without one gets no error listener.
        if (playerListener != null) {
            playerListener.addOnWayneErrorListener(this.errorListener);
        }
    }

    @Override
    public boolean setDataSource(String path) {
        Object apply = PatchProxy.applyOneRefs(path, this, MultiSourceMediaPlayer.class, "10");
        if (apply == PatchProxyResult.class) {
            throw new UnsupportedOperationException("setDataSource(String) is not implemented");
        }
        return (Boolean) apply;
    }

    @Override
    public void prepareAsync2() throws IllegalStateException {
        if (PatchProxy.applyVoid(this, MultiSourceMediaPlayer.class, "16")) {
            return;
        }
        log("prepareAsyncNow");
        if (!this.prepared) {
            this.prepared = true;
            MidSwitcherAdapter currentSwitcher = this.switcher;
            if (currentSwitcher != null) {
                currentSwitcher.switchToFirst();
            }
        }
    }

    @Override
    public void prepareAsync() {
        if (PatchProxy.applyVoid(this, MultiSourceMediaPlayer.class, "15")) {
            return;
        }
        log("prepareAsync");
        if (!this.prepared) {
            this.prepared = true;
            MidSwitcherAdapter currentSwitcher = this.switcher;
            if (currentSwitcher != null) {
                if (!PatchProxy.applyVoid(currentSwitcher, MidSwitcherAdapter.class, "2")) {
                    // The posted task is kept in pendingTask so resetState can cancel it.
                    currentSwitcher.pendingTask = new PrepareRunnable(currentSwitcher);
                    TaskScheduler.post(currentSwitcher.pendingTask);
                }
            }
        }
    }

    @Override
    public void switchSource(PlaySourceSwitcher playSwitcher, long position) {
        if (PatchProxy.applyVoidObjectLong(MultiSourceMediaPlayer.class, "13", this, playSwitcher, position)) {
            return;
        }
        this.startPosition = position;
        this.switcher = new MidSwitcherAdapter(playSwitcher, this);
    }
}
