/*
 * Shared singleton that supplies one report field: the stored compatibility test result, written
 * as "true", "false", or "null" when no result exists.
 */
package app.compat;

import java.util.Map;

import report.ReportFieldSupplier;

public final class HardwareEncodeTestResultReporter implements ReportFieldSupplier {
  public static final HardwareEncodeTestResultReporter INSTANCE = new HardwareEncodeTestResultReporter();

  @Override
  public final void fill(Map map) {
    map.put("hardwareEncodeTestResult", String.valueOf(RecorderCompatibility.getCompatibilityResult()));
  }
}
