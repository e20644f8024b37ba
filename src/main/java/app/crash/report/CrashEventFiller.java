package app.crash.report;

import java.io.File;

import crashmessage.CrashDetail;

/**
 * What the crash monitor asks of its event filler: details for a crash event, internal log lines
 * and the recent lifecycle logs written to a crash file. CrashReportHandler implements it.
 */
public interface CrashEventFiller {

  CrashDetail populateCrashEvent(Throwable throwable, CrashDetail crashEvent);

  void recordLog(String internalLog, String logContext);

  void writeLifecycleLogs(File file);
}
