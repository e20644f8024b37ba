package calvelio;

import ag.c_2;

import java.io.Serializable;

/**
 * Serialized SIM entry. The JSON keys are the annotated names, such as "actived".
 */
public class SimCardInfo implements Serializable {
   public static final long serialVersionUID = -7221454791937401553L;
   @c_2("actived")
   public boolean mActived;
   @c_2("imsi")
   public String mImsi;
   @c_2("isp")
   public String mIspType;
   @c_2("subId")
   public int mSubId;
}
