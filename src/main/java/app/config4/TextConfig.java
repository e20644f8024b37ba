/*
 * Main and secondary text strings from JSON, each null when its key is missing.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TextConfig implements Serializable {

  public static final long serialVersionUID = -6800997239807082846L;

  @SerializedName("mainText")
  public String mMainText;

  @SerializedName("secondText")
  public String mSecondText;
}
