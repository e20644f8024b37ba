/*
 * Shared singleton that supplies one report field: the stored hardware encode resolution as a
 * decimal string, or "720" when nothing was stored.
 */
package app.compat;

import java.util.Map;

import report.ReportFieldSupplier;

public final class HardwareEncodeResolutionReporter implements ReportFieldSupplier {
  public static final HardwareEncodeResolutionReporter INSTANCE = new HardwareEncodeResolutionReporter();

  @Override
  public final void fill(Map map) {
    map.put("hardwareEncodeTestSuccessResolution", String.valueOf(RecorderCompatibility.getSuccessResolution()));
  }
}
