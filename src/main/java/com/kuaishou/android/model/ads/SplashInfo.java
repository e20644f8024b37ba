package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.commercial.model.SplashBaseInfo;

import java.io.Serializable;

public class SplashInfo implements Serializable {

    public static final long serialVersionUID = 1L;

    public SplashActionBarInfo mActionBarInfo;
    public String mRealtimeInfo;
    public SplashSkipInfo mSkipInfo;
    public PhotoAdvertisement.ItemClickUrl mSplashClickUrlInfo;
    public SplashPlayableInfo mPlayableInfo;
    public InteractionInfo mInteractionInfo;
    public String[] mImageUrls;
    public FallingEggsInfo mFallingEggsInfo;
    public boolean mIsRealTimePic;
    public int mSplashAdDuration;
    public boolean mEnablePhotoBackupImage;
    public int mSplashShowControl;
    public String mServerExpTag;
    public SplashLableInfo mLabelInfo;
    public int mMaterialHeight;
    public boolean mForceDownloadMaterial;
    public String mPreloadLlsid;
    public boolean mIsBirthday;
    public SplashBaseInfo mSplashBaseInfo;
    public boolean mClearMaterialAfterImpression;
    public boolean mShowAvatarIcon;
    public ClickButtonInfo mClickButtonInfo;
    public int mSplashAdDisplayStyle;
    public String mCoinToken;
    public String mSplashAdFeedActionBarContent;
    public boolean mShowInformation;
    public boolean mAudioButtonVisible;
    public FloatingCardInfo mFloatingCardInfo;
    public SplashLocalRecordInfo mLocalRecordedInfo;
    public boolean mforceDisplayNormalSplashForEyemax;
    public int mPreviewMaterialType;
    public int mSplashAdType;
    public BubbleInfo mBubbleInfo;
    public boolean mIsFakeSplash;
    public String mShareSuffixDesc;
    public String mSplashTouchControl;
    public SplashPreloadInfo mPreloadInfo;
    public long mPreviewEndTime;
    public int mMaterialWidth;
    public String mCallBackStr;
    public ShadowInfo mShadowInfo;
    public String mSharePrefixDesc;
    public int mSplashMaterialDisplayType;
    public SplashLogoInfo mSplashLogoInfo;
    public int mSplashInformationType;
    public String mChargeInfo;
    public boolean mEnableStayWhenVideoFinish;
    public int mPreloadDurMs;
    public int mSplashAdMaterialType;
    public AnimationInfo mAnimationInfo;

    public static class AnimationInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("hideAlphaAnimation")
        public boolean mHideAlphaAnimation;
    }

    public static class AxisDirection implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("rotateDegree")
        public int mRotateDegree;

        @SerializedName("direction")
        public int mRotateDirection;
    }

    public static class BubbleInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("title")
        public String mTitle;
    }

    public static class SplashActionBarInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SplashSkipInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SplashPlayableInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class InteractionInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SplashLableInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ClickButtonInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class FloatingCardInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SplashLocalRecordInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SplashPreloadInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class ShadowInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }

    public static class SplashLogoInfo implements Serializable {
        public static final long serialVersionUID = 1L;
    }
}
