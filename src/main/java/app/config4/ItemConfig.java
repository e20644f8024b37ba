/*
 * Describes one togglable item with light and dark icon URLs, a description and a label. enable is
 * false when its key is missing.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ItemConfig implements Serializable {

  public static final long serialVersionUID = -9146189224536058817L;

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
}
