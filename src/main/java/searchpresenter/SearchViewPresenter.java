package searchpresenter;

import android.hardware.Camera;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;
import com.velbeno.plugin.qrcode.api.weight.PreviewMaskStatus;
import com.velbeno.plugin.qrcode.api.weight.QRCodeScanBoxView;

/**
 * The commodity search view: the subject box over the preview, and the shutter that takes the
 * host camera's next frame as the picture to search by, which leaves a request pending.
 */
public class SearchViewPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRCommoditySearchFragment fragment = inject(QRCommoditySearchFragment.class);
        QRCodeScanBoxView box = getRootView().findViewById(R.id.qr_search_box);
        box.setMaskStatus(PreviewMaskStatus.SELECT_COMMODITY);
        getRootView().findViewById(R.id.qr_search_shoot).setOnClickListener(v -> {
            Camera camera = fragment.getParentHost() == null ? null : fragment.getParentHost().getCamera();
            if (camera == null) {
                return;
            }
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                fragment.searchModel.mPicture = data;
                fragment.searchModel.mPictureWidth = size.width;
                fragment.searchModel.mPictureHeight = size.height;
                fragment.hasPendingRequest.onNext(true);
            });
        });
    }
}
