package com.kuaishou.android.model.mix;

import com.kuaishou.android.model.music.Music;
import com.kwai.components.feedmodel.feed.KaraokeModel;
import com.kwai.framework.model.ExtendableModelMap;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.postwork.PostStatus;
import com.velbeno.gifshow.model.SimpleEvdeLia;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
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
    // 1 when the current user likes the photo, 0 otherwise.
    public int mLiked;
    public int mHated;
    public int mPlaybackLikeCount;
    // The likers shown with the photo.
    public List<User> mExtraLikers = new ArrayList<>();
    // The post work this photo was uploaded by; -1 when it was not posted from this device.
    public int mPostWorkInfoId = -1;
    // The upload state of that post work; null when there is none.
    public PostStatus mPostWorkStatus;

    private transient PublishSubject<PhotoMeta> changes;
    private static final PublishSubject<PhotoMeta> SYNC = PublishSubject.create();

    public boolean isLiked() {
        return mLiked == 1;
    }

    private synchronized PublishSubject<PhotoMeta> changes() {
        if (changes == null) {
            changes = PublishSubject.create();
        }
        return changes;
    }

    // This meta's changes, as notifyChanged reports them.
    public Observable<PhotoMeta> observable() {
        return changes();
    }

    public void notifyChanged(PhotoMeta meta) {
        changes().onNext(meta);
    }

    // Tells every other meta of the same photo, through syncs(), that this one changed.
    public void fireSync() {
        notifyChanged(this);
        SYNC.onNext(this);
    }

    public static Observable<PhotoMeta> syncs() {
        return SYNC;
    }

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
