/*
 * Gson-mapped holder for the "isLiving" flag, serializable with a fixed serialVersionUID.
 */
package app.live3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LivingInfo implements Serializable {
  public static final long serialVersionUID = -1641482413281044616L;
  @SerializedName("isLiving")
  public boolean mIsLiving;
}
