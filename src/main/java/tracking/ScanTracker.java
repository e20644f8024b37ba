package tracking;

/**
 * The scan page's usage tracking. Its events are logged where they happen (QRScanFragmentV2
 * logs the opening of the scanner); this class names them for the hot-patch hooks.
 */
public final class ScanTracker {
    private ScanTracker() {
    }
}
