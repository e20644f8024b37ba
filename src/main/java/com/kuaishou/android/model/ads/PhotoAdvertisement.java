package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.model.merchant.MerchantEnhanceDisplay;
import com.kuaishou.android.model.mix.VideoQualityInfo;
import com.kwai.framework.model.ExtendableModelMap;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hi.LocalAdExposure;

public class PhotoAdvertisement implements Serializable {

    public static final long serialVersionUID = 1L;

    public String mSourceDescription;
    public String mTitle;
    public int mSourceType;
    public String mUrl;
    public int mAwardType;
    public int mSubscriptType;
    public long mMissionId;
    public List<String> mManuUrls;
    public String mFansTopAttributeParams;
    public String mExtData;
    public boolean mIsH5App;
    public int mReportClientLogType;
    public int mLiveGiftSourceType;
    public boolean mUsePriorityCard;
    public boolean mShowAdItemReported;
    public boolean mHasSubmitSurvey;
    public Boolean mHidePlayletBarSwitch;
    public String mTextColor;
    public float mScale;
    public long mFansTopAwardBonusTime;
    public Map<String, Boolean> mBizSwitchInfo;
    public boolean mEnableShowFansTopFlame;
    public boolean mShouldAlertNetMobile;
    public String mReservationId;
    public long mCoverId;
    public String mScheme;
    public boolean mFromGift;
    public String mRequestApiExtData;
    public String mAppIconUrl;
    public int mIsImpressionAtOutflow;
    public int mSearchKBoxAdFeedSize;
    public int mAutoIntoLiveSeconds;
    public int mAdActionType;
    public int mSourceDescriptionType;
    public int mDisplayType;
    public AdLabelType mLabelStyle;
    public int mDownloadType;
    public String mImageUrl;
    public long mCreativeId;
    public boolean mHideLabel;
    public boolean mEnableRetainTopAd;
    public List<PhotoAdvertisement.UrlMapping> mCaptionUrls;
    public String mRecommendReason;
    public int mSupConversionType;
    public String mItemTitle;
    public int mAdQueueType;
    public boolean mIsFromSearchAd;
    public PlayEndInfo mPlayEndInfo;
    public AutoConversionInfo mAutoConversionInfo;
    public String mPackageName;
    public String mAdLabelDescription;
    public int mReservationType;
    public String mReplacedAdMessage;
    public Long mExpireTimestamp;
    public String mChargeInfo;
    public String mAdSubType;
    public int mAdTypeForGap;
    public FanstopLiveInfo mAdLiveForFansTop;
    public int mLiveAdSourceType;
    public String mLlsid;
    public List<PhotoAdvertisement.Track> mTracks;
    public int mTemplateType;
    public List<PhotoAdvertisement.HintMapping> mCaptionHints;
    public boolean mDisableFansTopDetailIconClick;
    public long mReservationExpireTimestamp;
    public int mConversionType;
    public double mAppScore;
    public boolean mIsSearchKBoxAd;
    public boolean mHasDebugInfoReported;
    public ExtendableModelMap mExtraMap;
    public boolean mShowReported;
    public long mTaskId;
    public AdData mAdData;
    public FansTopDetailPageFlameType mFansTopDetailPageFlameType;
    public boolean mPreload;
    public long mPageId;
    public String mSimpleLiveAdInfo;
    public String mApkFileName;
    public String mBackgroundColor;
    public int mSearchKBoxAdIndex;
    public String mMerchantURLParamsStr;
    public boolean mIsNewStyle;
    public FansTopFeedFlameType mFansTopFeedFlameType;
    public long mVideoPlayStartTimeMS;
    public long mCommonSwitchBit;
    public boolean mHasAdGapReported;
    public String mSubscriptDescription;
    public String mAppName;
    public String mClickNumber;
    public String mPhotoPage;
    public String mCallbackParam;
    public MerchantEnhanceDisplay mMerchantEnhanceDisplay;
    public boolean mIsAttachBySearchClick;
    public Styles mStyles;
    public int mAdPhotoCommentSource;
    public String mFansTopDetailPageFlameDesc;
    public String mAdInstanceId;
    public HashMap mBaseInfo;
    public long mSubPageId;
    public String mItemDesc;
    public AdGroup mAdGroup;
    public long mOrderId;
    public AdCover mAdCover;

    public enum AdGroup {
        UNKNOWN, DSP, THIRD_PLATFORM, FANS_TOP, AD_SOCIAL, ALI_DONG_FENG, GR, AD_MERCHANT, FANS_TOP_MERCHANT,
        AD_SOCIAL_MERCHANT, AD_SOCIAL_CPS_MERCHANT, AD_DSP_SOFT, DSP_NATURE
    }

    public enum AdLabelType {
        TRANSPARENT_BACKGROUND, SOLID_BACKGROUND
    }

    public static class Track implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SearchBrandInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class PopShowVideoInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class TrackStringAction implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("type")
        public String mType;

        @SerializedName("url")
        public String mUrl;
    }

    public static class AdCover implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("coverUrls")
        public CDNUrl[] mCoverUrls;

        @SerializedName("width")
        public int mWidth;

        @SerializedName("height")
        public int mHeight;
    }

    public static class AppInfoLink implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("linkText")
        public String mLinkText;

        @SerializedName("linkUrl")
        public String mLinkUrl;
    }

    public static class HalfPrivacyLink implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("linkText")
        public String mLinkText;

        @SerializedName("linkUrl")
        public String mLinkUrl;
    }

    public static class AppLinkToastInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("enableShowToast")
        public boolean mEnableShowToast;

        @SerializedName("text")
        public String mText;

        @SerializedName("duration")
        public int mDuration;
    }

    public static class AutoConversionInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("type")
        public int mAutoConversionType;

        @SerializedName("delayTime")
        public long mAutoConversionDelayTimeMS;
    }

    public static class AxisDirection implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("direction")
        public int mRotateDirection;

        @SerializedName("rotateDegree")
        public int mRotateDegree;
    }

    public static class CaptionAdvertisementInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public String mProductIconUrl;
        public boolean mEnableClickCaptionToProfile;
        public String mTextLinkNewColor;
        public String mDescriptionInLandingPage;
        public String mAvatarIconAnimationUrlA;
        public String mAvatarIconAnimationUrlB;
        public boolean mShowAvatarInfoInLandingPage;
        public String mProductName;
        public String mRiskTips;
        public boolean mAvatarIconAnimation;
    }

    public static class HintMapping implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("placeholder")
        public String mPlaceholder;

        @SerializedName("click")
        public String mClick;
    }

    public static class NegativeReason implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("menuId")
        public int menuId;

        @SerializedName("title")
        public String title;

        @SerializedName("subTitle")
        public String subTitle;

        @SerializedName("subMenuIds")
        public List<Integer> subMenuIds;
    }

    public static class NeoReportInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("type")
        public int mType;
    }

    public static class NovelCardInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("templateId")
        public String mTemplateId;
    }

    public static class ProfileBottomBannerInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("templateId")
        public String mTemplateId;
    }

    public static class ProfileDetailBannerInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("templateId")
        public String mTemplateId;
    }

    public static class ProfileSectionBannerInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("templateId")
        public String mTemplateId;
    }

    public static class Product implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("productId")
        public String productId;

        @SerializedName("title")
        public String title;

        @SerializedName("pricePrefix")
        public String pricePrefix;

        @SerializedName("price")
        public String price;

        @SerializedName("imgUrl")
        public String imgUrl;

        @SerializedName("linkUrl")
        public String linkUrl;

        @SerializedName("tag")
        public String tag;
    }

    public static class TransitionInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("videoUrl")
        public String mVideoUrl;

        @SerializedName("durationMs")
        public int mDurationMs;

        @SerializedName("width")
        public int mWidth;

        @SerializedName("height")
        public int mHeight;
    }

    public static class TryGameInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("playType")
        public int mPlayType;

        @SerializedName("gameInfo")
        public String mGameInfo;
    }

    public static class HalfLandingHeaderLabel implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class HeaderData implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("iconUrl")
        public String mIconUrl;

        @SerializedName("title")
        public String mTitle;

        @SerializedName("desc")
        public String mDesc;

        @SerializedName("buttonText")
        public String mButtonText;

        @SerializedName("tags")
        public List<HalfLandingHeaderLabel> mLabels;
    }

    public enum AdRankType {
    }

    public static class AdRerankInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("sourceType")
        public String mSourceType;

        @SerializedName("rankType")
        public AdRankType mRankType;

        @SerializedName("avoidMap")
        public Map<String, Integer> mAvoidMap;

        @SerializedName("timeInterval")
        public long mTimeInterval;
    }

    public static class TVCActionBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class TvcInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("url")
        public String mUrl;

        @SerializedName("actionBarInfo")
        public TVCActionBarInfo mActionBarInfo;

        @SerializedName("transitionInfo")
        public TransitionInfo mTransitionInfo;

        @SerializedName("liveStreamId")
        public String mLiveStreamId;

        @SerializedName("sourceDescription")
        public String mSourceDescription;
    }

    public static class SecondNeoInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class InspireAction implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("secondNeoInfo")
        public SecondNeoInfo mSecondNeoInfo;

        @SerializedName("fakeComment")
        public List<String> mFakeComment;

        @SerializedName("awardType")
        public String mAwardType;

        @SerializedName("actionBar")
        public String mActionBar;

        @SerializedName("fakeCommentUrl")
        public String mFakeCommentUrl;

        @SerializedName("minActionTimeMs")
        public int mMinActionTimeMs;

        @SerializedName("pecType")
        public int mPecType;

        @SerializedName("pecStyle")
        public int mPecStyle;

        @SerializedName("activeAppRewardValue")
        public int mActiveAppRewardValue;
    }

    public static class Layout implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class PendantInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("coverUrl")
        public String mCoverUrl;

        @SerializedName("layout")
        public Layout mLayout;

        @SerializedName("landingPageUrl")
        public String mLandingPageUrl;

        @SerializedName("deepLink")
        public String mDeepLink;

        @SerializedName("isUsePendantInfoInActionBar")
        public boolean mIsUsePendantInfoInActionBar;
    }

    public enum FansTopDetailPageFlameType {
    }

    public enum FansTopFeedFlameType {
    }

    public static class AdData implements Serializable {
        public static final long serialVersionUID = 1L;

        public String mLiveStreamId;
        public PlayEndInfo mPlayEndInfo;
        public float mAppScore;
        public HalfLandingPageInfo mHalfLandingPageInfo;
        public AdBridgeInfo mAdBridgeInfo;
        public int mUseTrackType;
        public H5ControlInfo mH5ControlInfo;
        public LandingPageInfo mLandingPageInfo;
        public String mH5Data;
        public List<Integer> mPlayedTotalReportTime;
        public PlayPauseInfo mPlayPauseInfo;
        public BrokenFrameInfo mBrokenFrameInfo;
        public List<PhotoAdvertisement.ItemClickItem> mItemClickItemList;
        public RequestEApiInfo mRequestEApiInfo;
        public InteractionInfo mInteractionInfo;
        public AdCacheStrategyInfo mAdCacheInfo;
        public boolean mDeepLinkFinishWebView;
        public Map<String, String> mRateInfo;
        public TvcInfo mTvcInfo;
        public JumpLiveInfo mJumpLiveInfo;
        public ShareInfo mShareInfo;
        public TopTagInfo mTopTagInfo;
        public boolean mIsOrderedApp;
        public InstreamAdBarInfo mInstreamAdBarInfo;
        public List<Integer> mPlayedReportTime;
        public boolean mIsNegativeFilter;
        public int mNewUserAgentStyle;
        public FakeCommentInfo mFakeCommentInfo;
        public TopActionbarInfo mTopActionbarInfo;
        public int mEnableVpnInterception;
        public String mLiveRouterScheme;
        public List<Double> mPlayedReportRate;
        public ConvertInfo mConvertInfo;
        public AnimationVideoInfo mAnimationVideoInfo;
        public CoronaBrandInfo mCoronaBrandInfo;
        public JointInstreamAdBarInfo mJointInstreamAdBarInfo;
        public CoverPlayEndInfo mCoverPlayEndInfo;
        public NovelCardInfo mNovelBannerInfo;
        public CaptionAdvertisementInfo mCaptionAdvertisementInfo;
        public ItemClickUrlGroup mItemClickUrls;
        public PendantInfo mPendantInfo;
        public SearchBigvLive mSearchBigvLive;
        public DanmakuInfo mDanmakuInfo;
        public AdBottomBanner mAdBottomBannerInfo;
        public ActionbarInfo mActionbarInfo;
        public AdRerankInfo mRerankInfo;
        public AdSurveyInfo mAdSurveyInfo;
        public int mAdPageButtonControl;
        public boolean mForbidAutoOpenApp;
        public boolean mCreateByDefault;
        public CoverActionBarInfo mCoverActionbarInfo;
        public ProfileBottomBannerInfo mProfileBottomBannerInfo;
        public WebViewNavigationBarInfo mWebViewNavigationBarInfo;
        public CommentEmojiInfo mCommentEmojiInfo;
        public PopPlayInfo mPopPlayInfo;
        public AdWeakData mAdWeakData;
        public SplashInfo mSplashInfo;
        public String mAdExposedInfo;
        public WidgetInfo mWidgetInfo;
        public HashMap mLiveAdRerankContext;
        public Map<String, LocalAdExposure> mLocalAdExposedMap;
        public boolean mShouldReplaceIpdx;
        public ProfileSectionBannerInfo mProfileSectionBannerInfo;
        public CoverMediaInfo mCoverMediaInfo;
        public SearchSuspendedBallInfo mSearchSuspendedBallInfo;
        public HalfPageBannerInfo mHalfPageBannerInfo;
        public boolean mDisableDSPSoftErrorMonitor;
        public AdWebCardInfo mAdWebCardInfo;
        public PrivacyOption mPrivacyOption;
        public boolean mEnableLeftSlideOpenLive;
        public VideoClipInfo mVideoClipInfo;
        public List<VideoQualityInfo> mVideoQUalityInfoList;
        public boolean mEnableAppDownloadPause;
        public List<PhotoAdvertisement.TkTemplateData> mTkTemplateData;
        public SearchBrandInfo mSearchBrandInfo;
        public CommentActionBarInfo mCommentActionBarInfo;
        public String mMarketUri;
        public int mDisplayInTopPageNum;
        public AppDetailInfo mAppDetailInfo;
        public AppLinkToastInfo mAppLinkToastInfo;
        public PopARInfo mPopARInfo;
        public int mPutType;
        public NegativeMenuInfo mNegativeMenuInfo;
        public long mPosId;
        public TkTemplateInfo mTkTemplateInfo;
        public String mSearchRecommendReason;
        public AdApkMd5Info mAdApkMd5Info;
        public SideWindowInfo mSideWindowInfo;
        public CouponInfo mCouponInfo;
        public InspireAdInfo mInspireAdInfo;
        public int mAdCoverPageButtonControl;
        public AdCardTemplateInfo mAdCardTemplateInfo;
        public AdVerifiedDetail mAdVerifiedDetail;
        public MixBarInfo mMixBarInfo;
        public ExtraDisplayInfo mExtraDisplayInfo;
        public ProfileDetailBannerInfo mProfileDetailBannerInfo;
        public CoverStickerInfo mCoverStickerInfo;
        public String mH5Url;
        public boolean mShowLiveIcon;
        public int mWebViewType;
        public SearchExtraInfo mSearchExtraInfo;
        public TryGameInfo mTryGameInfo;
        public CommentTopBarInfo mCommentTopBarInfo;
        public MerchandiseInfo mMerchandiseInfo;
        public ExitDialogInfo mExitDialogInfo;
        public String mIpAddress;
    }

    public static class ActionbarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdApkMd5Info implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdBottomBanner implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdBridgeInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdCacheStrategyInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdCardTemplateInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdSurveyInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdVerifiedDetail implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdWeakData implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AdWebCardInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class AppDetailInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CommentActionBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CommentEmojiInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CommentTopBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ConvertInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CoronaBrandInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CouponInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CoverActionBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CoverMediaInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CoverPlayEndInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class CoverStickerInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class DanmakuInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ExitDialogInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ExtraDisplayInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class FakeCommentInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class FanstopLiveInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class H5ControlInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class HalfLandingPageInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class HalfPageBannerInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class InspireAdInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class InstreamAdBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class InteractionInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ItemClickItem implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ItemClickUrl implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ItemClickUrlGroup implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class JointInstreamAdBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class JumpLiveInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class LandingPageInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class MerchandiseInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class MixBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class NegativeMenuInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class PlayEndInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class PlayPauseInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class PopARInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class PopPlayInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class PrivacyOption implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class RequestEApiInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SearchBigvLive implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SearchExtraInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SearchSuspendedBallInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ShareInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class Styles implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class TkTemplateData implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class TkTemplateInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class TopActionbarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class TopTagInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class UrlMapping implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class VideoClipInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class WebViewNavigationBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class WidgetInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }
}
