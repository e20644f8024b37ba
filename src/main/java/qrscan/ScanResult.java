package qrscan;

/**
 * The text a scan decoded, published to the scan page's presenters.
 */
public class ScanResult {

    public final String mResult;

    public ScanResult(String result) {
        this.mResult = result;
    }
}
