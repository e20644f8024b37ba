package presenter;

import android.view.View;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

/**
 * The guide under the scan box shows while the page scans.
 */
public class ScanGuidePresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRScanFragmentV2 fragment = inject(QRScanFragmentV2.class);
        View guide = getRootView().findViewById(R.id.qr_scan_guide);
        addDisposable(fragment.mScanStateSubject.subscribe(scanning -> guide.setVisibility(scanning ? View.VISIBLE : View.INVISIBLE)));
    }
}
