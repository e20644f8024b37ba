/*
 * Immutable snapshot of a scheduler's thread priority, queue length, current label and creation
 * time. Gson serializes it under the listed keys, and equality compares all four fields. equals,
 * hashCode and toString each let PatchProxy supply the result first.
 */
package schedule;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SchedulerInfo {

  @SerializedName("threadPriority")
  public final int threadPriority;

  @SerializedName("queueLength")
  public final int queueLength;

  @SerializedName("currentLabel")
  @NotNull
  public final String currentLabel;

  /**
   * Stored in JSON under the key "timestamp", not "createTime".
   */
  @SerializedName("timestamp")
  public final long createTime;

  public final long getCreateTime() {
    return createTime;
  }

  public SchedulerInfo(int threadPriority, int queueLength, @NotNull String currentLabel, long createTime) {
    // A null label throws here, so every constructed instance has a non-null currentLabel.
    Intrinsics.checkNotNullParameter(currentLabel, "currentLabel");
    this.threadPriority = threadPriority;
    this.queueLength = queueLength;
    this.currentLabel = currentLabel;
    this.createTime = createTime;
  }

  @Override
  public boolean equals(@Nullable final Object o) {
    Object applyOneRefs = PatchProxy.applyOneRefs(o, this, SchedulerInfo.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    if (this == o) {
      return true;
    }
    if ((o instanceof SchedulerInfo)) {
      SchedulerInfo schedulerInfo = (SchedulerInfo) o;
      // The label is compared by content and the numeric fields by value.
      return this.threadPriority == schedulerInfo.threadPriority && this.queueLength == schedulerInfo.queueLength && Intrinsics.areEqual(this.currentLabel, schedulerInfo.currentLabel) && this.createTime == schedulerInfo.createTime;
    }
    return false;
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply(this, SchedulerInfo.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    // Example: priority 2 and queue length 3 give i = (2*31+3)*31 = 2015. The label hash is added,
    // the sum is multiplied by 31, and the long folded to an int is added, so a createTime of 5
    // adds 5.
    int i = ((this.threadPriority * 31) + this.queueLength) * 31;
    String str = this.currentLabel;
    return ((i + (str != null ? str.hashCode() : 0)) * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)));
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, SchedulerInfo.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    return "SchedulerInfo(threadPriority=" + this.threadPriority + ", queueLength=" + this.queueLength + ", currentLabel=" + this.currentLabel + ", createTime=" + this.createTime + ")";
  }

}
