/*
 * Avatar pendant settings: pendant URLs, a type code and one switch per screen. The constructor
 * sets every switch false and the URL array to empty, and Gson keeps those values for keys the
 * payload lacks.
 */
package app.config4;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

// 头像相关挂件的动态配置
public class PendantConfig implements Serializable {

  public static final long serialVersionUID = -2792226531359129119L;

  // 头像挂件的下载地址
  @SerializedName("pendantUrls")
  public CDNUrl[] mAvatarPendants;

  // 挂件类型
  @SerializedName("pendantType")
  public int mPendantType;

  // 我页面的头像挂件开关
  @SerializedName("enableProfile")
  public boolean mEnableProfile;

  // 评论页头像挂件开关
  @SerializedName("enableDetailComment")
  public boolean mEnableDetailComment;

  // 侧边栏菜单的头像挂件开关
  @SerializedName("enableDrawerMenu")
  public boolean mEnableDrawerMenu;

  // 动态聚合页头像挂件开关
  @SerializedName("enableMomentAggr")
  public boolean mEnableMomentAggr;

  // 动态页头像挂件开关
  @SerializedName("enableNews")
  public boolean mEnableNews;

  // 消息列表-系统通知
  @SerializedName("enableNotice")
  public boolean mEnableNotice;

  // 消息列表-会话头像
  @SerializedName("enableMessage")
  public boolean mEnableMessage;

  public PendantConfig() {
    // If the patch proxy takes over, mAvatarPendants stays null rather than an empty array, so
    // loops over it then need a null check.
    if (PatchProxy.applyVoid(this, PendantConfig.class, "1")) {
      return;
    }
    mEnableProfile = false;
    mEnableDetailComment = false;
    mEnableDrawerMenu = false;
    mEnableMomentAggr = false;
    mEnableNews = false;
    mEnableNotice = false;
    mEnableMessage = false;
    // A zero-length array rather than null when no "pendantUrls" key arrives.
    mAvatarPendants = new CDNUrl[0];
  }
}
