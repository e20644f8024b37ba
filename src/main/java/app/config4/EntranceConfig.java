/*
 * Holds an entrance label and a target URL; JSON "entranceText" lands in mTitle, so the field and
 * key names differ.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

// 储存入口文案及跳转地址的下发数据
public class EntranceConfig implements Serializable {

  public static final long serialVersionUID = -7746345607777001437L;

  @SerializedName("entranceText")
  public String mTitle;

  @SerializedName("url")
  public String mUrl;
}
