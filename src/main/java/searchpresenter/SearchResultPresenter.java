package searchpresenter;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;
import com.velbeno.plugin.qrcode.api.weight.QRCodeScanBoxView;

/**
 * The subjects a search found are boxes on the picture; the main one is picked first.
 */
public class SearchResultPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRCommoditySearchFragment fragment = inject(QRCommoditySearchFragment.class);
        QRCodeScanBoxView box = getRootView().findViewById(R.id.qr_search_box);
        addDisposable(fragment.resultSubject.subscribe(result -> box.setImageBoxes(result.mBoxes)));
    }
}
