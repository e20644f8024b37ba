/*
 * Single login switch read from "enableLogin"; it is false when the payload omits it.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LoginConfig implements Serializable {

  public static final long serialVersionUID = -2570803686038228350L;

  @SerializedName("enableLogin")
  public boolean mEnableLogin;
}
