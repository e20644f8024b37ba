package paymodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer to an Alipay prepay request: the order's id and the order string that the
 * Alipay SDK is given.
 */
public class PayOrderResponse implements Serializable {
    @SerializedName("ksOrderId")
    public String mOrderId;
    @SerializedName("orderInfo")
    public String mOrderInfo;
}
