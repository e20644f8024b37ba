package scanlog;

import scanparam.ScanParam;

/**
 * Where a scan page was opened from, as its logs name it.
 */
public final class ScanPageSource {
    public static final String UNKNOWN = "UNKNOWN";

    private ScanPageSource() {
    }

    public static String getPageSource(ScanParam scanParam) {
        return scanParam == null || scanParam.mScanPageSource == null ? UNKNOWN : scanParam.mScanPageSource;
    }
}
