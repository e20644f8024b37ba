/*
 * Groups JankSummary entries under one type and duration. type and duration are fixed at
 * construction, and the summary list starts empty and is filled through getJankSummaries, which
 * returns the live list.
 */
package app.perf.jank;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 卡顿聚合记录
 */
public final class JankBucket {
  @NotNull
  @SerializedName("jankSummaries")
  public final List<JankSummary> jankSummaries;
  @SerializedName("type")
  public final int type;
  @SerializedName("duration")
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
