package app.config4;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import jsonmapping.JsonName;

// POPUP 浮层
public class PopupConfig implements Serializable {

  public static final long serialVersionUID = -2222978498912189044L;

  // 浮层显示 文字描述
  @JsonName("text")
  public String mTitle;

  // 浮层显示 icon (地址)
  @JsonName("iconUrl")
  public String mIconUrl;

  // 浮层点击跳转 详情 协议
  @JsonName("linkUrl")
  public String mSchemeUrl;

  // 浮层回调地址
  @JsonName("callback")
  public String mCallback;

  // 该浮层是否开启
  @JsonName("show")
  public boolean mIsOpen;

  // 弹出多少秒后自动消失
  @JsonName("expireTimeInterval")
  public int mTimeOutSecond;

  // 该浮层过期时刻
  @JsonName("expireTime")
  public long mExpireTime;

  public PopupConfig() {
    if (PatchProxy.applyVoid(this, PopupConfig.class, "1")) {
      return;
    }
    // Open by default, unlike the false flags elsewhere; this is not set if the patch proxy takes
    // over the constructor.
    mIsOpen = true;
  }
}
