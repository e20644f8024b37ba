/*
 * Gson model for one page-load record. It holds page name, unique id, session id, source, a result
 * code with a finer reason, the dynamic-page flag, a custom type and a sampling rate. It also
 * holds lifecycle timestamps from onCreate through finish draw and per-thread stage timings. Every
 * field is @Expose, so a Gson limited to exposed fields still keeps them all.
 */
package app.perf.dialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * The JSON key "threadType" is stored in customType, so serialized output uses "threadType" for
 * the custom category. Primitive timestamps read 0 when unset, and threadStages stays null until
 * assigned.
 */
public final class PageLoadMetrics {
  /** 页面名称 */
  @SerializedName("pageName")
  @Expose
  @NotNull
  public String pageName = "";
  /** 页面唯一标识 */
  @SerializedName("uniqueId")
  @Expose
  @NotNull
  public String uniqueId = "";
  /** 页面打开会话 */
  @SerializedName("sessionId")
  @Expose
  @NotNull
  public String sessionId = "";
  /** 页面来源 */
  @SerializedName("source")
  @Expose
  @Nullable
  public String source = "";
  /** 页面加载记录结果 */
  @SerializedName("resultCode")
  @Expose
  public int resultCode;

  /** 页面加载细分结果 */
  @SerializedName("reason")
  @Expose
  @Nullable
  public String reason = "";
  /** 是否是动态页面 */
  @SerializedName("isDynamicPage")
  @Expose
  public boolean isDynamicPage;
  /** 自定义分类 */
  @SerializedName("threadType")
  @Expose
  public int customType;
  /** 整体采样率 */
  @SerializedName("samplingRate")
  @Expose
  public float samplingRate;
  /** onCreate 时间点 */
  @SerializedName("onCreateTs")
  @Expose
  public long onCreateTs;
  /** onViewCreated 时间点 */
  @SerializedName("onViewCreatedTs")
  @Expose
  public long onViewCreatedTs;
  /** onInit 时间点 */
  @SerializedName("onInitTs")
  @Expose
  public long onInitTs;
  /** 数据请求结束时间点 */
  @SerializedName("requestEndTs")
  @Expose
  public long requestEndTs;
  /** 首帧时间点 */
  @SerializedName("firstFrameTs")
  @Expose
  public long firstFrameTs;
  /** 完整加载结束时间点 */
  @SerializedName("finishDrawTs")
  @Expose
  public long finishDrawTs;
  /** 各线程详细阶段耗时 */
  @SerializedName("threadStages")
  @Expose
  @Nullable
  public List<ThreadTiming> threadStages;
}
