/*
 * Font size, width and height as ints from JSON; any missing key leaves zero.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SizeConfig implements Serializable {

  public static final long serialVersionUID = 7872397128775096853L;

  @SerializedName("fontSize")
  public int mFontSize;

  @SerializedName("width")
  public int mWidth;

  @SerializedName("height")
  public int mHeight;
}
