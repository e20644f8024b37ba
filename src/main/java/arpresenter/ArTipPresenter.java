package arpresenter;

import android.widget.TextView;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;

/**
 * The AR page's tip: aim at the activity's picture; with no camera, that the camera can't be used.
 */
public class ArTipPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRARFragment fragment = inject(QRARFragment.class);
        TextView tip = getRootView().findViewById(R.id.qr_ar_tip);
        if (fragment.getParentHost() == null) {
            return;
        }
        addDisposable(fragment.getParentHost().getCameraReadySubject().startWith(fragment.getParentHost().getCamera() != null)
                .subscribe(ready -> tip.setText(ready ? R.string.qr_ar_tip : R.string.qr_camera_unavailable)));
    }
}
