package qrscan;

import scanparam.ScanParam;

/**
 * What one scan of a page shares: the parameters it runs with.
 */
public class ScanContext {
    public ScanParam mScanParam;
}
