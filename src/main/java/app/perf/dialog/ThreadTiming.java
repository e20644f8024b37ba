/*
 * Gson model for one thread's timing: its name, its StageTiming list and a free-form parameter
 * map. PageLoadMetrics holds a list of these.
 */
package app.perf.dialog;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadTiming {
  /** 线程名 */
  @SerializedName("threadName")
  @Expose
  @NotNull
  public String threadName;
  /** 线程各阶段 */
  @SerializedName("stages")
  @Nullable
  @Expose
  public List<StageTiming> stages;
  /**
   * Values are untyped, so Gson fills them from JSON in its generic forms.
   */
  @SerializedName("threadParams")
  @Expose
  @Nullable
  public Map<String, ? extends Object> threadParams;

  /**
   * No-arg path used by Gson: the name starts empty, and stages and params start null.
   */
  public ThreadTiming() {
    this("", (List<StageTiming>)(null), (Map<String, ? extends Object>)null);
  }

  public ThreadTiming(@NotNull String threadName, @Nullable List<StageTiming> stages, @Nullable Map<String, ? extends Object> threadParams) {
    // Throws if threadName is null, upholding its @NotNull declaration.
    Intrinsics.checkNotNullParameter(threadName, "threadName");

    this.threadName = threadName;
    this.stages = stages;
    this.threadParams = threadParams;
  }
}
