package presenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import handling.QRCodeResultHandler;

import io.reactivex.internal.functions.Functions;
import plugin3.ServiceLocator;
import qrhost.ScanHost;
import request.QRCodeRequest;
import scheduler.AppSchedulers;

/**
 * A code the page read goes to the host (which makes it the activity's result) and to the app's
 * scan result handler, which opens what it links to or has the page show it.
 */
public class ScanResultPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRScanFragmentV2 fragment = inject(QRScanFragmentV2.class);
        addDisposable(fragment.mScanResultSubject.subscribe(result -> {
            ScanHost host = fragment.getParentHost();
            if (host != null) {
                host.getEventSubject().onNext(result);
            }
            addDisposable(((QRCodeResultHandler) ServiceLocator.get(-1601389315)).handle(getActivity(), new QRCodeRequest()
                    .setQRCodeResult(result.mResult)
                    .setScanSource(fragment.getScanParams().mScanPageSource)
                    .setScanParams(fragment.getScanParams())
                    .setQRCodeSubjects(fragment.mSubjectMap))
                    .subscribeOn(AppSchedulers.WORKER)
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        }));
    }
}
