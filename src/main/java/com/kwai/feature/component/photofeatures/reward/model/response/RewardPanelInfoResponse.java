/*
 * Models the reward panel reply as Gson-mapped classes. The top-level object holds a PanelInfo,
 * which holds KsCoinLevel entries, a CustomLevelInfo and a list of UserInfo; each KsCoinLevel
 * holds GiftNumOption entries. SerializedName binds each field to its JSON key. The Parceler
 * @Parcel annotation marks each class for the $$Parcelable wrappers that copy these public fields
 * through an Android Parcel. Constructors set defaults for fields the JSON may omit. The
 * constructors and hasGiftNumOptions first ask PatchProxy and return early when it handles the
 * call.
 */
package com.kwai.feature.component.photofeatures.reward.model.response;

import com.google.gson.annotations.SerializedName;

import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class RewardPanelInfoResponse {

    @SerializedName("panel")
    public PanelInfo mPanelInfo;

    @Parcel
    public static class PanelInfo {

        public PanelInfo() {
            // Hotfix hook: a patch may replace this constructor body
            if (PatchProxy.applyVoid(this, PanelInfo.class, "1")) {
                return;
            }
            // These defaults apply only when the JSON omits minAmount or maxAmount. If PatchProxy
            // handles the call, they are never set and both amounts stay 0.
            mMinAmount = 1;
            mMaxAmount = 666;
        }

        @SerializedName("ksCoinLevels")
        public List<KsCoinLevel> mKsCoinLevels;

        @SerializedName("customLevel")
        public CustomLevelInfo mCustomLevelInfo;

        @SerializedName("rewardUsers")
        public List<UserInfo> mRewarders;

        @SerializedName("ksCoinBalance")
        public long mKsCoinBalance;

        @SerializedName("rewardAgain")
        public String mButtonRewardAgainText;

        @SerializedName("rewardText")
        public String mRewardText;

        @SerializedName("minAmount")
        public long mMinAmount;

        @SerializedName("maxAmount")
        public long mMaxAmount;

        @SerializedName("chargeText")
        public String mButtonChargeText;

        @SerializedName("buttonText")
        public String mButtonText;

        @SerializedName("msgConfirm")
        public String mMessageConfirm;

        /**
         * Example: levels whose option lists hold 2 and 0 entries map to false and true, so
         * contains(true) holds and the method returns false. An empty level list yields no values
         * and the method returns true.
         */
        public boolean hasGiftNumOptions() {
            // PatchProxy returns PatchProxyResult.class when no patch applies; any other value is
            // taken as the patched answer.
            Object result = PatchProxy.apply(this, PanelInfo.class, "2");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            // True only when no level has an empty gift number option list
            return !Observable.fromIterable(mKsCoinLevels)
                    .map(ksCoinLevel -> ksCoinLevel.mGiftNumOptions.isEmpty())
                    .contains(true)
                    .blockingGet();
        }
    }

    @Parcel
    public static class CustomLevelInfo {
        public CustomLevelInfo() {
            if (PatchProxy.applyVoid(this, CustomLevelInfo.class, "1")) {
                return;
            }
            // mDiscountRate starts at -1, which hasDiscount treats as no discount because it
            // requires a rate of at least 1.
            mExchangeRate = 10;
            mDiscountRate = -1;
            mKsCoinPerYuan = -1;
        }

        @SerializedName("displayName")
        public String mDisplayName;

        @SerializedName("ksCoinPerYuan")
        public int mKsCoinPerYuan;

        @SerializedName("iconUrl")
        public String mIconUrl;

        @SerializedName("picUrl")
        public String mPicUrl;

        @SerializedName("rateTips")
        public String mRateTips;

        @SerializedName("inputPrompt")
        public String mInputPromt;

        @SerializedName("minGiftHint")
        public String mMinGiftHint;

        @SerializedName("maxGiftHint")
        public String mMaxGiftHint;

        @SerializedName("cornerText")
        public String mCornerText;

        @SerializedName("exchangeRate")
        public int mExchangeRate;

        @SerializedName("discountRate")
        public int mDiscountRate;

        /**
         * Example: with the defaults of 10 and -1 this returns false. A discount rate of 8 gives 1
         * <= 8 < 10, so it returns true; a rate of 10 or 0 returns false.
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
            // Both lists start empty, so a level built in code, or read from JSON lacking these
            // keys, has non-null lists. hasGiftNumOptions relies on this when it calls isEmpty on
            // each level's option list.
            mMessage = new ArrayList<>();
            mGiftNumOptions = new ArrayList<>();
        }

        /**
         * The int coin amount widens into the long mKsCoin. The other fields keep their zero or
         * null defaults.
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

        @SerializedName("giftId")
        public long mGiftId;

        @SerializedName("subsidyCoin")
        public long mSubsidyCoin;

        @SerializedName("messages")
        public List<String> mMessage;

        @SerializedName("cornerText")
        public String mCornerText;

        @SerializedName("giftNumOptions")
        public List<GiftNumOption> mGiftNumOptions;

        @SerializedName("overrideDisplayName")
        public String mOverrideDisplayName;

        @SerializedName("originalKsCoin")
        public long mOriginalKsCoin;

        @SerializedName("ksCoin")
        public long mKsCoin;

        @SerializedName("displayName")
        public String mDisplayName;

        @SerializedName("picUrl")
        public String mPicUrl;

        @SerializedName("giftName")
        public String mGiftName;

        @SerializedName("label")
        public String mLabel;

        @SerializedName("type")
        public int type;

        /**
         * mPosition and mIsCustomLevel carry no SerializedName but are still copied by
         * KsCoinLevel$$Parcelable.
         */
        public int mPosition;

        public boolean mIsCustomLevel;
    }

    @Parcel
    public static class GiftNumOption {

        /**
         * GiftNumOption has no constructor of its own, so its fields start at 0 and null until
         * Gson or the Parcelable read fills them.
         */
        @SerializedName("giftNum")
        public int mGiftNum;

        @SerializedName("giftDesc")
        public String mGiftDesc;
    }
}
