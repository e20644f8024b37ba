package app.config4;

import java.io.Serializable;
import java.util.List;

import jsonmapping.JsonName;

/**
 * One string list per action type under upper-case keys; DominoConfig reuses this shape for each
 * of its seven action sets.
 */
public class ActionListConfig implements Serializable {


  public static final long serialVersionUID = -1813800765286505894L;

  @JsonName("LIKE")
  public List<String> mLikeActions;

  @JsonName("COMMENT")
  public List<String> mCommentActions;

  @JsonName("SHARE")
  public List<String> mShareActions;

  @JsonName("PLAY")
  public List<String> mPlayActions;

  @JsonName("REPORT")
  public List<String> mReportActions;

  @JsonName("FOLLOW")
  public List<String> mFollowActions;

  @JsonName("PUSH")
  public List<String> mPushActions;

  @JsonName("NTH")
  public List<String> mNthActions;
}
