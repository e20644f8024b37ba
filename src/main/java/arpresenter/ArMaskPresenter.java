package arpresenter;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;
import com.velbeno.plugin.qrcode.api.weight.PreviewMaskStatus;
import com.velbeno.plugin.qrcode.api.weight.QRCodeScanBoxView;

/**
 * The AR page's scan box: the scan line runs while the page is shown.
 */
public class ArMaskPresenter extends PresenterV2 {
    public QRCodeScanBoxView box;

    @Override
    protected void onBind() {
        box = getRootView().findViewById(R.id.qr_ar_box);
        box.setMaskStatus(PreviewMaskStatus.SCAN_QR_CODE);
        box.startAnimation();
    }

    @Override
    protected void onUnbind() {
        box.stopAnimation();
    }
}
