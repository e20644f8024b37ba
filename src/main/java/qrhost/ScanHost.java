package qrhost;

import scanparam.ScanParam;

/**
 * The page that hosts the scan fragments and holds the scan parameters they share.
 */
public interface ScanHost {
    ScanParam getHostScanParam();
}
