/*
 * Wraps two remote services obtained from one RPC proxy. reportData hands a request to a
 * ReportUploadTask on a new thread and polls that task's result. logCollect compresses statistics,
 * sends them on the calling thread and reads a success flag from the JSON reply. Upload outcomes
 * are also kept in the static lastResult, which reportData returns when the report service is
 * absent.
 */
package datareport;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa_2;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import util.text2.StringUtils;

public class DataReportClient implements DataReportApi {
  public DataReportService dataReportService = null;
  public BugTrackMessageService bugTrackService = null;
  public static DataReportClient INSTANCE;
  public w_2 rpcProxy = null;

  /**
   * Both service proxies are created from the same config, which carries the gateway URL.
   */
  public DataReportClient(Context appContext, String gatewayUrl) {
    aa_2 config = new aa_2();
    config.a(gatewayUrl);
    rpcProxy = new h(appContext);
    bugTrackService = rpcProxy.a(BugTrackMessageService.class, config);
    dataReportService = rpcProxy.a(DataReportService.class, config);
  }

  public static volatile DataReportResult lastResult;

  public static DataReportResult getLastResult() {
    return lastResult;
  }

  public static DataReportResult setLastResult(DataReportResult lastResult) {
    DataReportClient.lastResult = lastResult;
    return lastResult;
  }

  @Override
  public DataReportResult reportData(DataReportRequest request) throws InterruptedException {
    if (request == null) {
      return null;
    }
    // With no service, no upload starts and the outcome of an earlier upload is returned, which
    // may be null.
    if (dataReportService == null) {
      return lastResult;
    }
    // Cleared first. The poll below waits on this upload's own task, so another call's result is
    // never taken for it.
    lastResult = null;
    ReportUploadTask task = new ReportUploadTask(this, request);
    new Thread(task).start();

    // Poll every 50 ms until the upload thread publishes a result or the wait budget runs out.
    for (int i = 300000; task.result == null && i >= 0; i -= 50) {
      Thread.sleep(50L);
    }
    // Null when the loop finished without the task publishing a result: i goes from 300000 down to
    // 0 in steps of 50, so there are at most 6001 sleeps of 50 ms, about 300 s.
    return task.result;
  }

  @Override
  public boolean logCollect(String statistics) throws JSONException {
    if (StringUtils.isBlank(statistics) ) {
      return false;
    }
    if (bugTrackService == null) {
      return false;
    }
    boolean result = false;
    String jsStr = null;
    try {
      // Any failure, including one during compression, leaves jsStr null, so the method returns
      // false.
      jsStr = bugTrackService.logCollect(StringUtils.gzipBase64(statistics));
    } catch (Throwable throwable) {
      // A failed upload is treated as no response.
    }
    if (!StringUtils.isBlank(jsStr)) {
      JSONObject jo = new JSONObject(jsStr);
      // A reply without a success key makes get throw JSONException, which propagates out of this
      // method.
      result = (Boolean) jo.get("success");
    }

    return result;
  }


}
