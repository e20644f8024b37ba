package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

/**
 * Same keys as LinkConfig minus url; fields start false or null.
 */
public class ItemConfig implements Serializable {

  public static final long serialVersionUID = -9146189224536058817L;

  //是否开启
  @JsonName("enable")
  public boolean mEnable;

  //浅色模式icon url
  @JsonName("iconUrl")
  public String mIconUrl;

  //深色模式icon url
  @JsonName("iconUrlDark")
  public String mIconUrlDark;

  //描述
  @JsonName("desc")
  public String mDesc;

  //文案
  @JsonName("name")
  public String mName;
}
