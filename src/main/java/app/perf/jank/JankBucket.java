package app.perf.jank;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 卡顿聚合记录
 */
public final class JankBucket {
  /**
   * Starts empty; the getter returns this same list, so callers add summaries through it.
   */
  @NotNull
  @ag.c_2("jankSummaries")
  public final List<JankSummary> jankSummaries;
  @ag.c_2("type")
  public final int type;
  @ag.c_2("duration")
  public final long duration;

  @NotNull
  public final List<JankSummary> getJankSummaries() {
    return jankSummaries;
  }

  public JankBucket(int type, long duration) {
    this.type = type;
    this.duration = duration;
    this.jankSummaries = new ArrayList<>();
  }
}
