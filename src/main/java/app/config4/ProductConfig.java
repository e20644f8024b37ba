/*
 * Three strings bound from "product", "url" and "title"; each stays null when its key is absent.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

// 储存产品/商品小橱窗信息的下发数据
public class ProductConfig implements Serializable {

  public static final long serialVersionUID = -7746345607777001437L;

  @SerializedName("product")
  public String mProductName;

  @SerializedName("url")
  public String mUrl;

  @SerializedName("title")
  public String mTitle;
}
