/*
 * Two millisecond intervals for the like button, read from keys whose names differ from the field
 * names; each is zero when absent.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RewardConfig implements Serializable {
  public static final long serialVersionUID = -6830997239807082846L;

  @SerializedName("likeButtonRecoverIntervalMs")
  public long mRewardRecoverLikeMs;

  @SerializedName("likeButtonSwitchIntervalMs")
  public long mRewardShowIntervalInMs;
}
