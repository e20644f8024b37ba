/*
 * Converts each play config emitted by the reconnect fetch into a LiveDataSource that carries only
 * its four URL and manifest lists, and hands it to the player's fetch callback as a success. It is
 * the onNext subscriber at the end of the chain that DataSourceFetcherImpl builds.
 */
package live.reconnect;

import io.reactivex.functions.Consumer;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.datasource.LiveDataSourceFetcher;

public final class DataSourceCallbackAdapter implements Consumer {
    public final LiveDataSourceFetcher.DataSourceFetchCallback callback;

    public DataSourceCallbackAdapter(LiveDataSourceFetcher.DataSourceFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        LiveDataSourceFetcher.DataSourceFetchCallback callback = this.callback;
        QLivePlayConfig qLivePlayConfig = (QLivePlayConfig) obj;
        LiveDataSource liveDataSource = new LiveDataSource();
        liveDataSource.mPlayUrls = qLivePlayConfig.mPlayUrls;
        liveDataSource.mLiveAdaptiveManifests = qLivePlayConfig.mLiveAdaptiveManifests;
        liveDataSource.mMultiResolutionPlayUrls = qLivePlayConfig.mMultiResolutionPlayUrls;
        liveDataSource.mWebRTCAdaptiveManifests = qLivePlayConfig.mWebRTCAdaptiveManifests;
        callback.onSucceed(liveDataSource);
    }
}
