/*
 * Same item fields as ItemConfig, plus a jump URL read from the "url" key into mLinkUrl. All
 * fields default to false or null.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LinkConfig implements Serializable {

  public static final long serialVersionUID = 3572581041905074808L;

  //是否开启
  @SerializedName("enable")
  public boolean mEnable;

  //浅色模式icon url
  @SerializedName("iconUrl")
  public String mIconUrl;

  //深色模式icon url
  @SerializedName("iconUrlDark")
  public String mIconUrlDark;

  //描述
  @SerializedName("desc")
  public String mDesc;

  //文案
  @SerializedName("name")
  public String mName;

  //跳转链接
  @SerializedName("url")
  public String mLinkUrl;

}
