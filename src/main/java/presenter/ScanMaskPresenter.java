package presenter;

import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;
import com.velbeno.plugin.qrcode.api.weight.QRCodeScanBoxView;
import com.velbeno.plugin.qrcode.api.weight.ScanWidget;

/**
 * The scan box over the preview: its scan line runs while the page scans. A code that no handler
 * understood is shown in the mask over it; a tap on the mask hides it and scans again.
 */
public class ScanMaskPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRScanFragmentV2 fragment = inject(QRScanFragmentV2.class);
        QRCodeScanBoxView box = getRootView().findViewById(R.id.qr_scan_box);
        TextView mask = getRootView().findViewById(R.id.qr_scan_mask);
        fragment.mScanWidget = new ScanWidget(box);
        addDisposable(fragment.mScanStateSubject.subscribe(scanning -> {
            if (scanning) {
                box.startAnimation();
            } else {
                box.stopAnimation();
            }
        }));
        addDisposable(fragment.mShowMaskSubject.subscribe(event -> {
            mask.setText(event.mContent == null ? getString(2131771367) : event.mContent);
            mask.setVisibility(View.VISIBLE);
        }));
        mask.setOnClickListener(v -> {
            mask.setVisibility(View.GONE);
            fragment.mScanStateSubject.onNext(fragment.getParentHost() != null && fragment.getParentHost().getCamera() != null);
        });
    }

    @Override
    protected void onUnbind() {
        QRCodeScanBoxView box = getRootView().findViewById(R.id.qr_scan_box);
        box.stopAnimation();
    }
}
