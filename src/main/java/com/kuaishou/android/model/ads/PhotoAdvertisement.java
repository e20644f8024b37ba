package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PhotoAdvertisement implements Serializable {

    public static final long serialVersionUID = 1L;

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
}
