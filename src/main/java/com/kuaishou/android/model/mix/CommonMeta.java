package com.kuaishou.android.model.mix;

import java.io.Serializable;

import com.kwai.framework.model.common.Distance;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import app.photo.model.TagMaskConfig;

public class CommonMeta implements Serializable {
    public String mId;
    public String mExpTag;
    public String mServerExpTag;
    public String mListLoadSequenceID;
    public String mRealActionSubBizTag;
    public String mReportContext;
    public String mSource;
    public String mCaption;
    public String mCaptionToComment;
    public String recoLabel;
    public String mLocationDistanceStr;
    public String mCurrentNetwork;
    public String mCurrentCalveLioType;
    public int mType;
    public int mWidth;
    public int mHeight;
    public String mColor;
    public int mDirection;
    public int mPosition;
    public int mOriginPosition;
    public int mCurrentPosition;
    public int mFeedStreamType;
    public int mPullDownRefreshTime;
    public long mPredictWatchTime;
    public boolean mIsCloseLive;
    public boolean mDeduplication;
    public boolean mIsBackgroundPlayPhoto;
    public FeedLogCtx mFeedLogCtx;
    public FeedFriendInfo mFeedFriendInfo;
    public Distance mDistance;
    public String mFeedAttribute;
    public boolean mIsOutsideFeed;
    public TagMaskConfig mCoverCommonTags;
    public RankFeatures mRankFeatures;

    public RankFeatures getRankFeatures() {
        if (mRankFeatures == null) {
            mRankFeatures = new RankFeatures();
        }
        return mRankFeatures;
    }

    /** The ranking features the server sent with the feed. */
    public static class RankFeatures implements Serializable {
        public long featureValue;
        public boolean featureFlag;
    }
}
