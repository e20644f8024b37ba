package rewardmodel;

import com.google.gson.annotations.SerializedName;

/**
 * One reward given: how many of the gift, its coin values, and the deduction taken once per id.
 */
public class RewardMessageInfo {
    @SerializedName("id")
    public String id;

    @SerializedName("num")
    public long num;

    @SerializedName("ksCoin")
    public long ksCoin;

    @SerializedName("coinPrice")
    public long coinPrice;

    @SerializedName("dedupDeduction")
    public long dedupDeduction;

    @SerializedName("text")
    public String mText;

    @SerializedName("private")
    public boolean mPrivate;

    @SerializedName("customized")
    public boolean mCustomized;
}
