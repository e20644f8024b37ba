/*
 * Gson model for the game feature, holding top-level switches, URLs, tab and guidance settings,
 * plus a nested GameCommonConfig under "commonConfig". Several URL keys (gameCenterUrl,
 * gameLiveUrl, gameVipUrl, gameBattlePassUrl) appear both at top level and inside the nested
 * object. Each level binds its own fields, so readers must choose which copy to use. With no
 * constructor, absent keys leave booleans false, numbers zero and references null.
 */
package app.config4;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GameConfig2 implements Serializable {

  public static final long serialVersionUID = 2275806511463110164L;

  /**
   * Implements Serializable itself so the outer object's Java serialization can include it, and it
   * carries its own serialVersionUID.
   */
  public static class GameCommonConfig implements Serializable {
    public static final long serialVersionUID = 854120465016468943L;
    //预下载列表
    @SerializedName("autoDownloadGames")
    public List<String> mAutoDownloadGames;

    @SerializedName("isInstallGameSpeedup")
    public boolean mIsInstallGameSpeedup;

    @SerializedName("isAutoContinueDownload")
    public boolean mAutoContinueDownload;

    @SerializedName("isShowPauseRemindDialog")
    public boolean mIsShowPauseRemindDialog;

    @SerializedName("isShowDataRemindDialog")
    public boolean mIsShowDataRemindDialog;

    @SerializedName("isShowDownloadNotificationBar")
    public boolean mIsShowDownloadNotificationBar;

    @SerializedName("isEnableHttpDns")
    public boolean mIsEnableHttpDns;

    @SerializedName("gameBattlePassUrl")
    public String mBattlePassUrl;

    @SerializedName("gameCenterUrl")
    public String mGameCenterUrl;

    @SerializedName("gameVipUrl")
    public String mGameVipUrl;

    @SerializedName("gameLiveUrl")
    public String mLiveTabUrl;

    @SerializedName("matchGameListUrl")
    public String mSoGameListUrl;

    @SerializedName("downloadSpeedControl")
    public int mDownloadSpeedControl;
  }

  @SerializedName("ext")
  public String mGameExt;

  @SerializedName("enableEntrance")
  public boolean mEnableEntrance;

  @SerializedName("gameCenterUrl")
  public String mGameCenterUrl;

  @SerializedName("gameLiveUrl")
  public String mLiveTabUrl;

  @SerializedName("gameVipUrl")
  public String mGameVipUrl;

  //tab AB名称
  @SerializedName("abName")
  public String mTabABName;

  @SerializedName("gameListRequestIntervalMs")
  public long mGameListRequestIntervalMs;

  //不自动下载游戏的页面名单
  @SerializedName("autoDownloadGameBlackPage")
  public List<String> mAutoDownloadGameBlackPage;

  //是否开启自动下载游戏
  @SerializedName("enableAutoDownloadGame")
  public boolean mEnableAutoDownloadGame;

  /**
   * Declared as List<Object>, so Gson builds each element from the JSON alone: objects become maps
   * and numbers become Double, with no typed tab class involved.
   */
  @SerializedName("visibleTabList")
  public List<Object> mGameTabInfos;

  @SerializedName("gameBattlePassUrl")
  public String mBattlePassUrl;

  @SerializedName("isReportVideoInfo")
  public boolean mIsReportVideoInfo;

  @SerializedName("showGameCenterBadge")
  public boolean mShowGameCenterBadge;

  @SerializedName("scheme")
  public String mScheme;

  /**
   * jumpToTab is an int, while jumpToGameTab below is a String; they are separate keys.
   */
  @SerializedName("jumpToTab")
  public int mJumpToTab;

  @SerializedName("showGameOnStartUp")
  public boolean mShowGameOnStartUp;

  @SerializedName("isUseH5LiveTab")
  public boolean mIsUseH5LiveTab;

  @SerializedName("isUserNativeGameDetail")
  public boolean mIsUserNativeGameDetail;

  @SerializedName("isUseNativeDownloadPage")
  public boolean mUserNativeDownloadPage;

  @SerializedName("isShowComment")
  public boolean mShowComment;

  @SerializedName("showGameIconForStartUp")
  public boolean mShowGameIconForStartUp;

  @SerializedName("guidanceId")
  public String mGuidanceId;

  @SerializedName("guidanceTitle")
  public String mGuidanceTitle;

  @SerializedName("guidanceIcon")
  public String mGuidanceIcon;

  @SerializedName("jumpToGameTab")
  public String mJumpToGameTab;

  @SerializedName("isShowDownloadBroadcast")
  public boolean mIsShowDownloadBroadcast;

  /**
   * Null when the payload has no "commonConfig" object, so nested fields need a null check before
   * use.
   */
  @SerializedName("commonConfig")
  public GameCommonConfig mCommonConfig;

}
