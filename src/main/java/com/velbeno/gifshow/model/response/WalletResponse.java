package com.velbeno.gifshow.model.response;

import com.google.gson.annotations.SerializedName;

public class WalletResponse implements Cloneable {
    @SerializedName("version")
    public long mVersion;
    @SerializedName("hasRechargeActivity")
    public boolean mHasRechargeActivity;
    @SerializedName("rechargeActivityHint")
    public String mRechargeActivityHint;
    @SerializedName("yellowDiamond")
    public long mYellowDiamond;
    @SerializedName("kwaiCoin")
    public long mKwaiCoin;
    @SerializedName("withdrawAmount")
    public long mWithdrawAmount;
    @SerializedName("hasDeposited")
    public boolean mHasDeposited;

    @Override
    public WalletResponse clone() {
        try {
            return (WalletResponse) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
