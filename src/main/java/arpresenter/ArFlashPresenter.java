package arpresenter;

import android.widget.CompoundButton;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;

import presenter.ScanTorchPresenter;

/**
 * The AR page's flash switch turns the host camera's torch on and off.
 */
public class ArFlashPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRARFragment fragment = inject(QRARFragment.class);
        CompoundButton torch = getRootView().findViewById(R.id.qr_ar_torch);
        torch.setOnCheckedChangeListener((button, on) -> ScanTorchPresenter.setTorch(fragment.getParentHost(), on));
    }
}
