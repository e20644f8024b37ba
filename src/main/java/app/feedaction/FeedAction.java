/*
 * Serializable record of one action on a feed item: page, source, action type, the feed and extra
 * parameters. Constructors that omit page or source fill them with defaults. Every constructor
 * goes through setExtParams, which turns null into a new ExtParams and stamps it with the current
 * time.
 */
package app.feedaction;

import app.log.PageUtils;
import plugin3.ServiceLocator;
import panel.PanelConfig;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.action.ActionUtils;
import com.velbeno.gifshow.log.LogManager;

import java.io.Serializable;

public class FeedAction implements Serializable {
  public static final long serialVersionUID = 277536063470198525L;

  /**
   * 页面,有默认值,一般不用修改.当前页面可读
   */
  public String mPage;

  /**
   * 来源,有默认值,一般不用修改.当前页面可读
   */
  public String mSource;

  /**
   * 行为类型
   */
  public int mActionType;

  public BaseFeed mFeed;

  /**
   * 扩展参数
   */
  public ExtParams mExtParams;

  public FeedAction(int actionType, BaseFeed feed) {
    mPage = getDefaultPage();
    // Several constructors compute the default source with this same call.
    mSource = ActionUtils.getSource(2);
    mActionType = actionType;
    mFeed = feed;
    setExtParams(ExtParams.newInstance());
  }

  public FeedAction(String page, int actionType, BaseFeed feed) {
    mPage = page;
    mSource = ActionUtils.getSource(2);
    mActionType = actionType;
    mFeed = feed;
    setExtParams(ExtParams.newInstance());
  }

  public FeedAction(String page, int actionType, BaseFeed feed, String source, ExtParams photoStat) {
    mPage = page;
    mActionType = actionType;
    mFeed = feed;
    mSource = source;
    setExtParams(photoStat);
  }

  public FeedAction(int actionType, BaseFeed feed, String source, ExtParams photoStat) {
    mPage = getDefaultPage();
    mActionType = actionType;
    mFeed = feed;
    mSource = source;
    setExtParams(photoStat);
  }

  public FeedAction(String page, int actionType, BaseFeed feed, ExtParams photoStat) {
    mPage = page;
    mSource = ActionUtils.getSource(2);
    mActionType = actionType;
    mFeed = feed;
    setExtParams(photoStat);
  }

  public FeedAction(int actionType, BaseFeed feed, ExtParams extParams) {
    mPage = getDefaultPage();
    mSource = ActionUtils.getSource(2);
    mActionType = actionType;
    mFeed = feed;
    setExtParams(extParams);
  }

  public final String getDefaultPage() {
    // Returns an empty string when the LogManager from ServiceLocator reports a current page, and
    // PageUtils.getPage(0) otherwise.
    return ((LogManager) ServiceLocator.get(1261527171)).getCurrentPage() != null ? "" : PageUtils.getPage(0);
  }

  /**
   * The ExtParams passed in is stored as is, not copied, and its mTimestamp is overwritten with
   * the current time in milliseconds.
   */
  public final void setExtParams(ExtParams photoStat) {
    if (photoStat == null) {
      photoStat = ExtParams.newInstance();
    }
    photoStat.mTimestamp = System.currentTimeMillis();
    mExtParams = photoStat;
  }

  /**
   * Optional per-action data; fields left unset keep Java defaults (0, false, null).
   */
  public static class ExtParams implements Serializable {
    public static final long serialVersionUID = 3053044080629756055L;
    public int mFeedPosition;
    public long mActualPlayDuration;
    public boolean mHasReported;
    public long mTimestamp;
    /**
     * 记录是否为预加载状态
     */
    public boolean mIsPrefetch;
    public boolean mIsBigCard = false;

    public PanelConfig.ItemInfo mSharePanelElement;
    public String mNegativeDetailType;
    public int mNegativeType;

    /**
     * Equivalent to the constructor; setExtParams uses it when given null.
     */
    public static ExtParams newInstance() {
      return new ExtParams();
    }

    //记录Request的params
    public String mRequestParams;

    public String mBizExtraParam;

    //多超话记录日志所需数据
    public String mBradeRaRecoLogInfo;

    public long mTotalSendGiftPrice;
    // 评论停留时长
    public long mCommentStayDuration;

  }
}
