/*
 * Shared singleton that supplies one report field: the stored average encode cost time for the
 * stored resolution, as a decimal string, or "0" when none is stored.
 */
package app.compat;

import java.util.Map;

import report.ReportFieldSupplier;

public final class HardwareEncodeCostReporter implements ReportFieldSupplier {

  public static final HardwareEncodeCostReporter INSTANCE = new HardwareEncodeCostReporter();

  @Override
  public final void fill(Map map) {
    map.put("hardwareEncodeTestSuccessAverageCostTime", String.valueOf(RecorderCompatibility.getSuccessAverageCostTime()));
  }
}
