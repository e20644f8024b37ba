/*
 * Pairs a sidebar shop switch with the shop URL; the switch defaults to false and the URL to null.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MerchantShopConfig implements Serializable {

  public static final long serialVersionUID = 8969265332692486225L;

  // 侧边栏显示卡片商铺
  @SerializedName("enableSidebarShowMerchantShop")
  public boolean mEnableSidebarShowMerchantShop;

  // 卡片商铺URL
  @SerializedName("merchantShopUrl")
  public String mMerchantShopUrl;

}
