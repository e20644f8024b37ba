package withdraw;

import json.JsonKey;

/**
 * Each field is filled from the JSON key named in its JsonKey annotation.
 */
public class WithdrawConfig {

    @JsonKey("disableMusicianWithdraw")
    public boolean mDisableMusicianWithdraw;

    @JsonKey("enableMyStoreBuyerOrder")
    public boolean mEnableMyStoreBuyerOrder;

    @JsonKey("kcardActivityEnableWithdrawUrl")
    public String mKcardActivityEnableWithdrawUrl;

    @JsonKey("payServiceTokenIntervalSeconds")
    public long mPayServiceTokenIntervalSeconds;
}
