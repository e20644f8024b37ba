package datareport;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/** Uploads security data reports and collected logs. */
public interface DataReportApi {
    DataReportResult reportData(DataReportRequest request) throws InterruptedException;

    boolean logCollect(String statistics) throws JSONException;
}
