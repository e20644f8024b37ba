package com.velbeno.gifshow.entity;

import com.kuaishou.android.live.model.LiveStreamModel;
import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoronaModelMeta;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.mix.SameFrameInfo;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kuaishou.android.model.music.Music;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.components.feedmodel.feed.KaraokeModel;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.SimpleEvdeLia;
import com.velbeno.gifshow.postwork.PostStatus;

import java.io.Serializable;
import java.util.List;

import actionreport.ActionReport;
import app.accessors.AccessorReaders;
import app.log.FeedLogCtxConverter;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import app.feed7.FeedUtils;
import app.photo.model.FlashTemplate;
import app.photo.model.PageNavigator;

public class QPhoto implements Serializable, model.DataItem {

    public BaseFeed mEntity;

    private String mExpTag;
    private String mServerExpTag;
    private String mListLoadSequenceID;
    private String mSearchSessionId;
    private String mRecoTag;
    private String mPrefetchReason;
    private String mFilterAbnormalPhotoReason;
    private int mPosition = -1;
    private int mSource;
    private int mFeedStreamType;
    private boolean mPrefetch;
    private boolean mPlayFailed;
    private boolean mRecShowed;
    private boolean mCoverPrefetched;
    private int mCacheType;

    public QPhoto(BaseFeed entity) {
        mEntity = entity;
    }

    public boolean mDisallowComment;

    public boolean isAllowComment() {
        return !mDisallowComment;
    }

    /** Set for a photo whose author does not allow others to download it. */
    public boolean mDisallowDownload;

    public boolean isAllowPhotoDownload() {
        return !mDisallowDownload;
    }

    /** Set for a photo that only some viewers may see. */
    public boolean mNotPublic;

    public boolean isPublic() {
        return !mNotPublic;
    }

    public QComment newComment(String content, String replyToUserId, String replyToCommentId, User user) {
        QComment comment = new QComment();
        comment.mComment = content;
        comment.mReplyToUserId = replyToUserId;
        comment.mReplyToCommentId = replyToCommentId;
        comment.mUser = user;
        comment.mCreated = System.currentTimeMillis();
        comment.mLocalCreated = true;
        return comment;
    }

    public BaseFeed getEntity() {
        return mEntity;
    }

    public User getUser() {
        return mEntity == null ? null : mEntity.get(User.class);
    }

    public String getUserId() {
        User user = getUser();
        return user == null ? null : user.mId;
    }

    public String getUserName() {
        User user = getUser();
        return user == null ? null : user.mName;
    }

    public String getKwaiId() {
        User user = getUser();
        return user == null ? null : user.mKwaiId;
    }

    public PhotoMeta getPhotoMeta() {
        return mEntity == null ? null : mEntity.get(PhotoMeta.class);
    }

    public boolean isMine() {
        String userId = getUserId();
        return userId != null && userId.equals(QCurrentUser.ME.getId());
    }

    public List<SimpleEvdeLia> getMagicFaces() {
        PhotoMeta meta = getPhotoMeta();
        return meta == null ? null : meta.mMagicFaces;
    }

    public Music getMusic() {
        PhotoMeta meta = getPhotoMeta();
        return meta == null ? null : meta.mMusic;
    }

    public SameFrameInfo getSameFrameInfo() {
        PhotoMeta meta = getPhotoMeta();
        return meta == null ? null : meta.mSameFrameInfo;
    }

    public FlashTemplate getFlashPhotoTemplate() {
        return mEntity == null ? null : mEntity.get(FlashTemplate.class);
    }

    public int getPostWorkInfoId() {
        PhotoMeta meta = getPhotoMeta();
        return meta == null ? -1 : meta.mPostWorkInfoId;
    }

    public PostStatus getFeedStatus() {
        PhotoMeta meta = getPhotoMeta();
        return meta == null ? null : meta.mPostWorkStatus;
    }

    public boolean disableTranscodeHiddenUserInfo() {
        PhotoMeta meta = getPhotoMeta();
        return meta != null && meta.mDisableTranscodeHiddenUserInfo;
    }

    public boolean isUnknownType() {
        // A feed the parser could not type stays a bare BaseFeed.
        return mEntity == null || mEntity.getClass() == BaseFeed.class;
    }

    public boolean isLiveStream() {
        return mEntity instanceof LiveStreamFeed;
    }

    public boolean isAd() {
        return mEntity.get(PhotoAdvertisement.class) != null;
    }

    public boolean isVideoType() {
        return mEntity instanceof VideoFeed;
    }

    public boolean isPayCourse() {
        return mEntity instanceof VideoFeed && ((VideoFeed) mEntity).isPayCourse();
    }

    /** A video whose VideoMeta carries a (v2) media manifest, whose representations give its qualities. */
    public boolean useMultiRateV2() {
        VideoMeta meta = mEntity == null ? null : mEntity.get(VideoMeta.class);
        return meta != null && meta.mMediaManifest != null;
    }

    public boolean isImageType() {
        return mEntity != null && FeedUtils.isImageFeed(mEntity);
    }

    /** A karaoke MV: a video feed that carries karaoke info. */
    public boolean isKtvMv() {
        return mEntity instanceof VideoFeed && FeedUtils.getKaraokeInfo(mEntity) != null;
    }

    public boolean isKtvSong() {
        return mEntity != null && FeedUtils.getKaraokeInfo(mEntity) != null;
    }

    public boolean isAtlasPhotos() {
        return mEntity != null && FeedUtils.isAtlasPhotos(mEntity);
    }

    public boolean isLongPhotos() {
        return mEntity != null && FeedUtils.isLongPhotos(mEntity);
    }

    public boolean isSinglePhoto() {
        return mEntity != null && FeedUtils.isSinglePhoto(mEntity);
    }

    public String getLiveAudienceCount() {
        LiveStreamModel liveStreamModel = mEntity == null ? null : mEntity.get(LiveStreamModel.class);
        return liveStreamModel != null ? liveStreamModel.mAudienceCount : null;
    }

    public boolean isMoodType() {
        return PhotoType.fromFeed(mEntity) == PhotoType.MOOD;
    }

    public long getVideoMetaDuration() {
        VideoMeta videoMeta = mEntity == null ? null : mEntity.get(VideoMeta.class);
        return videoMeta != null ? videoMeta.mDuration : 0L;
    }

    public FusionInfo getFusionInfo() {
        return mEntity == null ? null : FeedUtils.getFeedFusionInfo(mEntity);
    }

    /** A fusion video carries a FusionInfo, whose duration stands for the video's (app.feed7.FeedUtils). */
    public boolean isFusionVideo() {
        return getFusionInfo() != null;
    }

    /** The biz type of the photo's plc entry, 0 without one. */
    public int getPlcType() {
        com.kuaishou.android.model.mix.PlcEntryStyleInfo info = getPlcEntryStyleInfo();
        return info != null ? info.mBizType : 0;
    }

    /** An eyemax photo is a stereo (panoramic) video. */
    public boolean isEyeMax() {
        return mEntity != null && FeedUtils.hasStereoType(mEntity);
    }

    public PageNavigator getCoronaFeedVipInfo() {
        return mEntity == null ? null : AccessorReaders.getObject(mEntity, CoronaModelMeta.class, meta -> meta.mCoronaFeedVipInfo);
    }

    public String getPhotoId() {
        return mEntity == null ? null : mEntity.getId();
    }

    public String getExpTag() {
        return mExpTag;
    }

    public void setExpTag(String expTag) {
        mExpTag = expTag;
    }

    private transient ActionReport.Fetcher mActionReportFetcher;

    public boolean isLiked() {
        PhotoMeta meta = getPhotoMeta();
        return meta != null && meta.isLiked();
    }

    // The source that a login started from this photo names: its author and its id.
    public String getFullSource() {
        return "photo/" + getUserId() + "/" + getPhotoId();
    }

    // Where the action report sent with a like comes from; null when nobody set one.
    public ActionReport.Fetcher getActionReportFetcher() {
        return mActionReportFetcher;
    }

    public FeedLogCtx getFeedLogCtx() {
        return mEntity == null ? null : FeedUtils.getFeedLogCtx(mEntity);
    }

    // The feed's log context as JSON, or null when the feed has none.
    public String getFeedLogCtxString() {
        FeedLogCtx ctx = getFeedLogCtx();
        return ctx == null ? null : FeedLogCtxConverter.convert(ctx);
    }

    public String getServerExpTag() {
        return mServerExpTag != null ? mServerExpTag : mExpTag;
    }

    public String getListLoadSequenceID() {
        return mListLoadSequenceID;
    }

    public void setListLoadSequenceID(String listLoadSequenceID) {
        mListLoadSequenceID = listLoadSequenceID;
    }

    public String getSearchSessionId() {
        return mSearchSessionId;
    }

    public String getRecoTag() {
        return mRecoTag;
    }

    public String getPrefetchReason() {
        return mPrefetchReason;
    }

    public boolean isPrefetch() {
        return mPrefetch;
    }

    public boolean isPlayFailed() {
        return mPlayFailed;
    }

    public String getFilterAbnormalPhotoReason() {
        return mFilterAbnormalPhotoReason;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPositionInPage(int position) {
        mPosition = position;
    }

    public int getSource() {
        return mSource;
    }

    public void setSource(int source) {
        mSource = source;
    }

    public void setFeedStreamType(int feedStreamType) {
        mFeedStreamType = feedStreamType;
    }

    public boolean isRecShowed() {
        return mRecShowed;
    }

    public void setRecShowed(boolean recShowed) {
        mRecShowed = recShowed;
    }

    public boolean isCoverPrefetched() {
        return mCoverPrefetched;
    }

    public void setCoverPrefetched(boolean coverPrefetched) {
        mCoverPrefetched = coverPrefetched;
    }

    public void updateWithServer(QPhoto serverPhoto) {
        if (serverPhoto == null || serverPhoto.mEntity == null) {
            return;
        }
        mEntity = serverPhoto.mEntity;
        if (serverPhoto.mServerExpTag != null) {
            mServerExpTag = serverPhoto.mServerExpTag;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QPhoto)) {
            return false;
        }
        String id = getPhotoId();
        return id != null && id.equals(((QPhoto) o).getPhotoId());
    }

    @Override
    public boolean isSame(Object other) {
        return equals(other);
    }

    @Override
    public int hashCode() {
        String id = getPhotoId();
        return id == null ? 0 : id.hashCode();
    }

    public int getCacheType() {
        return mCacheType;
    }

    public boolean isShareToFollow() {
        return mEntity != null && FeedUtils.getShareToFollowModel(mEntity) != null;
    }

    public int getWidth() {
        CommonMeta meta = mEntity == null ? null : mEntity.get(CommonMeta.class);
        return meta == null ? 0 : meta.mWidth;
    }

    /** Width over height of the photo as the detail page shows it, e.g. 0.5625 for 9:16. */
    public float getDetailDisplayAspectRatio() {
        CommonMeta meta = mEntity == null ? null : mEntity.get(CommonMeta.class);
        return meta == null ? 0F : meta.mWidth / (float) meta.mHeight;
    }

    public CoverMeta getCoverMeta() {
        return FeedUtils.getCoverMeta(mEntity);
    }

    public com.kuaishou.android.model.mix.PlcEntryStyleInfo getPlcEntryStyleInfo() {
        return mEntity == null ? null : mEntity.get(com.kuaishou.android.model.mix.PlcEntryStyleInfo.class);
    }

    public ImageMeta.Atlas getAtlasInfo() {
        ImageMeta meta = mEntity == null ? null : mEntity.get(ImageMeta.class);
        return meta == null ? null : meta.mAtlas;
    }

    public CDNUrl[] getAtlasMusicCdn() {
        ImageMeta.Atlas atlas = getAtlasInfo();
        return atlas == null ? null : atlas.mMusicCdnList;
    }

    public ImageMeta.Atlas getSinglePicture() {
        ImageMeta meta = mEntity == null ? null : mEntity.get(ImageMeta.class);
        return meta == null ? null : meta.getSinglePictureIfValid();
    }

    public CDNUrl[] getSinglePictureMusicCdn() {
        ImageMeta.Atlas picture = getSinglePicture();
        return picture == null ? null : picture.mMusicCdnList;
    }

    public CDNUrl[] getKtvMusicCdn() {
        KaraokeModel.KaraokeInfo info = mEntity == null ? null : FeedUtils.getKaraokeInfo(mEntity);
        return info == null ? null : info.mMusicCdnList;
    }

    /** The first video url, or null when the photo has none. */
    public CDNUrl getDefaultVideoCdnUrl() {
        VideoMeta meta = mEntity == null ? null : mEntity.get(VideoMeta.class);
        return meta == null || meta.mVideoUrls == null || meta.mVideoUrls.length == 0 ? null : meta.mVideoUrls[0];
    }
}
