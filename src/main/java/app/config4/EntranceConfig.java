package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

// 储存入口文案及跳转地址的下发数据
public class EntranceConfig implements Serializable {

  public static final long serialVersionUID = -7746345607777001437L;

  /**
   * The entranceText key fills mTitle, not a field named after the key.
   */
  @JsonName("entranceText")
  public String mTitle;

  @JsonName("url")
  public String mUrl;
}
