package wechatpay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer to a WeChat prepay request: the order's id and the fields of the WeChat pay
 * request.
 */
public class WechatOrderResponse implements Serializable {
    @SerializedName("ksOrderId")
    public String mOrderId;
    @SerializedName("appId")
    public String mAppId;
    @SerializedName("partnerId")
    public String mPartnerId;
    @SerializedName("prepayId")
    public String mPrepayId;
    @SerializedName("nonceStr")
    public String mNonceStr;
    @SerializedName("timestamp")
    public String mTimestamp;
    @SerializedName("packageValue")
    public String mPackageValue;
    @SerializedName("sign")
    public String mSign;
}
