/*
 * Value holder for a reward: id, optional feed, start and end times, and a task list. equals and
 * hashCode cover all five fields and each lets PatchProxy answer first, while toString prints only
 * the times and the task list.
 */
package app.ad2;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardInfo {

  @Override
  @NotNull
  public String toString() {
    // rewardId and feed are left out, so two unequal rewards can print the same text.
    Object proxyResult = PatchProxy.apply(this, RewardInfo.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      return (String) proxyResult;
    }
    return "RewardInfo(startTime=" + this.startTime + ", endTime=" + this.endTime + ", rewardTaskInfoList=" + this.rewardTaskInfoList + ")";
  }

  public long rewardId;

  @Nullable
  public BaseFeed feed;

  public long startTime;

  public long endTime;

  @NotNull
  public List<Object> rewardTaskInfoList;


  /**
   * Compares the times and id first, then the task list and feed with Intrinsics.areEqual, which
   * accepts nulls.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    Object proxyResult = PatchProxy.applyOneRefs(other, this, RewardInfo.class, "4");
    if (proxyResult != PatchProxyResult.class) {
      return (Boolean) proxyResult;
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof RewardInfo)) {
      return false;
    }

    final @NotNull RewardInfo otherRewardInfo = (RewardInfo) other;
    if (this.startTime != otherRewardInfo.startTime) {
      return false;
    }
    if (this.endTime != otherRewardInfo.endTime) {
      return false;
    }

    if (this.rewardId != otherRewardInfo.rewardId) {
      return false;
    }

    if (!Intrinsics.areEqual(this.rewardTaskInfoList, otherRewardInfo.rewardTaskInfoList)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.feed, otherRewardInfo.feed)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    Object proxyResult = PatchProxy.apply(this, RewardInfo.class, "3");
    if (proxyResult != PatchProxyResult.class) {
      return ((Number) proxyResult).intValue();
    }

    // Example: all longs 0, an empty task list and a null feed give 0, 0, 0, then 0*31+1 = 1 since
    // an empty List hashes to 1, then 1*31+0 = 31.
    int result = (int) (this.startTime ^ (this.startTime >>> 32));
    result = result * 31 + (int) (this.endTime ^ (this.endTime >>> 32));
    result = result * 31 + (int) (this.rewardId ^ (this.rewardId >>> 32));
    // rewardTaskInfoList must be non-null here, as it is dereferenced directly, unlike feed below.
    result = result * 31 + this.rewardTaskInfoList.hashCode();
    result = result * 31 + (this.feed == null ? 0 : this.feed.hashCode());
    return result;
  }
}
