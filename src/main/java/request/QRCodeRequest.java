package request;

import java.util.Map;

import io.reactivex.subjects.Subject;
import scanparam.ScanParam;

/**
 * A scanned code to act on: its text, whether it came from an album picture, the scan page's
 * source and parameters, and the page's subjects by key (such as "KEY_SHOW_MASK").
 */
public class QRCodeRequest {
    public String mQRCodeResult;
    public boolean mFromAlbum;
    public String mScanSource;
    public ScanParam mScanParams;
    public Map<String, Subject> mQRCodeSubjects;

    public QRCodeRequest setQRCodeResult(String result) {
        mQRCodeResult = result;
        return this;
    }

    public QRCodeRequest setFromAlbum(boolean fromAlbum) {
        mFromAlbum = fromAlbum;
        return this;
    }

    public QRCodeRequest setScanSource(String scanSource) {
        mScanSource = scanSource;
        return this;
    }

    public QRCodeRequest setScanParams(ScanParam scanParams) {
        mScanParams = scanParams;
        return this;
    }

    public QRCodeRequest setQRCodeSubjects(Map<String, Subject> subjects) {
        mQRCodeSubjects = subjects;
        return this;
    }
}
