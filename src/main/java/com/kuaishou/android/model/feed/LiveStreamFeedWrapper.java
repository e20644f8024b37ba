package com.kuaishou.android.model.feed;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kuaishou.android.model.mix.CommonMeta;

import app.feed7.FeedUtils;

/**
 * Reads the ids, log tags and play config of a live feed.
 */
public class LiveStreamFeedWrapper {
    public final LiveStreamFeed mEntity;

    public LiveStreamFeedWrapper(LiveStreamFeed feed) {
        mEntity = feed;
    }

    public String getLiveStreamId() {
        return mEntity.mLiveStreamId;
    }

    public String getUserId() {
        return mEntity.mUser != null ? mEntity.mUser.mId : null;
    }

    public String getExpTag() {
        CommonMeta meta = mEntity.get(CommonMeta.class);
        return meta != null ? meta.mExpTag : null;
    }

    public String getListLoadSequenceID() {
        CommonMeta meta = mEntity.get(CommonMeta.class);
        return meta != null ? meta.mListLoadSequenceID : null;
    }

    public String getServerExpTag() {
        return FeedUtils.getServerExpTag(mEntity);
    }

    public boolean isPaidShowLive() {
        return mEntity.mLiveStreamModel != null && mEntity.mLiveStreamModel.mIsPaidShow;
    }

    public boolean isVideoText() {
        return mEntity.mLiveStreamModel != null && mEntity.mLiveStreamModel.mIsVideoText;
    }

    public String getKsOrderId() {
        return mEntity.mLiveStreamModel != null ? mEntity.mLiveStreamModel.mKsOrderId : null;
    }

    public QLivePlayConfig getLivePlayConfig() {
        return mEntity.get(QLivePlayConfig.class);
    }
}
