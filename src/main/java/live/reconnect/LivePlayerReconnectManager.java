/*
 * Holds the reconnect state for one live-stream feed and acts as the hub that the fetcher and the
 * RxJava consumers read from: feed wrapper, current play config, listeners, optional strategy and
 * logger. It also listens to player render events, and the start of video or audio rendering
 * resets the reconnect counters and the pending flag. Callers construct it with a feed, register
 * listeners, call createFetcher for the player, and call destroy to clear listeners and strategy,
 * dispose subscriptions and detach from the player. Most methods first let the PatchProxy hook
 * take over.
 */
package live.reconnect;

import io.reactivex.disposables.CompositeDisposable;

import androidx.collection.ArraySet;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.LiveStreamFeedWrapper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.datasource.LiveDataSourceFetcher;
import com.kwai.video.waynelive.debug.Logger;
import com.kwai.video.waynelive.listeners.LivePlayerRenderListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import player.LivePlayerEvents;

import java.util.Set;

public class LivePlayerReconnectManager implements LivePlayerReconnectApi, LivePlayerRenderListener {
    /**
     * Disposed in destroy. After that, RxJava's CompositeDisposable disposes anything added to it
     * immediately.
     */
    public CompositeDisposable disposables;
    public LiveStreamFeedWrapper feedWrapper;
    public boolean hasRetried;
    public LivePlayerController player;
    /**
     * Starts as the feed's config. On provider-URL reconnects, PlayConfigMerger overwrites its
     * fields in place, so the object identity stays the same.
     */
    public QLivePlayConfig playConfig;
    public int pullType;
    /**
     * Set to true at construction and again by resetReconnectState.
     */
    public boolean reconnectPending;
    public int reconnectTimes;
    public long retryDelayMs;
    public String sourceTag;
    public ReconnectStrategy strategy;
    /**
     * An ArraySet, so adding the same listener twice keeps a single entry.
     */
    public Set<ReconnectListener> listeners;
    public Logger logger;

    /** Turns the error stream of a failed fetch into delayed retries. */
    public static class RetryWhenHandler implements Function {
        public RetryWhenHandler() {
        }

        public RetryWhenHandler(Object obj) {
            this();
        }

        @Override
        public Object apply(Object obj) throws Exception {
            Observable observable = (Observable) obj;
            Object applyOneRefs = PatchProxy.applyOneRefs(observable, this, RetryWhenHandler.class, "1");
            // flatMap maps each upstream error through RetryDelayFunction. A timer emission
            // resubscribes the fetch; an error Observable ends the retries and reaches the
            // subscriber's error consumer.
            return applyOneRefs != PatchProxyResult.class ? (ObservableSource) applyOneRefs : observable.flatMap(new RetryDelayFunction(this));
        }
    }

    public LivePlayerReconnectManager(LiveStreamFeed liveStreamFeed, String sourceTag) {
        // When the hook takes over construction, none of these fields are initialised, not even
        // listeners or logger.
        if (!PatchProxy.applyVoidObjectObjectInt(LivePlayerReconnectManager.class, "1", this, liveStreamFeed, sourceTag, 0)) {
            this.logger = new Logger("LivePlayerReconnectManager");
            this.listeners = new ArraySet<>();
            this.reconnectPending = true;
            this.retryDelayMs = 0L;
            this.hasRetried = false;
            this.reconnectTimes = 0;
            this.disposables = new CompositeDisposable();
            this.feedWrapper = new LiveStreamFeedWrapper(liveStreamFeed);
            this.sourceTag = sourceTag;
            this.pullType = 0;
            this.playConfig = this.feedWrapper.getLivePlayConfig();
            // Overwrites the 0 assigned above, so retryDelayMs starts at 3.
            setDefaultRetryDelay();
        }
    }

    public final void setDefaultRetryDelay() {
        this.retryDelayMs = 3L;
    }

    @Override
    public void addListener(ReconnectListener reconnectListener) {
        if (PatchProxy.applyVoidOneRefs(reconnectListener, this, LivePlayerReconnectManager.class, "2")) {
            return;
        }
        // A null listener is ignored without error, and removeListener below does the same.
        if (reconnectListener != null) {
            this.listeners.add(reconnectListener);
        }
    }

    @Override // com.kwai.video.waynelive.listeners.LivePlayerRenderListener
    public void onAudioRenderingStart() {
        if (PatchProxy.applyVoid(this, LivePlayerReconnectManager.class, "7")) {
            return;
        }
        // Audio rendering start counts as recovered playback, exactly like video rendering start.
        resetReconnectState();
    }

    /**
     * This and the following render callbacks only forward to LivePlayerEvents and do not change
     * reconnect state.
     */
    @Override
    public void onLivePlayViewShow() {
        LivePlayerEvents.onLivePlayViewShow(this);
    }

    @Override
    public void onRenderingStartAfterResume() {
        LivePlayerEvents.onRenderingStartAfterResume(this);
    }

    @Override
    public void onSwitchToAudioStreamFromVideoStream() {
        LivePlayerEvents.onSwitchToAudioStreamFromVideoStream(this);
    }

    @Override
    public void onSwitchToVideoStreamFromAudioStream() {
        LivePlayerEvents.onSwitchToVideoStreamFromAudioStream(this);
    }

    @Override // com.kwai.video.waynelive.listeners.LivePlayerRenderListener
    public void onVideoRenderingBufferingEnd() {
        LivePlayerEvents.onVideoRenderingBufferingEnd(this);
    }

    @Override // com.kwai.video.waynelive.listeners.LivePlayerRenderListener
    public void onVideoRenderingBufferingStart() {
        LivePlayerEvents.onVideoRenderingBufferingStart(this);
    }

    @Override // com.kwai.video.waynelive.listeners.LivePlayerRenderListener
    public void onVideoRenderingStart() {
        if (PatchProxy.applyVoid(this, LivePlayerReconnectManager.class, "6")) {
            return;
        }
        resetReconnectState();
    }

    @Override
    public void removeListener(ReconnectListener reconnectListener) {
        if (PatchProxy.applyVoidOneRefs(reconnectListener, this, LivePlayerReconnectManager.class, "3")) {
            return;
        }
        if (reconnectListener != null) {
            this.listeners.remove(reconnectListener);
        }
    }

    @Override
    public void setReconnectStrategy(ReconnectStrategy reconnectStrategy) {
        // Not routed through the hook, and it accepts null, which restores the built-in branches
        // in fetchDataSource.
        this.strategy = reconnectStrategy;
    }

    @Override
    public void destroy() {
        if (PatchProxy.applyVoid(this, LivePlayerReconnectManager.class, "4")) {
            return;
        }
        // Listeners are cleared first, so a fetch that still emits afterwards reaches no listener.
        this.listeners.clear();
        this.strategy = null;
        this.disposables.dispose();
        LivePlayerController livePlayerController = this.player;
        // The player may be null if it was never attached. Nulling it makes a second destroy skip
        // this block.
        if (livePlayerController != null) {
            livePlayerController.removeRenderListener(this);
            this.player = null;
        }
    }

    @Override
    public LiveDataSourceFetcher createFetcher() {
        Object apply = PatchProxy.apply(this, LivePlayerReconnectManager.class, "9");
        // Each call returns a new fetcher, and all of them share this manager's state.
        return apply != PatchProxyResult.class ? (LiveDataSourceFetcher) apply : new DataSourceFetcherImpl(this);
    }

    public void resetReconnectState() {
        if (PatchProxy.applyVoid(this, LivePlayerReconnectManager.class, "8")) {
            return;
        }
        this.logger.i("resetReconnectTime ");
        // Restores the same values the constructor sets, including the default retry delay.
        this.reconnectTimes = 0;
        this.hasRetried = false;
        this.reconnectPending = true;
        setDefaultRetryDelay();
    }
}
