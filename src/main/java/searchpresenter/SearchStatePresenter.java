package searchpresenter;

import android.view.View;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;

/**
 * Shows the progress while a search is pending; a result ends it.
 */
public class SearchStatePresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRCommoditySearchFragment fragment = inject(QRCommoditySearchFragment.class);
        View progress = getRootView().findViewById(R.id.qr_search_state);
        addDisposable(fragment.hasPendingRequest.subscribe(pending -> progress.setVisibility(pending ? View.VISIBLE : View.GONE)));
        addDisposable(fragment.resultSubject.subscribe(result -> fragment.hasPendingRequest.onNext(false)));
    }
}
