/*
 * Gson-mapped snapshot taken before cleaning. It records which handler, type and business line the
 * data belongs to, and the sizes and calculation times measured at that point. Names default to
 * "UNKNOWN" and most numbers default to -1 to mark them as not yet measured.
 */
package app.storage5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

/**
 * 可清理数据结构
 */
public final class CleanableInfo {

  /**
   * Name of the cleaning handler this snapshot belongs to, "UNKNOWN" until set.
   */
  @SerializedName("handler_name")
  @JvmField
  @NotNull
  public String handlerName;

  /**
   * 所属哪种类型 比如下载 in upload等
   */
  @SerializedName("ft_name")
  @JvmField
  @NotNull
  public String ftName;

  /**
   * 所属哪种业务线
   */
  @SerializedName("biz_name")
  @JvmField
  @NotNull
  public String bizName;

  /**
   * Time spent computing the cleanable size, -1 until measured.
   */
  @SerializedName("cleanable_calculate_cost_time_ms")
  @JvmField
  public long cleanableCalculateCostTimeMs;

  /**
   * 可清理目录
   */
  @SerializedName("cleanable_size_byte")
  @JvmField
  public long cleanableSizeByte;

  /**
   * 清理前 磁盘总空间
   */
  @SerializedName("before_total_path_size_byte")
  @JvmField
  public long beforeTotalPathSizeByte;

  /**
   * 清理前核心目录空间
   */
  @SerializedName("before_core_path_size_byte")
  @JvmField
  public long beforeCorePathSizeByte;

  /**
   * 清理前可清理目录空间
   */
  @SerializedName("before_cleanable_path_size_byte")
  @JvmField
  public long beforeCleanablePathSizeByte;

  /**
   * 清理前 多目录 耗时
   */
  @SerializedName("before_path_cal_cost_time_ms")
  @JvmField
  public long beforePathCalculateCostTimeMs;

  /**
   * 构造函数
   */
  public CleanableInfo() {
    // If the PatchProxy hook handles construction, the string fields stay null despite @NotNull.
    if (PatchProxy.applyVoid(this, CleanableInfo.class, "1")) {
      return;
    }
    handlerName = "UNKNOWN";
    ftName = "UNKNOWN";
    bizName = "UNKNOWN";
    // 默认为无效数据
    cleanableCalculateCostTimeMs = -1;
    // cleanableSizeByte is not assigned here, so it starts at Java's default 0 rather than -1.
    beforeCleanablePathSizeByte = -1;
    beforeCorePathSizeByte = -1;
    beforeTotalPathSizeByte = -1;
    beforePathCalculateCostTimeMs = -1;
  }
}
