package presenter;

import app.base2.JsonBuilder;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import monitor.EventMonitor;
import scanlog.ScanPageSource;

/**
 * Logs each code the scan page reads, with where the page was opened from.
 */
public class ScanLogPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRScanFragmentV2 fragment = inject(QRScanFragmentV2.class);
        addDisposable(fragment.mScanResultSubject.subscribe(result -> EventMonitor.logCustomEvent("QRCODE_SCAN_DECODE_EVENT",
                JsonBuilder.create().add("status", "QRCODE_DECODE_SUCCESS")
                        .add("page_source", ScanPageSource.getPageSource(fragment.getScanParams())).build())));
    }
}
