package scanparams;

import scanparam.ScanParam;

/**
 * Reads the scan parameters of a page.
 */
public final class ScanParamsUtils {
    private ScanParamsUtils() {
    }

    /** Whether a result must be a token that the token plug-in can handle. */
    public static boolean needsTokenCheck(ScanParam scanParams) {
        return scanParams != null && scanParams.mNeedTokenCheck;
    }
}
