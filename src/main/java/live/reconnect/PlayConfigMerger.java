/*
 * Serves as the last map step of the provider-URL reconnect, so the stream emits the manager's own
 * play config updated from the response rather than the response object itself. The four URL and
 * manifest lists are cleared and refilled, so the same list instances are kept, while the scalar
 * fields are assigned directly. If the hook takes over, no fields are changed, but the manager's
 * config is still returned.
 */
package live.reconnect;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Function;

/** Copies the stream fields of a freshly fetched config into the manager's current play config. */
public final class PlayConfigMerger implements Function {
    public final LivePlayerReconnectManager manager;

    public PlayConfigMerger(LivePlayerReconnectManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        // Read before the hook runs. obj must be a non-null QLivePlayConfig, or the field reads
        // below throw.
        QLivePlayConfig qLivePlayConfig = this.manager.playConfig;
        QLivePlayConfig qLivePlayConfig2 = (QLivePlayConfig) obj;
        if (!PatchProxy.applyVoidTwoRefs(qLivePlayConfig, qLivePlayConfig2, this.manager, LivePlayerReconnectManager.class, "17")) {
            // Clearing and refilling instead of reassigning means that anything holding these list
            // instances, such as a LiveDataSource built from this config earlier, sees the new
            // URLs.
            qLivePlayConfig.mPlayUrls.clear();
            qLivePlayConfig.mPlayUrls.addAll(qLivePlayConfig2.mPlayUrls);
            qLivePlayConfig.mLiveAdaptiveManifests.clear();
            qLivePlayConfig.mLiveAdaptiveManifests.addAll(qLivePlayConfig2.mLiveAdaptiveManifests);
            qLivePlayConfig.mMultiResolutionPlayUrls.clear();
            qLivePlayConfig.mMultiResolutionPlayUrls.addAll(qLivePlayConfig2.mMultiResolutionPlayUrls);
            qLivePlayConfig.mWebRTCAdaptiveManifests.clear();
            qLivePlayConfig.mWebRTCAdaptiveManifests.addAll(qLivePlayConfig2.mWebRTCAdaptiveManifests);
            qLivePlayConfig.mLiveStreamId = qLivePlayConfig2.mLiveStreamId;
            qLivePlayConfig.mStat = qLivePlayConfig2.mStat;
            qLivePlayConfig.mLivePolicy = qLivePlayConfig2.mLivePolicy;
            qLivePlayConfig.mIsShopLive = qLivePlayConfig2.mIsShopLive;
            qLivePlayConfig.mLocale = qLivePlayConfig2.mLocale;
            qLivePlayConfig.mIsFromLiveMate = qLivePlayConfig2.mIsFromLiveMate;
            qLivePlayConfig.mPatternType = qLivePlayConfig2.mPatternType;
            qLivePlayConfig.mSubType = qLivePlayConfig2.mSubType;
            qLivePlayConfig.mServerExpTag = qLivePlayConfig2.mServerExpTag;
            qLivePlayConfig.mLandscape = qLivePlayConfig2.mLandscape;
            qLivePlayConfig.mIsLiveShowMultiTab = qLivePlayConfig2.mIsLiveShowMultiTab;
            // The old race object has its state cleared before the field is replaced by the result
            // of copyRace on the fetched config.
            qLivePlayConfig.mRace.clearState();
            qLivePlayConfig.mRace = qLivePlayConfig2.mRace.copyRace();
            qLivePlayConfig.mAttach = qLivePlayConfig2.mAttach;
            qLivePlayConfig.mIsSpecialAccount = qLivePlayConfig2.mIsSpecialAccount;
            qLivePlayConfig.mEnableNextRetry = qLivePlayConfig2.mEnableNextRetry;
            qLivePlayConfig.mNextRetryIntervalSecond = qLivePlayConfig2.mNextRetryIntervalSecond;
        }
        // ReconnectSuccessConsumer therefore receives this same object as both the new and the
        // current config.
        return this.manager.playConfig;
    }
}
