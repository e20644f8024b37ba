package qrpresenter;

import android.view.View;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;
import com.velbeno.plugin.qrcode.api.manager.QRCodeManagerFragment;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

/**
 * Shows the page that the host's controller names (code scan at first) over the camera preview,
 * and the next one each time it switches; the host's title bar shows over the pages that want it.
 */
public class QrScanPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRCodeManagerFragment host = inject(QRCodeManagerFragment.class);
        addDisposable(host.getController().pageSubject.subscribe(page -> {
            if (host.isStateSaved() || host.getView() == null) {
                return;
            }
            QRBaseFragment shown = createPage(host, page);
            host.getChildFragmentManager().beginTransaction()
                    .replace(R.id.qr_scan_page_container, shown, page.name())
                    .commitAllowingStateLoss();
            host.getView().findViewById(R.id.title_bar).setVisibility(shown.isTitleBarEnabled() ? View.VISIBLE : View.GONE);
        }));
    }

    public static QRBaseFragment createPage(QRCodeManagerFragment host, QRCodePage page) {
        switch (page) {
            case AR:
                return new QRARFragment(host);
            case COMMODITY_SEARCH:
                return new QRCommoditySearchFragment(host);
            default:
                return new QRScanFragmentV2(host);
        }
    }
}
