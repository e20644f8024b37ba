package app.perf.jank;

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
  @ag.c_2("totalDuration")
  public long totalDuration;
  /**
   * 卡顿开始时间列表
   */
  @NotNull
  @ag.c_2("jankStartTimeList")
  public List<Long> jankStartTimeList;
  @ag.c_2("type")
  public final int type;
  @ag.c_2("jankUnitDuration")
  public double jankUnitDuration;

  public final long getTotalDuration() {
    return this.totalDuration;
  }

  /**
   * Only type is fixed. totalDuration and jankUnitDuration start at zero, and the start-time list
   * starts empty for callers to fill.
   */
  public JankSummary(int type) {
    this.type = type;
    this.jankStartTimeList = new ArrayList<>();
  }
}
