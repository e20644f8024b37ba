package presenter;

import android.view.View;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import qrhost.ScanHost;

/**
 * Tells the user that the camera can't be used (no permission) while the host's camera is not
 * ready.
 */
public class ScanPermissionPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRScanFragmentV2 fragment = inject(QRScanFragmentV2.class);
        View tip = getRootView().findViewById(R.id.qr_scan_permission_tip);
        ScanHost host = fragment.getParentHost();
        if (host == null) {
            return;
        }
        tip.setVisibility(host.getCamera() == null ? View.VISIBLE : View.GONE);
        addDisposable(host.getCameraReadySubject().subscribe(ready -> tip.setVisibility(ready ? View.GONE : View.VISIBLE)));
    }
}
