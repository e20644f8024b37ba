package withdraw;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is filled from the JSON key named in its SerializedName annotation.
 */
public class WithdrawConfig {

    @SerializedName("disableMusicianWithdraw")
    public boolean mDisableMusicianWithdraw;

    @SerializedName("enableMyStoreBuyerOrder")
    public boolean mEnableMyStoreBuyerOrder;

    @SerializedName("kcardActivityEnableWithdrawUrl")
    public String mKcardActivityEnableWithdrawUrl;

    @SerializedName("payServiceTokenIntervalSeconds")
    public long mPayServiceTokenIntervalSeconds;
}
