/*
 * Gson model for one timed stage: a name, start and end timestamps, and optional child stages, so
 * stages nest into a tree.
 */
package app.perf.dialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class StageTiming {
  /** 阶段名称 */
  @SerializedName("stage")
  @Expose
  @NotNull
  public String stage;
  /** 阶段开始时间点 */
  @SerializedName("startTs")
  @Expose
  public long startTs;
  /** 阶段结束时间点 */
  @SerializedName("endTs")
  @Expose
  public long endTs;
  /** 子阶段耗时 */
  @SerializedName("childStages")
  @Expose
  @Nullable
  public List<StageTiming> childStages;

  /**
   * Gives Gson a no-arg path that leaves stage non-null and both times at 0 when keys are missing.
   */
  public StageTiming() {
    this("", 0L, 0L, null);
  }
  public StageTiming(@NotNull String stage, long startTs, long endTs,
      @Nullable List<StageTiming> childStages) {
    // Throws if stage is null, upholding its @NotNull declaration.
    Intrinsics.checkNotNullParameter(stage, "stage");

    this.stage = stage;
    this.startTs = startTs;
    this.endTs = endTs;
    this.childStages = childStages;
  }
}
