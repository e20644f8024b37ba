package arpresenter;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;

/**
 * The AR page's back button returns the host to the code scan page.
 */
public class ArBackPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRARFragment fragment = inject(QRARFragment.class);
        getRootView().findViewById(R.id.qr_ar_back).setOnClickListener(v -> {
            if (fragment.getParentHost() != null) {
                fragment.getParentHost().getController().switchPage(QRCodePage.QR_CODE_SCAN);
            }
        });
    }
}
