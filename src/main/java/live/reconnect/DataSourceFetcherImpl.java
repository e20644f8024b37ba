/*
 * Builds and runs one reconnect request for each fetchDataSource call, using the manager it wraps
 * for all shared state. The config source is chosen in a fixed priority: an installed
 * ReconnectStrategy first, then the paid-show endpoint, then the common reconnect endpoint. For
 * anchor fallback or pull-stream failure, a new provider URL is fetched and merged into the
 * manager's current config. The chosen Observable is wrapped with listener dispatch on the
 * callback scheduler and with delayed retries, and is delivered to the callback through
 * DataSourceCallbackAdapter.
 */
package live.reconnect;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.LiveRestartReason;
import com.kwai.video.waynelive.datasource.LiveDataSourceFetcher;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import app.feed7.FeedUtils;
import io.reactivex.Observable;
import response.ResponseMapper;
import scheduler.AppSchedulers;

import java.util.Objects;

public final class DataSourceFetcherImpl implements LiveDataSourceFetcher {
    public final LivePlayerReconnectManager manager;

    public DataSourceFetcherImpl(LivePlayerReconnectManager manager) {
        this.manager = manager;
    }

    @Override // com.kwai.video.waynelive.datasource.LiveDataSourceFetcher
    public final void fetchDataSource(LiveRestartReason liveRestartReason, LiveDataSourceFetcher.DataSourceFetchCallback callback) {
        Observable observable;
        LivePlayerReconnectManager manager = this.manager;
        Objects.requireNonNull(manager);
        // If the PatchProxy hook reports that it handled the call, nothing is fetched and the
        // callback is not invoked from here.
        if (PatchProxy.applyVoidTwoRefs(liveRestartReason, callback, manager, LivePlayerReconnectManager.class, "10")) {
            return;
        }
        // liveRestartReason is dereferenced here, so a null reason throws before any request
        // starts.
        manager.logger.i("fetchDataSource", "liveRestartReason", liveRestartReason.toString());
        // Only the strategy branch and the provider-URL branch change this flag.
        // ReconnectSuccessConsumer later uses it to decide whether to persist the configs.
        boolean shouldNotifyListener = true;
        if (manager.strategy != null) {
            manager.logger.i("delegate reconnect");
            // A strategy overrides every other branch, including the paid-show check and the
            // restart-reason checks. Its plan must supply a non-null observable, or the chain
            // below throws.
            ReconnectStrategy.ReconnectPlan plan = manager.strategy.planReconnect(liveRestartReason);
            observable = plan.configObservable;
            shouldNotifyListener = plan.notifyListeners;
        } else if (manager.feedWrapper.isPaidShowLive()) {
            manager.logger.i("paid show live reconnect");
            observable = api.LiveApi.getInstance().fetchPaidShowConfig(manager.feedWrapper.getLiveStreamId(), manager.feedWrapper.getUserId(), manager.feedWrapper.getServerExpTag(), manager.sourceTag, manager.pullType).map(new ResponseMapper<>());
        } else if (liveRestartReason != LiveRestartReason.ANCHOR_FALL_BACK && liveRestartReason != LiveRestartReason.PULL_STREAM_FAIL) {
            manager.logger.i("common reconnect");
            FeedLogCtx feedLogCtx = FeedUtils.getFeedLogCtx(manager.feedWrapper.mEntity);
            // The feed log context is sent as a JSON string, or as null when the feed has none.
            observable = api.LiveApi.getInstance().fetchReconnectConfig(manager.feedWrapper.getLiveStreamId(), manager.feedWrapper.getUserId(), manager.feedWrapper.getServerExpTag(), manager.sourceTag, manager.pullType, feedLogCtx != null ? feedLogCtx.toJsonString() : null).map(new ResponseMapper<>());
        } else {
            manager.logger.i("getNewProviderUrlV2 reconnect");
            Object apply = PatchProxy.apply(manager, LivePlayerReconnectManager.class, "13");
            // PlayConfigMerger writes the new URLs into manager.playConfig, so this branch emits
            // the manager's own config object. Persistence is switched off for this branch.
            observable = apply != PatchProxyResult.class ? (Observable) apply : api.LiveApi.getInstance().fetchNewProviderUrl(manager.feedWrapper.getLiveStreamId(), manager.feedWrapper.getUserId(), manager.feedWrapper.getExpTag(), manager.feedWrapper.getServerExpTag(), manager.sourceTag, manager.pullType).map(new ResponseMapper<>()).map(new PlayConfigMerger(manager));
            shouldNotifyListener = false;
        }
        // observeOn comes first, so the listener hooks and the callback run on callbackScheduler.
        // doOnSubscribe and doOnError sit before retryWhen, so every retried attempt fires
        // onReconnectStart again and every failed attempt calls onFailed. ReconnectErrorConsumer
        // only sees the error that ends the retries.
        observable.observeOn(AppSchedulers.callbackScheduler).doOnSubscribe(new ReconnectStartConsumer(manager)).doOnNext(new ReconnectSuccessConsumer(manager, shouldNotifyListener)).doOnError(new ReconnectFailureConsumer(manager, callback)).retryWhen(new LivePlayerReconnectManager.RetryWhenHandler(null)).subscribe(new DataSourceCallbackAdapter(callback), new ReconnectErrorConsumer(manager));
    }
}
