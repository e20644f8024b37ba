package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

public class RewardConfig implements Serializable {
  public static final long serialVersionUID = -6830997239807082846L;

  @JsonName("likeButtonRecoverIntervalMs")
  public long mRewardRecoverLikeMs;

  /**
   * Bound to likeButtonSwitchIntervalMs despite the field name; the value is in milliseconds.
   */
  @JsonName("likeButtonSwitchIntervalMs")
  public long mRewardShowIntervalInMs;
}
