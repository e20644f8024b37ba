/*
 * Performs one report upload on whatever thread runs it and turns any thrown error into a failed
 * result.
 */
package datareport;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.text2.StringUtils;

/**
 * Runs on its own thread and publishes the outcome in result, which reportData polls, and in the
 * static lastResult.
 */
public class ReportUploadTask implements Runnable {
  public final DataReportClient client;
  public final DataReportRequest request;
  /**
   * Volatile so that the polling thread in reportData sees the write made here.
   */
  public volatile DataReportResult result;
  public ReportUploadTask(DataReportClient client, DataReportRequest request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public void run() {
    try {
      result = DataReportClient.setLastResult(client.dataReportService.reportData(request));
    } catch (Throwable throwable) {
      // The failure result has success set to false and a resultCode made of a fixed prefix plus
      // the stack trace text.
      DataReportResult failed = new DataReportResult();
      failed.success = false;
      failed.resultCode = "static data rpc upload error, "
          + StringUtils.stackTraceToString(throwable);
      result = DataReportClient.setLastResult(failed);
      StringUtils.stackTraceToString(throwable);
    }
  }
}
