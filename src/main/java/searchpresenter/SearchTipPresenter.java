package searchpresenter;

import android.widget.TextView;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;

/**
 * The tip of the commodity search page: how to take the picture, then that it is being searched.
 */
public class SearchTipPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRCommoditySearchFragment fragment = inject(QRCommoditySearchFragment.class);
        TextView tip = getRootView().findViewById(R.id.qr_search_tip);
        tip.setText(R.string.qr_search_tip);
        addDisposable(fragment.hasPendingRequest.subscribe(pending -> tip.setText(pending ? R.string.qr_search_pending : R.string.qr_search_tip)));
    }
}
