/*
 * Groups action strings under uppercase JSON keys, one list per category, and DominoConfig nests
 * several of these. Gson fills each list from its key, and a list whose key is absent stays null
 * because no constructor sets a default.
 */
package app.config4;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActionListConfig implements Serializable {


  public static final long serialVersionUID = -1813800765286505894L;

  @SerializedName("LIKE")
  public List<String> mLikeActions;

  @SerializedName("COMMENT")
  public List<String> mCommentActions;

  @SerializedName("SHARE")
  public List<String> mShareActions;

  @SerializedName("PLAY")
  public List<String> mPlayActions;

  @SerializedName("REPORT")
  public List<String> mReportActions;

  @SerializedName("FOLLOW")
  public List<String> mFollowActions;

  @SerializedName("PUSH")
  public List<String> mPushActions;

  @SerializedName("NTH")
  public List<String> mNthActions;
}
