/*
 * Supplies the report-info version used for a fetch: the cached field first, shared preferences as
 * the fallback.
 */
package com.kwai.framework.switchs;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.common.base.Supplier;

/**
 * description 在网络获取之前提供拉取时的版本
 */
public final class SwitchReportInfoVerSupplier implements Supplier {
  public static final SwitchReportInfoVerSupplier INSTANCE = new SwitchReportInfoVerSupplier();

  @Override
  public final Object get() {
    SwitchReportInfoTask task = SwitchReportInfoTask.getInstance();
    Object apply = PatchProxy.apply(task, SwitchReportInfoTask.class, "6");
    int version;
    if (apply != PatchProxyResult.class) {
      version = ((Number) apply).intValue();
    } else {
      version = task.cachedVer;
      // A cached 0 triggers a preference read, which defaults to 0, and the result is cached. A
      // stored 0 is therefore read again on every call.
      if (version == 0) {
        version = task.prefs.getInt("switchReportInfoVer", 0);
        task.cachedVer = version;
      }
    }
    return version;
  }
}
