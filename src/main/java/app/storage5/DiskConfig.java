/*
 * Gson-mapped low-disk policy: per-module size limits for low and normal disk states, free-space
 * and app-size thresholds, alert interval and several feature switches. The constructor sets
 * defaults that JSON keys override. The two module-limit maps get no default, so they are null
 * when absent from the JSON.
 */
package app.storage5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.Map;

public class DiskConfig {

  /**
   * Per-module limits that apply in low-disk state, keyed by module name. This map is null unless
   * the JSON supplies it.
   */
  @SerializedName("lowDiskModuleLimit")
  public Map<String, Long> moduleLimits;

  /**
   * Per-module limits that apply in normal disk state. This map is also null unless supplied.
   */
  @SerializedName("normalDiskModuleLimit")
  public Map<String, Long> normalmoduleLimits;

  /**
   * Free-space floor in bytes. It defaults to 600 * 1024 * 1024 = 629145600 below.
   */
  @SerializedName("lowDiskFreeSize")
  public long lowDiskFreeSizeLimit;

  /**
   * App footprint threshold in bytes. It has the same 629145600 default.
   */
  @SerializedName("app_size_limit")
  public long appSizeLimit;

  // 低内存下进行清理配置
  @SerializedName("enableLowDiskModeAutoClear")
  public boolean enableLowDiskModeAutoClear;

  // 低内存下进行清理配置后，是否展示低内存弹窗
  @SerializedName("enableLowDiskModeAlert")
  public boolean enableLowDiskModeAlert;

  // 低内存下弹窗时间间隔
  @SerializedName("disk_clear_interval")
  public long diskClearInterval;

  /**
   * Switch for uploading disk info, off by default.
   */
  @SerializedName("enableUploadDiskInfo")
  public boolean enableUploadDiskInfo;

  /**
   * 视觉层在清理后快速刷新，缓存总大小位置展示“计算中”，然后后台衡量清理刷新后的大小，基于调用 getAppTotalDiskSize 才会真正刷新
   */
  @SerializedName("manualClearCacheTimeout")
  public int manualClearCacheTimeout;

  // 隐藏存储空间->应用占用（关闭开关缓存位置置空，点击缓存无响应）
  @SerializedName("hideAppTotalDiskSize")
  public boolean hideAppTotalDiskSize;

  // 自动清理更多策略开关
  @SerializedName("autoClearMoreFiles")
  public boolean autoClearMoreFiles;

  public DiskConfig() {
    if (PatchProxy.applyVoid(this, DiskConfig.class, "1")) {
      return;
    }

    /**
     * 清理占用过多空间模块开关，默认开启
     */
    enableLowDiskModeAutoClear = true;

    /**
     * 低存储模式下是否打开弹窗提示，默认关闭
     */
    enableLowDiskModeAlert = false;

    /**
     * 定时清理间隔进级方案，这里控制最小弹窗时间 24h
     */
    diskClearInterval = 24 * 60 * 60L;

    /**
     * 可用存量时，低内存下最低限额 600mb
     */
    lowDiskFreeSizeLimit = 600 * 1024 * 1024L;

    /**
     * app_size_limits:对应应用占用的阈值
     * 超过 600 mb 告警
     */
    appSizeLimit = 600 * 1024 * 1024L;

    /**
     * 是否上传磁盘空间信息，默认不上传
     */
    enableUploadDiskInfo = false;

    /**
     * 默认情况下缓存占用显示为计算中的时间控制，默认5s实现首次进入刷新页面文案变更为“计算中”，5s后如果仍未刷新占用值，则自动刷新
     */
    manualClearCacheTimeout = 5;

    /**
     * 隐藏存储空间->应用占用，默认关闭
     */
    hideAppTotalDiskSize = false;

    // 自动清理业务侧更多策略开关，默认关闭
    autoClearMoreFiles = false;
  }
}
