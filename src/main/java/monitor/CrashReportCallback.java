package monitor;

/**
 * A KRN page's failure listener that also takes FMP report listeners: the page's LCP source
 * (report.LcpSource), the callback that receives the FMP sample (report.FmpCallback) and when the
 * root view first attached.
 */
public interface CrashReportCallback {
    void addFmpReportListener(Object lcpSource, Object callback, long firstOnAttachTime);
}
