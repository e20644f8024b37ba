// Stands in for the Alipay security SDK's data-report request model; its callers here only pass it on to DataReportService.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
