package qrpresenter;

import android.app.Activity;
import android.content.Intent;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import qrhost.ScanHost;
import qrscan.ScanResult;

/**
 * A code read by any page of the scan host becomes the host activity's result, under
 * "scan_result", for whoever started the scan.
 */
public class QrResultPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        ScanHost host = inject(ScanHost.class);
        addDisposable(host.getEventSubject().subscribe(event -> {
            if (event instanceof ScanResult && getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("scan_result", ((ScanResult) event).mResult));
            }
        }));
    }
}
