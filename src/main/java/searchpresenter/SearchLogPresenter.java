package searchpresenter;

import app.base2.JsonBuilder;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;

import monitor.EventMonitor;
import scanlog.ScanPageSource;

/**
 * Logs each picture the page searches by, with where the scanner was opened from.
 */
public class SearchLogPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRCommoditySearchFragment fragment = inject(QRCommoditySearchFragment.class);
        addDisposable(fragment.hasPendingRequest.filter(pending -> pending).subscribe(pending -> EventMonitor.logCustomEvent(
                "SEARCH_TAKEPICTURE_EVENT", JsonBuilder.create().add("status", "SHOOT")
                        .add("page_source", ScanPageSource.getPageSource(fragment.getScanParams())).build())));
    }
}
