package reportapi;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

import datareport.DataReportApi;

/** The one data-report API handed out: it passes every call to the client set in client. */
public class DataReportApiHolder implements DataReportApi {
    public static DataReportApi client;
    public static DataReportApi instance;

    @Override
    public DataReportResult reportData(DataReportRequest request) throws InterruptedException {
        return client.reportData(request);
    }

    @Override
    public boolean logCollect(String statistics) throws JSONException {
        return client.logCollect(statistics);
    }
}
