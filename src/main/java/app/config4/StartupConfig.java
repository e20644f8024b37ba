/*
 * Holds startup configuration that arrives as JSON and is bound by Gson. Gson runs the no-argument
 * constructor and then overwrites only the fields whose @SerializedName keys appear, so the
 * constructor's assignments act as defaults for absent keys. The class is also Java-Serializable,
 * and that works differently: it stores fields under their Java names and does not run this
 * constructor when reading, so a restored instance keeps the values it was written with. Nested
 * config objects are held by reference. Serializing a non-null one requires its class to be
 * Serializable as well, otherwise writing throws NotSerializableException.
 */
package app.config4;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.user.ProfilePageInfo;
import com.kwai.framework.preference.startup.FriendSource;
import com.kwai.framework.preference.startup.KwaiBoardInfo;
import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class StartupConfig implements Serializable {
    /**
     * Keep this value unchanged so that previously written instances stay readable. A mismatch
     * makes deserialization fail with InvalidClassException.
     */
    public static final long serialVersionUID = -3467331090557395647L;
    @SerializedName("china")
    public boolean mInChina;

    @SerializedName("testinAbTestOn")
    public boolean mTestinAbTestOn;

    @SerializedName("gInsightOn")
    public boolean mGInsightEnabled;

    @SerializedName("h265_play_on")
    public boolean mIsH265PlayEnabled;

    @SerializedName("adConfig")
    public BrandShowConfig mAdCommonStartConfig;

    @SerializedName("phoneLoginRegisterDefaultMode")
    public int mPhoneLoginMode;

    @SerializedName("originalProtectionUrl")
    public String mOriginalProtectionUrl;

    @SerializedName("shareTokenRegex")
    public String mShareTokenRegex;

    @SerializedName("kwaiMusicianPlanH5Url")
    public String mMusicianPlanH5Url;

    @SerializedName("displayMusicianPlanMusicTypes")
    public List<Integer> mDisplayMusicianPlanMusicTypes;

    @SerializedName("kwaiMusicBillboardH5Url")
    public String mMusicBillboardH5Url;

    @SerializedName("refluxActionMap")
    public ActionFlagConfig mRefluxConfig;

    @SerializedName("boards")
    public List<KwaiBoardInfo> mBoardInfoList;

    @SerializedName("friendSources")
    public List<FriendSource> mFriendSources;

    @SerializedName("courseSettingInfo")
    public PopupConfig mStartupCourseConfig;

    @SerializedName("bubbleDesc")
    public String mFansTopBubbleDesc;

    @SerializedName("fansTopPromoteType")
    public int mFansTopPromoteType;

    @SerializedName("fansTopPromoteText")
    public String mFansTopPromoteText;

    @SerializedName("nebulaPhotoCoinReward")
    public RewardConfig mCoinRewardConfig;

    @SerializedName("socialStarEntrance")
    public LinkConfig mSocialStarConfig;

    @SerializedName("backGroundConfig")
    public TextConfig mBackGroundConfig;

    @SerializedName("adIcon")
    public SizeConfig mAdIconConfig;

    @SerializedName("kolInvitation")
    public EntranceConfig mKolInvitationInfo;

    @SerializedName("avatarPendantConfig")
    public PendantConfig mAvatarPendantConfig;

    /**
     * Each element of the activityHints JSON array becomes one ActivityHint. Keys an element lacks
     * stay at zero or null in that element.
     */
    @SerializedName("activityHints")
    public List<ActivityHint> mThanosActivityHits;

    /**
     * Gson uses HotWordSearchConfig's own no-argument constructor when it builds this nested
     * object, so that class's default also applies here.
     */
    @SerializedName("hotWordSearchConfig")
    public HotWordSearchConfig mThanosHotWordSearchConfig;

    @SerializedName("notRecommendToContactsOption")
    public boolean mNotRecommendToContactsOption;

    @SerializedName("merchantShopConfig")
    public MerchantShopConfig mMerchantShopConfig;

    @SerializedName("badgeConfig")
    public BadgeConfig mBadgeConfig;

    @SerializedName("profilePagePrefetchInfo")
    public ProfilePageInfo mProfilePageInfo;

    @SerializedName("disableSystemThumbnail")
    public boolean mDisableSystemThumbnail;

    @SerializedName("performanceMonitor")
    public PerformanceMonitorConfig mPerformanceSdkConfig;

    @SerializedName("qqShareType")
    public int mQQShareType;

    @SerializedName("qqZoneShareType")
    public int mQQZoneShareType;

    @SerializedName("wechatShareType")
    public int mWechatShareType;

    @SerializedName("wechatTimelineShareType")
    public int mWechatTimelineShareType;

    @SerializedName("disclaimerToast")
    public String mDisclaimerToast;

    /**
     * This field has no constructor default, so it stays 0 when the key is omitted.
     */
    @SerializedName("feed_thumbnail_sample_duration_ms")
    public long mFeedThumbnailSampleDurationMs;

    @SerializedName("frequentSearchWordDef")
    public FrequencyConfig mFrequentSearchWord;

    @SerializedName("player_type")
    public int mPlayerType;

    @SerializedName("coinWidgetDialog")
    public WidgetDialogConfig mWidgetDialogConfig;

    @SerializedName("showOneYuanFirstChargeBadge")
    public boolean mShowRechargeFirstTimeDot;

    @SerializedName("enableFanstopFlameEntrance")
    public boolean mFanstopFlameClickable;

    @SerializedName("fansTopOn")
    public boolean mFansTopOn;

    @SerializedName("enableProfileFanstopEntance")
    public boolean mShowFanstopProfileEntrance;

    @SerializedName("enableFanstopForFriendsEntrance")
    public boolean mIsFanstopForFriendsEntranceEnabled;

    @SerializedName("enableFanstopForOthersEntrance")
    public boolean mIsFanstopForOthersEntranceEnabled;

    @SerializedName("displayBaiduLogo")
    public boolean mDisplayBaiduLogo;

    @SerializedName("merchantShearPlatePasswordRegex")
    public String mTaoPassRegex;

    @SerializedName("accountProtectVisible")
    public boolean mAccountProtectVisible;

    @SerializedName("showSameFollowButton")
    public boolean mShowSameFollowButton;

    @SerializedName("videoMillisShort")
    public int mVideoMillisShort;

    @SerializedName("videoMillisLong")
    public int mVideoMillisLong;

    @SerializedName("snapShowHour")
    public int mSnapShowHour;

    @SerializedName("nearbyTabShowCityName")
    public boolean mNearbyTabShowCityName;

    @SerializedName("followFansListVisibleGroup")
    public int mGuestFollowFansListGroup;

    @SerializedName("enableHotCommentNewStyle")
    public boolean mEnableHotCommentNewStyle;

    @SerializedName("kcardPromote")
    public ProductConfig mKcardBookInfo;

    @SerializedName("renwokanPromote")
    public ProductConfig mRenwokanBookInfo;

    @SerializedName("showAtMeTabSettings")
    public boolean mShowAtMeTabSettings;

    @SerializedName("showAtMeTabPhotoPrivacySettings")
    public boolean mShowAtMeTabPhotoPrivacySettings;

    @SerializedName("enableUnifiedRedDot")
    public boolean mEnableUnifiedRedDot;

    @SerializedName("enablePYMKSectionTitle")
    public boolean mEnablePYMKSectionTitle;

    @SerializedName("ispLoginConfig")
    public LoginConfig mPhoneOneKeyLoginConfig;

    @SerializedName("blockPushSdkInvokeApp")
    public boolean mBlockPushSdkInvokeApp;

    @SerializedName("enableGiftUnfollowUI")
    public boolean mEnableGiftUnfollowUI;

    @SerializedName("holdShareTokenDialog")
    public boolean mHoldShareTokenDialog;

    @SerializedName("maxBatchPhotoShareCount")
    public int mMaxBatchPhotoShareCount;

    @SerializedName("maxBatchUserShareCount")
    public int mMaxBatchUserShareCount;

    @SerializedName("magic_emoji_enable")
    public boolean mMagicEmojiEnable;

    @SerializedName("disableAccountAppeal")
    public boolean mDisableAccountAppeal;

    @SerializedName("tagLeaderboardEvent")
    public List<String> mTagReportTasks;

    @SerializedName("magicFaceAuthorH5Info")
    public EvdeLiaConfig mEvdeLiaAuthorInfo;

    /**
     * The constructor sets this float to 0.01 when the key is absent.
     */
    @SerializedName("syncNtpSuccessLogRatio")
    public float mSyncNtpSuccessLogRatio;

    @SerializedName("actionSurveyConfig")
    public DominoConfig mActionSurveyConfig;

    @SerializedName("tokenShareClipboardDetectDisabled")
    public boolean mTokenShareClipboardDetectDisabled;

    @SerializedName("disableRecordWhenLongVideoUpload")
    public boolean mDisableRecordWhenLongVideoUpload;

    @SerializedName("disableSoundTrackChangeName")
    public boolean mDisableSoundTrackChangeName;

    @SerializedName("disableShareOriginalSoundTrack")
    public boolean mDisableShareOriginalSoundTrack;

    @SerializedName("enableAdvEditOldBanner")
    public boolean mEnableAdvEditOldBanner;

    @SerializedName("roamingHotFeedExp")
    public boolean mRoamingHotFeedExp;

    /**
     * This field is typed int although its name reads like a switch, so Gson expects a JSON number
     * here. A true/false value will not bind to it.
     */
    @SerializedName("disableMusicFavorite")
    public int mDisableMusicFavorite;

    @SerializedName("disableUseOldToken")
    public boolean mDisableUseOldToken;

    @SerializedName("disableDownloadCenter")
    public boolean mDisableDownloadCenter;

    @SerializedName("showDownloadCenterBadge")
    public boolean mShowDownloadCenterBadge;

    @SerializedName("ecommercePromotionorEntrance")
    public ItemConfig mECommercePromotionorConfig;

    @SerializedName("enableForeignAppRegEntrance")
    public boolean mEnableForeignAppReg;

    @SerializedName("enableMyfollowTabNotify")
    public boolean mEnableFollowTabNotify;

    /**
     * Bound from disableNewRegister. Its value follows that key's meaning, not the shorter field
     * name.
     */
    @SerializedName("disableNewRegister")
    public boolean mNewRegister;

    @SerializedName("disableAutoUploadUserLog")
    public boolean mDisableAutoUploadUserLog;

    @SerializedName("disableWebviewEvaluateJavascript")
    public boolean mDisableWebviewEvaluateJavascript;

    @SerializedName("commentCarouselNormalRollDuration")
    public long mCommentCarouselNormalRollDuration;

    @SerializedName("commentCarouselFirstRollDuration")
    public long mCommentCarouselFirstRollDuration;

    /**
     * Like disableMusicFavorite, this is an int rather than a boolean, so the JSON must carry a
     * number.
     */
    @SerializedName("enableHotRelatedSearch")
    public int mEnableHotRelatedSearch;

    @SerializedName("slideTriggerPreloadSize")
    public long mSlideTriggerPrefetchSize;

    @SerializedName("slidePreloadSize")
    public long mSlidePrefetchSize;

    @SerializedName("enableJsRunOnUiThread")
    public boolean mEnableJsRunOnUiThread;

    @SerializedName("searchSuggestInterval")
    public long mSearchSuggestInterval;

    @SerializedName("enableMmkv")
    public boolean mEnableMmkv;

    @SerializedName("enableCommentShowUpload")
    public boolean mEnableCommentShowUpload;

    @SerializedName("disablePushSwitch")
    public boolean mDisablePushSwitch;

    @SerializedName("soundTrackPromoteAfterPlayTime")
    public int mSoundTrackPromoteAfterPlayTime;

    @SerializedName("enableHwSdkLoaded")
    public boolean mEnableHwSdkLoaded;

    @SerializedName("enableTaoPass")
    public boolean mEnableTaoPass;

    @SerializedName("draftOffLineBubbleText")
    public String mDraftOffLineBubbleText;

    @SerializedName("followMomentPopupCloseTime")
    public int mFollowMomentPopupCloseTime;

    @SerializedName("followMomentInterval")
    public long mFollowMomentInterval;

    @SerializedName("minFollowMomentCount")
    public int mMinFollowMomentCount;

    /**
     * Bound from followMoreLiveMaxRetryTimes. The constructor default is 3.
     */
    @SerializedName("followMoreLiveMaxRetryTimes")
    public int mFollowLiveMaxCheckNoMorePage;

    @SerializedName("defaultDisableSameFrame")
    public boolean mSameFrameSwitchDefaultDisabled;

    @SerializedName("foldupCommentThreshold")
    public int mFoldupCommentThreshold;

    /**
     * The cold-start count and the one-day count below come from separate keys and have no
     * constructor defaults, so each is 0 when omitted.
     */
    @SerializedName("noticeCountOfCommentAreaForColdStart")
    public long mNoticeCountSession;

    @SerializedName("noticeCountOfCommentAreaForOneDay")
    public long mNoticeCountDay;

    @SerializedName("enableCollectVerticalClassification")
    public boolean mEnableCollectVerticalClassification;

    @SerializedName("disableKaraokeDuetRecording")
    public boolean mDisableKtvChorus;

    @SerializedName("gameCenterConfig")
    public GameConfig2 mGameCenterConfig;

    @SerializedName("kpgDecoderType")
    public int mKpgDecoderType;

    @SerializedName("feedbackAndHelpLinkUrl")
    public String mFeedbackAndHelpLinkUrl;

    @SerializedName("promoteCameraFps")
    public boolean mPromoteCameraFps;

    @SerializedName("ringtoneConversion")
    public DownloadAppConfig mRingtone66Config;

    @SerializedName("disableSharePhotoToMessage")
    public boolean mMessageShareDisable;

    @SerializedName("enableUploadMusic")
    public boolean mEnableUploadMusic;

    @SerializedName("enableCollectLocalMusic")
    public boolean mEnableCollectLocalMusic;

    @SerializedName("likeReasonCollectInterval")
    public long mLikeReasonCollectInterval;

    @SerializedName("enableMoment")
    public boolean mEnableMoment;

    @SerializedName("myfollowReservePosInSecond")
    public long mFollowReservePosInSecond;

    @SerializedName("maxPhotoCollectCount")
    public int mMaxPhotoCollectCount;

    @SerializedName("skipJalraTraLiveInterval")
    public long mSkipJalraTraLiveInterval;

    /**
     * Gson fills a Set field with a set, so duplicate strings in the JSON array collapse into one
     * entry.
     */
    @SerializedName("oldClientLogWhitelist")
    public Set<String> mOldClientLogWhitelist;

    @SerializedName("disableLaunchOpt")
    public boolean mDisableLaunchOpt;
    @SerializedName("notShareLiveStreamFragmentOption")
    public boolean mNotShareLiveStreamFragmentOption;
    @SerializedName("daGlassesBuyUrl")
    public String mDaGlassesBuyUrl;
    @SerializedName("disableDaGlasses")
    public boolean mDisableDaGlasses;
    @SerializedName("disableDaGlassesDownload")
    public boolean mDisableDaGlassesDownload;
    @SerializedName("thirdPartySdkCrashEnableFlag")
    public int mThirdPartySdkCrashEnableFlag;
    @SerializedName("enableOpenedAppStat")
    public boolean mEnableOpenedAppStat;
    @SerializedName("enableEspMobilePromotion")
    public boolean mEnableEspMobilePromotion;
    @SerializedName("enableMerchantEntrance")
    public boolean mEnableMerchantEntrance;
    @SerializedName("enableProtector")
    public boolean mEnableProtector;
    /**
     * A float companion to the enableProtector flag above. The constructor default is 0.001.
     */
    @SerializedName("protectorRatio")
    public float mProtectorRatio;
    @SerializedName("enableStandardSSL")
    public boolean mEnableStandardSSL;
    @SerializedName("realtimeClientLogFallback")
    public boolean mFallbackRealTimeLog;
    @SerializedName("loginAgreementUnchecked")
    public boolean mLoginAgreementUnChecked;

    /**
     * These assignments matter only for keys absent from the JSON, or when a hot patch does not
     * take over. Fields not assigned here keep Java's initial false, zero or null.
     */
    public StartupConfig() {
        // a hot patch may take over the constructor; defaults are then left unset
        if (PatchProxy.applyVoid(this, StartupConfig.class, "1")) {
            return;
        }
        // As a ratio, 0.01 is one in a hundred. mProtectorRatio below uses 0.001, which is one in
        // a thousand.
        mSyncNtpSuccessLogRatio = 0.01F;
        mMagicEmojiEnable = true;
        mAccountProtectVisible = true;
        mFansTopOn = true;
        // The -1 here, and for mFoldupCommentThreshold below, differs from Java's initial 0, so an
        // omitted key stays distinguishable from a server-sent zero.
        mVideoMillisShort = -1;
        // Read in the hours its name states, 48 spans two days.
        mSnapShowHour = 48;
        mBlockPushSdkInvokeApp = true;
        mEnableGiftUnfollowUI = true;
        // This assignment and the other false or 0 ones below match the Java initial values. Those
        // fields therefore change only when the JSON sends them.
        mNotShareLiveStreamFragmentOption = false;
        mKpgDecoderType = 2;
        mEnableOpenedAppStat = false;
        mFoldupCommentThreshold = -1;
        mPromoteCameraFps = true;
        mSearchSuggestInterval = 500L;
        mEnableHwSdkLoaded = true;
        mEnableCollectLocalMusic = false;
        // 819200 is 800 × 1024. The trigger size on the next line shares this default, so both
        // prefetch sizes start equal.
        mSlidePrefetchSize = 819200L;
        mSlideTriggerPrefetchSize = 819200L;
        mSkipJalraTraLiveInterval = 180000L;
        mEnableProtector = true;
        mProtectorRatio = 0.001F;
        // The first roll defaults to 6000 and later rolls to 3500, so the first is longer by 2500
        // in whatever unit callers apply.
        mCommentCarouselFirstRollDuration = 6000L;
        mCommentCarouselNormalRollDuration = 3500L;
        mEnableStandardSSL = true;
        mFollowLiveMaxCheckNoMorePage = 3;
        mFollowMomentInterval = 300L;
        // These four follow-moment values bind from four separate keys. Each default here holds
        // only until the JSON sends that key.
        mFollowMomentPopupCloseTime = 24;
        mMinFollowMomentCount = 2;
        // 57000, read in the milliseconds its name states, is 57 seconds. The short counterpart
        // defaults to -1 instead.
        mVideoMillisLong = 57000;
        mSoundTrackPromoteAfterPlayTime = 2;
        mEnableMoment = false;
        mMaxPhotoCollectCount = 100;
        // 1800, read in the seconds its name states, is 30 minutes.
        mFollowReservePosInSecond = 1800L;
        mDisableWebviewEvaluateJavascript = false;
        // mMaxBatchPhotoShareCount has no assignment here, so both batch share limits start at 0
        // unless the JSON sets them.
        mMaxBatchUserShareCount = 0;
        mEnableMmkv = false;
        mEnableJsRunOnUiThread = true;
        mFallbackRealTimeLog = false;
        // This is true by default, so only an explicit false in the JSON clears it.
        mLoginAgreementUnChecked = true;
        mDisableLaunchOpt = false;
        mThirdPartySdkCrashEnableFlag = 0;
        // The last default set. A hot patch that takes over the constructor skips every line above
        // as well as this one.
        mEnableMerchantEntrance = true;
    }
}
