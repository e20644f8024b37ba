package presenter;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import qrhost.ScanHost;

/**
 * The scan page's tabs: AR scan and commodity search switch the host to that page.
 */
public class ScanTabPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRScanFragmentV2 fragment = inject(QRScanFragmentV2.class);
        getRootView().findViewById(R.id.qr_scan_tab_ar).setOnClickListener(v -> switchTo(fragment, QRCodePage.AR));
        getRootView().findViewById(R.id.qr_scan_tab_commodity)
                .setOnClickListener(v -> switchTo(fragment, QRCodePage.COMMODITY_SEARCH));
    }

    public static void switchTo(QRScanFragmentV2 fragment, QRCodePage page) {
        ScanHost host = fragment.getParentHost();
        if (host != null && host.getController() != null) {
            host.getController().switchPage(page);
        }
    }
}
