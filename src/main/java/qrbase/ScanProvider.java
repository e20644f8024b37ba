package qrbase;

/**
 * What a scan page hands out under the "provider" tag (QRBaseFragment.getObjectByTag). The
 * callers read no member of it.
 */
public class ScanProvider {
}
