/*
 * Shared singleton that supplies one report field: whether RecorderCompatibility.hasRecordFailure
 * holds, written as "true" or "false".
 */
package app.compat;

import java.util.Map;

import report.ReportFieldSupplier;

public final class HardwareEncodeCrashReporter implements ReportFieldSupplier {

  public static final HardwareEncodeCrashReporter INSTANCE = new HardwareEncodeCrashReporter();

  @Override
  public final void fill(Map map) {
    map.put("hardwareEncodeCrashHappened", String.valueOf(RecorderCompatibility.hasRecordFailure()));
  }
}
