package scanparam;

import java.io.Serializable;

/**
 * Parameters of a scan page. The host reads it from its intent extra "KEY_SCAN_PARAM"; a page
 * without one uses the default built by {@link Builder}.
 */
public class ScanParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Where the page was opened from, for its logs. */
    public String mScanPageSource;
    /** Close the page when a result is refused, rather than handing it on. */
    public boolean mIsForceCloseScanPage;
    /** Only tokens that the token plug-in can handle are accepted. */
    public boolean mNeedTokenCheck;

    public static class Builder {
        public ScanParam build() {
            return new ScanParam();
        }
    }
}
