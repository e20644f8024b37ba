package com.kuaishou.android.model.mix;

import com.kuaishou.android.model.music.Music;
import com.kwai.components.feedmodel.feed.KaraokeModel;
import com.kwai.framework.model.ExtendableModelMap;
import com.velbeno.gifshow.model.SimpleEvdeLia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoMeta {
    public final Map<String, Object> mPartData = new HashMap<>();
    public String mPhotoId;
    public long mUserId;
    public ShareToFollowModel mShareToFollowModel;
    public KaraokeModel mKaraokeModel;
    public boolean isFromCache;
    public boolean mDisableLikeAnimations;
    public boolean mIsPauseStatus;
    public String mShowPos;
    public Music mMusic;
    public PhotoDisplayLocationInfo mPhotoDisplayLocationInfo;
    public PhotoTextLocationInfo mPhotoTextLocationInfo;
    public SurveyMeta mSurveyMeta;
    public VideoQualityInfo mVideoQualityInfo;
    public int mLikeCount;
    public List<SimpleEvdeLia> mMagicFaces;
    public SameFrameInfo mSameFrameInfo;
    public ExtendableModelMap mExtraMap = new ExtendableModelMap();
    public boolean mDisableTranscodeHiddenUserInfo;

    public KaraokeModel.KaraokeInfo getKaraokeInfo() {
        return mKaraokeModel != null ? mKaraokeModel.mKaraokeInfo : null;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public Object getPartData(String key) {
        return mPartData.get(key);
    }
}
