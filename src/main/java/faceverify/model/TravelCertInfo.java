/*
 * Gson and Java-serializable record of travel-certificate data. The card number comes from the
 * cardNumber key into travelNumber, and the dates are kept as strings with no parsing.
 */
package faceverify.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TravelCertInfo implements Serializable {

    public static final long serialVersionUID = 3654997474848139321L;

    @SerializedName("cardNumber")
    public String travelNumber;
    @SerializedName("type")
    public int type;
    @SerializedName("appId")
    public String appId;
    @SerializedName("envCode")
    public int envCode;
    @SerializedName("ip")
    public String ip;
    @SerializedName("port")
    public int port;
    @SerializedName("validateDay")
    public String validateDay;
    @SerializedName("birthDay")
    public String birthDay;

}
