package com.kuaishou.android.model.mix;

import com.kuaishou.android.model.entity.PlayerPanelFeatureType;
import com.kuaishou.android.model.feed.VisibilityExpiration;
import com.kuaishou.android.model.music.Music;
import com.kuaishou.android.model.music.MusicWheelInfo;
import com.kwai.components.feedmodel.BottomEntryInfo;
import com.kwai.components.feedmodel.HotSpotInfo;
import com.kwai.components.feedmodel.KwaiCoinTaskInfo;
import com.kwai.components.feedmodel.OperationBarInfo;
import com.kwai.components.feedmodel.PhotoJudgementStatusInfo;
import com.kwai.components.feedmodel.ProgressHighLightInfo;
import com.kwai.components.feedmodel.RewardPhotoInfo;
import com.kwai.components.feedmodel.SearchAiScriptInfo;
import com.kwai.components.feedmodel.SummaryInfo;
import com.kwai.components.feedmodel.feed.KaraokeChorusModel;
import com.kwai.components.feedmodel.feed.KaraokeModel;
import com.kwai.components.feedmodel.feed.KaraokeScoreInfo;
import com.kwai.framework.model.ExtendableModelMap;
import com.kwai.framework.model.user.QUserContactName;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.model.EditInfo;
import com.velbeno.gifshow.model.SimpleEvdeLia;
import com.velbeno.gifshow.postwork.PostStatus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config4.ActionListConfig;
import app.photo.model.ActivityUserIconMode;
import app.photo.model.BizShowInfo;
import app.photo.model.BottomComponentMaterial;
import app.photo.model.CoCreateInfo;
import app.photo.model.CoCreateInvitationInfo;
import app.photo.model.CollectPopup;
import app.photo.model.IconStyle;
import app.photo.model.KgTag;
import app.photo.model.LabelFeatureEntry;
import app.photo.model.LikeActivityConfig;
import app.photo.model.LivePlaybackInfo;
import app.photo.model.OperationExpTagDisplayInfo;
import datamap.DataMapOwner;

public class PhotoMeta extends DataMapOwner {

    public int mRecoType;
    public QuestionnaireInfo mQuestionnaireInfo;
    public long mCollectCount;
    public int mViewCount;
    public boolean mHasAtlasText;
    public String mAtlasDetailTitleType;
    public boolean mEnhanceDescAreaCollectButton;
    public int mFollowShootType;
    public SummaryInfo mSummaryInfo;
    public boolean mHasSurvey;
    public Map<String,  String> mGeminiLogParams;
    public SimpleEvdeLia mEvdeLia;
    public boolean mPlcHighPriorityThanBottomEntry;
    public int mPhotoFollowingIntensify;
    public List<String> mFeedbackEntryIds;
    public String mDisplayTime;
    public String mMockFeedShareSubBiz;
    public boolean mViewerEntrance;
    public String mPlcEntryStyleData;
    public LabelFeatureEntry mLabelFeatureEntry;
    public int mSimilarPhotoStyle;
    public boolean mShowLikeCount;
    public int mOverallDetailSlideDifferent;
    public String mRecommendHintTextSourceId;
    public boolean mEnableStrengthenEntrance;
    public VisibilityExpiration mVisibilityExpiration;
    public String mAcquaintanceFeedRelationText;
    public boolean activityLike;
    public boolean mIsPhotoCopyTop;
    public boolean mIsPending;
    // Set while a reward of the photo is being animated; not part of the server's data.
    public transient boolean mIsPrivate;
    public int mFastCommentType;
    public boolean mEnableFullScreenPlay;
    public boolean mShowFriendInviteButton;
    public int mFriendsVisibility;
    public int mInteractStickerType;
    public boolean mEnableSpecialFocus;
    public String mAcquaintanceDetailRelationText;
    public int mPhotoCommentLimitType;
    public int mFromSourceType;
    public OperationBarInfo mOperationBarInfo;
    public int mActionSurveyType;
    public boolean mIsPlayFailed;
    public CollectFeedInfo mCollectFeedInfo;
    public String mLiveRoomType;
    public TagItem mRecoReasonTag;
    public boolean mHasEvdeLiaTag;
    public List<User> mFollowLikers;
    public String mMessageGroupId;
    public String mDisclaimerMessage;
    public boolean mEnhanceCommentInputBox;
    public int mPlayingPhotoMinSuspendHeight;
    public List<QComment> mExtraComments;
    public InterestManageSnackBarInfo mInterestManageSnackBarInfo;
    public FollowShootModel mFollowShootModel;
    public int mDetailMorePhotosRecoType;
    public int mDownloadCount;
    public boolean mUseLive;
    public List<QComment> mGodCommentList;
    public boolean mEnableClsGuide;
    public boolean mMyfollowShowTime;
    public boolean mIsUserStatus;
    public LipsSyncModel mLipsSyncModel;
    public int mShareCount;
    public int mFeatureSimilarPhotoStyle;
    public boolean mNeedActionSurvey;
    public CoCreateInfo mCoCreateInfo;
    public LikeActivityConfig mFeedSwitches;
    public CollectGuideInfo mCollectGuideInfo;
    public boolean mEnableCoronaDetailPage;
    public KYInfo mKyInfo;
    public boolean mEnableCommentTabs;
    public boolean mCurrentLivingState;
    public boolean mTagTop;
    public List<String> mSupportSurveyActionList;
    public int mPlaybackViewCount;
    public long mAiCutPhotoStyleId;
    public CollectRevisitGuidance mCollectRevisitGuidance;
    public List<QComment> mExposeComments;
    public MusicWheelInfo mMusicWheelInfo;
    public String mRecommendHintTextSourceType;
    public String mRecommendStripe;
    public boolean activityPressLike;
    public BridgeModuleSpec mPhotoCommentVoteInfo;
    public Music mSoundTrack;
    public boolean mHasMusicTag;
    public KaraokeScoreInfo mKaraokeScoreInfo;
    public String ptp;
    public String mCommentAtBubbleMessage;
    public int mViewerCount;
    public Map<String,  String> mLikeContentMap;
    public String mTime;
    public SummaryViewModel mFeedBottomRightSummary;
    public PostShowInfo mPostShowInfo;
    public String mToolBoxButtonText;
    public boolean mNoNeedToRequestPlcEntryStyleInfo;
    public EditInfo mEditInfo;
    public List<DynamicTabInfo> mCommentDynamicTabsInfo;
    public CollectPopup mCollectPopup;
    public boolean mHasGodCommentShow;
    public boolean mNeedEnhanceEvdeLiaTag;
    public boolean mAllowSameFrame;
    public String mKwaiId;
    public String mFansTopGuideTips;
    public SearchAiScriptInfo mSearchAiScriptInfo;
    public boolean mSubscribeNotification;
    public BizShowInfo mFashionShowInfo;
    public fanstop.FansTopCommentTopBarInfo mFansTopCommentTopBarInfo;
    public long mTimeStamp;
    public BradeRa mBradeRa;
    public ExtEntryModel mExtEntryModel;
    public PlcEntryStyleInfo mPlcEntryStyleInfo;
    public boolean mStarci;
    public int mForwardCount;
    public int mVideoColdStartType;
    public String mRecommendHintText;
    public int mSupportType;
    public OperationExpTagDisplayInfo mOperationExpTagDisplayInfo;
    public PhotoJudgementStatusInfo mPhotoJudgementStatusInfo;
    public ActionListConfig mSelectionSurveyActions;
    public String mFeedbackDetailParams;
    public VisibleLevelInfo mVisibleLevel;
    public List<AtUserItem> mAtUserItems;
    public boolean mEnableV4Head;
    public String mPrefetchReason;
    public Map<String,  QUserContactName> mAcquaintanceReplaceNames;
    public int mSurveyBizType;
    public AnalysisEntranceModel mAnalysisEntranceModel;
    public String mFansTopShareTips;
    public boolean mIsRelationPhoto;
    public long mPlcResponseTime;
    public boolean mEnableLatestCommentTab;
    public List<TagItem> mAdminTagsModels;
    public boolean mShowLikeList;
    public int mSurveyStyle;
    public String mOriginalPhotoId;
    public long mMoodTemplateId;
    public int mRecreationSetting;
    public int mCommentCount;
    public boolean mPlayingPhotoEnableSuspend;
    public int mUsC;
    public int mUsD;
    public InterestAdjustSnackBarInfo mInterestAdjustSnackBarInfo;
    public music.MusicStrategy mMusicStrategy;
    public int mAtMePhotoPrivacyStatus;
    public boolean mCanShowQuickCommentGuide;
    public List<TagItem> mTagItems;
    public String mFansTopPurchaseText;
    public PhotoRelationEntrance mPhotoRelationEntrance;
    public List<TagItem> mHotPageTagItems;
    public long mShowCount;
    public CoCreateInvitationInfo mCoCreateInvitationInfo;
    public KaraokeChorusModel mKaraokeChorusModel;
    public KwaiCoinTaskInfo mKwaiCoinTaskInfo;
    public String mSelectionSurveyId;
    public long mSnapShowDeadline;
    public boolean mCollected;
    public IconStyle mExtraIconInfo;
    public LivePlaybackInfo mPhotoLiveRemindInfo;
    public boolean mIsShareCountExp;
    public RecreationSettingInfo mRecreationSettingInfo;
    public boolean mShowCoCreateIcon;
    public boolean mIsPhotoTop;
    public boolean mIsIntelligenceAlbum;
    public List<KgTag> mKgTags;
    public int mPhotoStatus;
    public String[] mTtlasOcrResult;
    public livetip.LiveTipInfo mLiveTipInfo;
    public String mFansTopPurchaseUrl;
    public boolean mPhotoSkipCrop;
    public PostOperationEntranceInfo mPostOperationEntranceInfo;
    public int mTagHashType;
    public String mSurveyInfoId;
    public boolean mDisallowShot;
    public String mMovieTitle;
    public MMUSimilarSearchInfo mMMUSimilarSearchInfo;
    public BottomEntryInfo mBottomEntryInfo;
    public String mCaptionTitle;
    public RewardPhotoInfo mRewardPhotoInfo;
    public int mDownloadSetting;
    public PhotoCommonTags mPhotoCommonTags;
    public InteractStickerInfo mInteractStickerInfo;
    public int mCommentBubble;
    public String mLocalVideoUrl;
    public HotSpotInfo mHotSpotInfo;
    public String mAtlasDetailTitle;
    public ActivityUserIconMode mActivityUserIconMode;
    public ProgressHighLightInfo[] mHighLightPosInfo;
    public BottomComponentMaterial mBottomComponentMaterial;
    public int mFrameStyle;
    public Set<PlayerPanelFeatureType> mPlayerPanelUnsupportedType;
    public boolean mTopPhoto;
    public boolean mInappropriate;
    public final Map<String, Object> mPartData = new HashMap<>();
    public String mPhotoId;
    public Long mUserId;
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

    // Every meta passed to fireSync, for the other metas of the same photo to follow.
    public static Observable<PhotoMeta> syncs() {
        return SYNC.hide();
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

    public void setMockFeedShareSubBiz(String mockFeedShareSubBiz) {
        mMockFeedShareSubBiz = mockFeedShareSubBiz;
    }
}
