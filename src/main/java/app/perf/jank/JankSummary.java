/*
 * Aggregates jank of one type, fixed at construction; the start-time list is created empty, though
 * the field is not final and can be replaced.
 */
package app.perf.jank;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 卡顿汇总
 */
public final class JankSummary {
  /**
   * 持续总时长
   */
  @SerializedName("totalDuration")
  public long totalDuration;
  /**
   * 卡顿开始时间列表
   */
  @NotNull
  @SerializedName("jankStartTimeList")
  public List<Long> jankStartTimeList;
  @SerializedName("type")
  public final int type;
  /**
   * Starts at 0.0; no accessor for it appears here, so it is read and written through the field.
   */
  @SerializedName("jankUnitDuration")
  public double jankUnitDuration;

  public final long getTotalDuration() {
    return this.totalDuration;
  }

  public JankSummary(int type) {
    this.type = type;
    this.jankStartTimeList = new ArrayList<>();
  }
}
