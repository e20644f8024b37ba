package com.kwai.feature.component.photofeatures.reward.model.response;

import ag.c_2;

import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hm3.t_2;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Response model carrying only the panel block. Every nested type is also a parcel model, so the
 * whole tree can be written to an Android Parcel by the wrapper classes.
 */
@Parcel
public class RewardPanelInfoResponse {

    @c_2("panel")
    public PanelInfo mPanelInfo;

    @Parcel
    public static class PanelInfo {

        public PanelInfo() {
            // Hotfix hook: a patch may replace this constructor body
            if (PatchProxy.applyVoid(this, PanelInfo.class, "1")) {
                return;
            }
            // These defaults stand only until something assigns the fields. The parcel read path
            // always overwrites both, so a round trip keeps the sender's values.
            mMinAmount = 1;
            mMaxAmount = 666;
        }

        @c_2("ksCoinLevels")
        public List<KsCoinLevel> mKsCoinLevels;

        @c_2("customLevel")
        public CustomLevelInfo mCustomLevelInfo;

        @c_2("rewardUsers")
        public List<UserInfo> mRewarders;

        @c_2("ksCoinBalance")
        public long mKsCoinBalance;

        @c_2("rewardAgain")
        public String mButtonRewardAgainText;

        @c_2("rewardText")
        public String mRewardText;

        @c_2("minAmount")
        public long mMinAmount;

        @c_2("maxAmount")
        public long mMaxAmount;

        @c_2("chargeText")
        public String mButtonChargeText;

        @c_2("buttonText")
        public String mButtonText;

        @c_2("msgConfirm")
        public String mMessageConfirm;

        /**
         * Every level needs a non-null mGiftNumOptions, because the mapping step calls isEmpty on
         * it. Both KsCoinLevel constructors give an empty list, but an unparcelled level can hold
         * null.
         */
        public boolean hasGiftNumOptions() {
            // A patch result other than the PatchProxyResult.class sentinel replaces this method's
            // own answer.
            Object result = PatchProxy.apply(this, PanelInfo.class, "2");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            // True only when no level has an empty gift number option list
            return !(Boolean) t_2.fromIterable(mKsCoinLevels)
                    .map(ksCoinLevel -> ksCoinLevel.mGiftNumOptions.isEmpty())
                    .contains(true)
                    .d();
        }
    }

    @Parcel
    public static class CustomLevelInfo {
        public CustomLevelInfo() {
            if (PatchProxy.applyVoid(this, CustomLevelInfo.class, "1")) {
                return;
            }
            // With a discount rate of -1, hasDiscount stays false until a real rate is assigned.
            mExchangeRate = 10;
            mDiscountRate = -1;
            mKsCoinPerYuan = -1;
        }

        @c_2("displayName")
        public String mDisplayName;

        @c_2("ksCoinPerYuan")
        public int mKsCoinPerYuan;

        @c_2("iconUrl")
        public String mIconUrl;

        @c_2("picUrl")
        public String mPicUrl;

        @c_2("rateTips")
        public String mRateTips;

        @c_2("inputPrompt")
        public String mInputPromt;

        @c_2("minGiftHint")
        public String mMinGiftHint;

        @c_2("maxGiftHint")
        public String mMaxGiftHint;

        @c_2("cornerText")
        public String mCornerText;

        @c_2("exchangeRate")
        public int mExchangeRate;

        @c_2("discountRate")
        public int mDiscountRate;

        /**
         * A discount counts only when its rate is at least 1 and below the exchange rate. With
         * exchange rate 10, a discount of 8 gives true, while 10 or the default -1 gives false.
         */
        public boolean hasDiscount() {
            return 1 <= mDiscountRate && mDiscountRate < mExchangeRate;
        }
    }

    @Parcel
    public static class KsCoinLevel {

        public KsCoinLevel() {
            if (PatchProxy.applyVoid(this, KsCoinLevel.class, "1")) {
                return;
            }
            // Lists start empty rather than null, so callers can iterate them without a null
            // check.
            mMessage = new ArrayList<>();
            mGiftNumOptions = new ArrayList<>();
        }

        /**
         * Fields not passed here stay at zero or null.
         */
        public KsCoinLevel(int ksCoin, String displayName, String picUrl) {
            if (PatchProxy.applyVoidIntObjectObject(KsCoinLevel.class, "2", this, ksCoin, displayName, picUrl)) {
                return;
            }
            mMessage = new ArrayList<>();
            mGiftNumOptions = new ArrayList<>();
            mKsCoin = ksCoin;
            mDisplayName = displayName;
            mPicUrl = picUrl;
        }

        @c_2("giftId")
        public long mGiftId;

        @c_2("subsidyCoin")
        public long mSubsidyCoin;

        @c_2("messages")
        public List<String> mMessage;

        @c_2("cornerText")
        public String mCornerText;

        @c_2("giftNumOptions")
        public List<GiftNumOption> mGiftNumOptions;

        @c_2("overrideDisplayName")
        public String mOverrideDisplayName;

        @c_2("originalKsCoin")
        public long mOriginalKsCoin;

        @c_2("ksCoin")
        public long mKsCoin;

        @c_2("displayName")
        public String mDisplayName;

        @c_2("picUrl")
        public String mPicUrl;

        @c_2("giftName")
        public String mGiftName;

        @c_2("label")
        public String mLabel;

        @c_2("type")
        public int type;

        /**
         * mPosition and mIsCustomLevel have no response key; they are set locally and still travel
         * through the parcel.
         */
        public int mPosition;

        public boolean mIsCustomLevel;
    }

    @Parcel
    public static class GiftNumOption {

        @c_2("giftNum")
        public int mGiftNum;

        @c_2("giftDesc")
        public String mGiftDesc;
    }
}
