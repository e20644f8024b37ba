/*
 * Settings for a performance monitor: a master switch, per-monitor float ratios, and thresholds
 * for threads, heap, file descriptors, stalls and bitmap allocation. The constructor supplies
 * every default, and Gson overwrites only the keys present in the payload, so a partial payload
 * still yields a complete set. The master switch starts false.
 */
package app.config4;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PerformanceMonitorConfig implements Serializable {

  public static final long serialVersionUID = -5647542666144994821L;

  // 总开关
  @SerializedName("enablePerformanceMonitorModule")
  public boolean mEnablePerformanceMonitorModule;

  // 帧率检测开关
  @SerializedName("frameRateSwitchRatio")
  public float mFrameRateSwitchRatio;

  // Activity启动耗时监控开关
  @SerializedName("activityLaunchMonitorRatio")
  public float mActivityLaunchMonitorRatio;

  // 卡顿监控开关
  @SerializedName("blockMonitorSwitchRatio")
  public float mBlockMonitorSwitchRatio;

  // 线程个数监控开关
  @SerializedName("threadCountMonitorSwitchRatio")
  public float mThreadCountMonitorSwitchRatio;

  // 线程个数上限
  @SerializedName("threadCountThreshold")
  public int mThreadCountThreshold;

  // Java堆内存使用率监控开关
  @SerializedName("jvmHeapMonitorSwitchRatio")
  public float mJvmHeapMonitorSwitchRatio;

  // Java堆内存使用率上限
  @SerializedName("jvmHeapRatioThreshold")
  public float mJvmHeapRatioThreshold;

  // FD使用量监控开关
  @SerializedName("fdMonitorSwitchRatio")
  public float mFdMonitorSwitchRatio;

  // FD使用比例上限
  @SerializedName("fdCountRatioThreshold")
  public float mFdCountRatioThreshold;


  // 电量监控开关
  @SerializedName("batteryMonitorSwitchRatio")
  public float mBatteryMonitorSwitchRatio;

  // 卡顿阈值
  @SerializedName("blockTimeThresholdMillis")
  public long mBlockTimeThresholdMillis;

  // 卡顿采样间隔
  @SerializedName("stackSampleIntervalMillis")
  public long mStackSampleIntervalMillis;

  // 图片申请内存过大
  @SerializedName("bitmapAllocateMonitorSwitchRatio")
  public float mBitmapAllocateMonitorSwitchRatio;

  // 页面速度
  @SerializedName("pageSpeedMonitorSwitchRatio")
  public float mPageSpeedMonitorSwitchRatio;

  // 帧指标
  @SerializedName("frameMetricMonitorSwitchRatio")
  public float mFrameMetricMonitorSwitchRatio;

  // 图片监控
  @SerializedName("bitmapAllocateMonitorMemoryMoreThan")
  public int mBitmapAllocateMonitorMemoryMoreThan;

  // 图片最大内存
  @SerializedName("bitmapAllocateMonitorDumpMemoryLimit")
  public int mBitmapAllocateMonitorDumpMemoryLimit;

  // 图片检查周期
  @SerializedName("bitmapAllocateMonitorCheckInterval")
  public int mBitmapAllocateMonitorCheckInterval;

  // 图片最大存活时间
  @SerializedName("bitmapAllocateMonitorMaxExistTime")
  public int mBitmapAllocateMonitorMaxExistTime;

  public PerformanceMonitorConfig() {
    // When the patch proxy handles construction, every field stays at zero or false, including
    // thresholds such as mThreadCountThreshold.
    if (PatchProxy.applyVoid(this, PerformanceMonitorConfig.class, "1")) {
      return;
    }
    mEnablePerformanceMonitorModule = false;
    // Per-monitor ratios default to 0.001, except bitmap allocation and page speed at 0.0001 and
    // frame metrics at 0.0005.
    mFrameRateSwitchRatio = 0.001f;
    mActivityLaunchMonitorRatio = 0.001f;
    mBlockMonitorSwitchRatio = 0.001f;
    mThreadCountMonitorSwitchRatio = 0.001f;
    mThreadCountThreshold = 400;
    mJvmHeapMonitorSwitchRatio = 0.001f;
    // Heap and descriptor limits are fractions: 0.9 for heap use and 0.8 for descriptor count.
    mJvmHeapRatioThreshold = 0.9f;
    mFdMonitorSwitchRatio = 0.001f;
    mFdCountRatioThreshold = 0.8f;
    mBatteryMonitorSwitchRatio = 0.001f;
    // 1 * 1000 gives 1,000 ms. With the 100 ms sample interval below, ten samples fit within one
    // threshold period.
    mBlockTimeThresholdMillis = 1 * 1000;
    mStackSampleIntervalMillis = 100L;
    mBitmapAllocateMonitorSwitchRatio = 0.0001F;
    mPageSpeedMonitorSwitchRatio = 0.0001F;
    mFrameMetricMonitorSwitchRatio = 0.0005F;
    mBitmapAllocateMonitorMemoryMoreThan = 1;
    mBitmapAllocateMonitorDumpMemoryLimit = 85;
    // 1 * 60 and 5 * 60 give 60 and 300, so the maximum existence time equals five check intervals
    // in whatever unit the two share.
    mBitmapAllocateMonitorCheckInterval = 1 * 60;
    mBitmapAllocateMonitorMaxExistTime = 5 * 60;
  }
}
