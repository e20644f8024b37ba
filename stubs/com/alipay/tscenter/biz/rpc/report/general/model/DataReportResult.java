// Stands in for the Alipay security SDK's data-report result model: whether the upload succeeded and its result code.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
