/*
 * Serializable SIM record; Gson maps each field from the JSON key in its @SerializedName, e.g.
 * "isp" to mIspType.
 */
package calvelio;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimCardInfo implements Serializable {
   public static final long serialVersionUID = -7221454791937401553L;
   @SerializedName("actived")
   public boolean mActived;
   @SerializedName("imsi")
   public String mImsi;
   @SerializedName("isp")
   public String mIspType;
   @SerializedName("subId")
   public int mSubId;
}
