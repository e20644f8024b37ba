/*
 * Gson-mapped report of one cleaning run. It embeds the CleanableInfo captured before cleaning,
 * then adds timing and after-clean sizes. Every numeric field starts at -1, so a value never
 * filled in can be told apart from a real 0.
 */
package app.storage5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

/**
 * 清理完成返回数据
 */
public final class CleanResult {

  /**
   * 清理前数据结构
   */
  @SerializedName("cleanable_info")
  @JvmField
  @NotNull
  public CleanableInfo cleanableInfo;

  /**
   * 清理开始时间 13位时间戳 ms
   */
  @SerializedName("start_clean_time_ms")
  @JvmField
  public long startCleanTimeMs;

  /**
   * 清理结束时间 13 位时间戳 ms
   */
  @SerializedName("end_clean_time_ms")
  @JvmField
  public long endCleanTimeMs;

  /**
   * 清理耗时
   */
  @SerializedName("clean_cost_time_ms")
  @JvmField
  public long cleanCostTimeMs;

  /**
   * 清理的空间大小
   */
  @SerializedName("cleaned_size_byte")
  @JvmField
  public long cleanedSizeByte;

  /**
   * 清理后 可清理目录
   */
  @SerializedName("after_cleanable_path_size_byte")
  @JvmField
  public long afterCleanablePathSizeByte;

  /**
   * 清理后 核心目录
   */
  @SerializedName("after_core_path_size_byte")
  @JvmField
  public long afterCorePathSizeByte;

  /**
   * 清理后 总空间大小
   *
   * 备注：此处数据，只代表磁盘的占用情况
   */
  @SerializedName("after_total_path_size_byte")
  @JvmField
  public long afterTotalPathSizeByte;

  /**
   * 清理后 多目录 耗时
   */
  @SerializedName("after_path_cal_cost_time_ms")
  @JvmField
  public long afterPathCalculateCostTimeMs;

  /**
   * 构造函数
   */
  public CleanResult() {
    // When the PatchProxy hook handles construction, cleanableInfo stays null despite its @NotNull
    // annotation, and the longs stay 0.
    if (PatchProxy.applyVoid(this, CleanResult.class, "1")) {
      return;
    }
    // A fresh CleanableInfo carries "UNKNOWN" names and -1 values until a run fills it.
    cleanableInfo = new CleanableInfo();
    // 默认为无效数据
    startCleanTimeMs = -1;
    endCleanTimeMs = -1;
    cleanCostTimeMs = -1;
    cleanedSizeByte = -1;
    afterCleanablePathSizeByte = -1;
    afterCorePathSizeByte = -1;
    afterTotalPathSizeByte = -1;
    afterPathCalculateCostTimeMs = -1;
  }
}
