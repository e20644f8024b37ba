package share.model;

/**
 * Share model answered by the share server; ShareConfig holds the link to share and the report
 * parameters that go with it.
 */
public class ShareModel {
    public static class ShareConfig {
        public String mShareUrl;
        public String mShareReportUrlParams;
    }
}
