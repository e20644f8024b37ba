package qrhost;

import com.velbeno.plugin.qrcode.api.data.QRCodePage;

import io.reactivex.subjects.BehaviorSubject;
import qr.QrCodeInfo;

/**
 * Which scan page (code scan, AR, commodity search) the host shows; the scan page at first.
 * A switch is told to the page's observers.
 */
public class QrController {
    public final ScanHost host;
    public final QrCodeInfo codeInfo = new QrCodeInfo();
    public final BehaviorSubject<QRCodePage> pageSubject;

    public QrController(ScanHost host) {
        this.host = host;
        codeInfo.page = QRCodePage.QR_CODE_SCAN;
        pageSubject = BehaviorSubject.createDefault(codeInfo.page);
    }

    public QrCodeInfo getCodeInfo() {
        return codeInfo;
    }

    public void switchPage(QRCodePage page) {
        if (page != codeInfo.page) {
            codeInfo.page = page;
            pageSubject.onNext(page);
        }
    }
}
