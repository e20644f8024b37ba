package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

/**
 * Same keys as ItemConfig plus url, which fills mLinkUrl; all fields start false or null.
 */
public class LinkConfig implements Serializable {

  public static final long serialVersionUID = 3572581041905074808L;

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

  //跳转链接
  @JsonName("url")
  public String mLinkUrl;

}
