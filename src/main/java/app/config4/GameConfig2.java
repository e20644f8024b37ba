package app.config4;

import java.io.Serializable;
import java.util.List;

import jsonmapping.JsonName;

public class GameConfig2 implements Serializable {

  public static final long serialVersionUID = 2275806511463110164L;

  /**
   * Read from inside the commonConfig object. gameCenterUrl, gameLiveUrl, gameVipUrl and
   * gameBattlePassUrl appear both here and at top level, and each copy is parsed separately.
   */
  public static class GameCommonConfig implements Serializable {
    public static final long serialVersionUID = 854120465016468943L;
    //预下载列表
    @JsonName("autoDownloadGames")
    public List<String> mAutoDownloadGames;

    @JsonName("isInstallGameSpeedup")
    public boolean mIsInstallGameSpeedup;

    @JsonName("isAutoContinueDownload")
    public boolean mAutoContinueDownload;

    @JsonName("isShowPauseRemindDialog")
    public boolean mIsShowPauseRemindDialog;

    @JsonName("isShowDataRemindDialog")
    public boolean mIsShowDataRemindDialog;

    @JsonName("isShowDownloadNotificationBar")
    public boolean mIsShowDownloadNotificationBar;

    @JsonName("isEnableHttpDns")
    public boolean mIsEnableHttpDns;

    @JsonName("gameBattlePassUrl")
    public String mBattlePassUrl;

    @JsonName("gameCenterUrl")
    public String mGameCenterUrl;

    @JsonName("gameVipUrl")
    public String mGameVipUrl;

    /**
     * The key gameLiveUrl fills mLiveTabUrl, so search by the key, not the field.
     */
    @JsonName("gameLiveUrl")
    public String mLiveTabUrl;

    /**
     * The key matchGameListUrl fills mSoGameListUrl; parsing follows the key string.
     */
    @JsonName("matchGameListUrl")
    public String mSoGameListUrl;

    @JsonName("downloadSpeedControl")
    public int mDownloadSpeedControl;
  }

  @JsonName("ext")
  public String mGameExt;

  @JsonName("enableEntrance")
  public boolean mEnableEntrance;

  @JsonName("gameCenterUrl")
  public String mGameCenterUrl;

  @JsonName("gameLiveUrl")
  public String mLiveTabUrl;

  @JsonName("gameVipUrl")
  public String mGameVipUrl;

  //tab AB名称
  @JsonName("abName")
  public String mTabABName;

  @JsonName("gameListRequestIntervalMs")
  public long mGameListRequestIntervalMs;

  //不自动下载游戏的页面名单
  @JsonName("autoDownloadGameBlackPage")
  public List<String> mAutoDownloadGameBlackPage;

  //是否开启自动下载游戏
  @JsonName("enableAutoDownloadGame")
  public boolean mEnableAutoDownloadGame;

  /**
   * Declared as List<Object>, so entries have no typed structure here and must be inspected or
   * cast.
   */
  @JsonName("visibleTabList")
  public List<Object> mGameTabInfos;

  @JsonName("gameBattlePassUrl")
  public String mBattlePassUrl;

  @JsonName("isReportVideoInfo")
  public boolean mIsReportVideoInfo;

  @JsonName("showGameCenterBadge")
  public boolean mShowGameCenterBadge;

  @JsonName("scheme")
  public String mScheme;

  @JsonName("jumpToTab")
  public int mJumpToTab;

  @JsonName("showGameOnStartUp")
  public boolean mShowGameOnStartUp;

  @JsonName("isUseH5LiveTab")
  public boolean mIsUseH5LiveTab;

  @JsonName("isUserNativeGameDetail")
  public boolean mIsUserNativeGameDetail;

  /**
   * The key isUseNativeDownloadPage fills mUserNativeDownloadPage; the key string decides parsing.
   */
  @JsonName("isUseNativeDownloadPage")
  public boolean mUserNativeDownloadPage;

  @JsonName("isShowComment")
  public boolean mShowComment;

  @JsonName("showGameIconForStartUp")
  public boolean mShowGameIconForStartUp;

  @JsonName("guidanceId")
  public String mGuidanceId;

  @JsonName("guidanceTitle")
  public String mGuidanceTitle;

  @JsonName("guidanceIcon")
  public String mGuidanceIcon;

  @JsonName("jumpToGameTab")
  public String mJumpToGameTab;

  @JsonName("isShowDownloadBroadcast")
  public boolean mIsShowDownloadBroadcast;

  /**
   * Holds the nested GameCommonConfig that is read from the commonConfig key.
   */
  @JsonName("commonConfig")
  public GameCommonConfig mCommonConfig;

}
