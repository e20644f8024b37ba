package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

public class ActionFlagConfig implements Serializable {

  @JsonName("refluxAction")
  public boolean mIsBackFlowUser;

  /**
   * The key likeAction fills mNoLikeInSixtyDays; parsing follows the key, not the field name.
   */
  @JsonName("likeAction")
  public boolean mNoLikeInSixtyDays;

  @JsonName("followAction")
  public boolean mFollowCountLessTen;
}
