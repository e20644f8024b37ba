/*
 * Describes a popup with text, an icon, a link, a callback, an auto-dismiss timeout in seconds and
 * an expiry moment.
 */
package app.config4;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

// POPUP 浮层
public class PopupConfig implements Serializable {

  public static final long serialVersionUID = -2222978498912189044L;

  // 浮层显示 文字描述
  @SerializedName("text")
  public String mTitle;

  // 浮层显示 icon (地址)
  @SerializedName("iconUrl")
  public String mIconUrl;

  // 浮层点击跳转 详情 协议
  @SerializedName("linkUrl")
  public String mSchemeUrl;

  // 浮层回调地址
  @SerializedName("callback")
  public String mCallback;

  // 该浮层是否开启
  @SerializedName("show")
  public boolean mIsOpen;

  // 弹出多少秒后自动消失
  @SerializedName("expireTimeInterval")
  public int mTimeOutSecond;

  // 该浮层过期时刻
  @SerializedName("expireTime")
  public long mExpireTime;

  public PopupConfig() {
    if (PatchProxy.applyVoid(this, PopupConfig.class, "1")) {
      return;
    }
    // Only mIsOpen gets a non-default value, so a payload without "show" yields an open popup. If
    // the patch proxy takes over, it stays false instead.
    mIsOpen = true;
  }
}
