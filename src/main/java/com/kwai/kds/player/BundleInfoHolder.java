package com.kwai.kds.player;

import com.kwai.robust.PatchProxy;

/**
 * Stores the reference it is given, not a copy. Changes made through either reference are visible
 * to both holders.
 */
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

  /**
   * Turns null into "", so concatenation or serialization never produces the text "null".
   */
  public static String nullToEmpty(String str) {
    return str == null ? "" : str;
  }
}
