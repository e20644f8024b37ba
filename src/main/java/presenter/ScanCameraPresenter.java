package presenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import qrhost.ScanHost;

/**
 * The scan page scans while the host's camera is ready and no code has been read: it tells the
 * page's other presenters so through the scan state subject.
 */
public class ScanCameraPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRScanFragmentV2 fragment = inject(QRScanFragmentV2.class);
        ScanHost host = fragment.getParentHost();
        if (host == null) {
            return;
        }
        addDisposable(host.getCameraReadySubject().subscribe(fragment.mScanStateSubject::onNext));
        addDisposable(fragment.mScanResultSubject.subscribe(result -> fragment.mScanStateSubject.onNext(false)));
        if (host.getCamera() != null) {
            fragment.mScanStateSubject.onNext(true);
        }
    }
}
