package searchcommon;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;

/**
 * The commodity search page's back button returns the host to the code scan page.
 */
public class SearchBackPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRCommoditySearchFragment fragment = inject(QRCommoditySearchFragment.class);
        getRootView().findViewById(R.id.qr_search_back).setOnClickListener(v -> backToScan(fragment));
    }

    public static void backToScan(QRCommoditySearchFragment fragment) {
        if (fragment.getParentHost() != null) {
            fragment.getParentHost().getController().switchPage(QRCodePage.QR_CODE_SCAN);
        }
    }
}
