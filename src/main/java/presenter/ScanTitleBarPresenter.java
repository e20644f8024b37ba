package presenter;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The scan page's back button closes the scan.
 */
public class ScanTitleBarPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        getRootView().findViewById(R.id.qr_scan_back).setOnClickListener(v -> getActivity().finish());
    }
}
