/*
 * Gson-bound holder of three boolean action flags; each stays false when its JSON key is absent.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ActionFlagConfig implements Serializable {

  @SerializedName("refluxAction")
  public boolean mIsBackFlowUser;

  @SerializedName("likeAction")
  public boolean mNoLikeInSixtyDays;

  @SerializedName("followAction")
  public boolean mFollowCountLessTen;
}
