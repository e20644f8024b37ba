// Stands in for the Hodor download SDK's per-response network record: what one HTTP response cost and how it ended.
package com.kwai.video.hodor;

public class ResponseNetworkInfo {
    public String url;
    public String remote_addr;
    public String protocol;
    public String content_type;
    public String error_msg;
    public int error_code;
    public int response_code;
    public int conn_retry_count;
    public long receive_bytes;
    public long dns_cost;
    public long connect_cost;
    public long waiting_cost;
    public long response_cost;
    public long total_cost;
}
