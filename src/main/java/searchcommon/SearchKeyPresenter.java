package searchcommon;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;
import backpress.BackPressHandler;
import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * The back key on the commodity search page returns to the code scan page instead of closing
 * the scanner.
 */
public class SearchKeyPresenter extends PresenterV2 {
    public BackPressHandler handler;

    @Override
    protected void onBind() {
        QRCommoditySearchFragment fragment = inject(QRCommoditySearchFragment.class);
        if (getActivity() instanceof GifshowActivity) {
            handler = () -> {
                SearchBackPresenter.backToScan(fragment);
                return true;
            };
            ((GifshowActivity) getActivity()).addBackPressInterceptor(handler);
        }
    }

    @Override
    protected void onUnbind() {
        if (handler != null && getActivity() instanceof GifshowActivity) {
            ((GifshowActivity) getActivity()).removeBackPressInterceptor(handler);
        }
    }
}
