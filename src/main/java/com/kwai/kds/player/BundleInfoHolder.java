/*
 * Builds a player report from a qos string and a timing value, copying the bundle details given at
 * construction into the report's stats extra. Each call to createGarveTixEvent nests a new
 * DetailBean, PlayerStats and StatsExtraBean under a new PlayerReportInfo.
 */
package com.kwai.kds.player;

import com.kwai.robust.PatchProxy;

public class BundleInfoHolder {

  public static class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
      if (PatchProxy.applyVoidTwoRefs(key, value, this, KeyValue.class, "1")) {
        return;
      }
      this.key = key;
      this.value = value;
    }
  }

  public PlayerReportInfo.DetailBean.BundleInfo bundleInfo;

  public BundleInfoHolder(PlayerReportInfo.DetailBean.BundleInfo bundleInfo) {
    if (PatchProxy.applyVoidOneRefs(bundleInfo, this, BundleInfoHolder.class, "1")) {
      return;
    }
    this.bundleInfo = bundleInfo;
  }

  public static String nullToEmpty(String value) {
    // Turns a null bundle string into "", so a missing bundleId, for example, is reported as an
    // empty value.
    return value == null ? "" : value;
  }

  /**
   * A player report carrying the player's qos json, the time from play to first frame and this
   * page's bundle.
   */
  public PlayerReportInfo createGarveTixEvent(String qos, long clickToFirstFrame) {
    PlayerReportInfo report = new PlayerReportInfo();
    report.sdkName = "react-native-kwai-player";
    report.detail = new PlayerReportInfo.DetailBean();
    report.detail.qos = qos;
    PlayerReportInfo.DetailBean.PlayerStats stats = new PlayerReportInfo.DetailBean.PlayerStats();
    stats.clickToFirstFrame = clickToFirstFrame;
    PlayerReportInfo.DetailBean.StatsExtraBean extra = new PlayerReportInfo.DetailBean.StatsExtraBean();
    // This is wall-clock milliseconds taken when the report is built, not when the qos was
    // measured.
    extra.clientTimestamp = System.currentTimeMillis();
    // Without bundle info, only clientTimestamp is set: the string fields stay null and the int
    // fields stay 0, because nullToEmpty is applied only inside this branch.
    if (bundleInfo != null) {
      extra.sessionUUID = nullToEmpty(bundleInfo.sessionUUID);
      extra.bundleId = nullToEmpty(bundleInfo.bundleId);
      extra.bundleVersion = nullToEmpty(bundleInfo.bundleVersion);
      // Int fields are copied directly; only strings go through nullToEmpty.
      extra.bundleVersionCode = bundleInfo.bundleVersionCode;
      extra.moduleName = nullToEmpty(bundleInfo.moduleName);
      extra.productName = nullToEmpty(bundleInfo.productName);
      extra.rnVersion = nullToEmpty(bundleInfo.rnVersion);
      extra.sdkVersion = nullToEmpty(bundleInfo.sdkVersion);
      extra.taskId = bundleInfo.taskId;
      extra.bundleType = bundleInfo.bundleType;
      extra.jsRuntimeStarted = bundleInfo.jsRuntimeStarted;
      extra.bundlePreloaded = bundleInfo.bundlePreloaded;
      extra.jsExecutor = nullToEmpty(bundleInfo.jsExecutor);
    }
    stats.statsExtra = extra;
    report.detail.stats = stats;
    return report;
  }
}
