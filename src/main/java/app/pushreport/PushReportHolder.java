/*
 * Holds one shared PushReportHolder instance, created eagerly at class load.
 */
package app.pushreport;

public final class PushReportHolder {
  public static final PushReportHolder INSTANCE = new PushReportHolder();
}
