/*
 * On bind, requests the start-up configuration from the home service obtained through
 * ServiceLocator and maps the response. StartUpConfigConsumer receives the result and may show a
 * popup, while StartUpConfigErrorConsumer logs failures. The subscription is registered with
 * addDisposable.
 */
package home.popup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.disposables.Disposable;
import kquanapi.MeldeRioHomeService;
import response.ResponseMapper;
import plugin3.ServiceLocator;

public class MeldeRioHomeDialogPresenter extends PresenterV2 {

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, MeldeRioHomeDialogPresenter.class, "1")) {
            return;
        }
        Object apply = PatchProxy.apply(this, MeldeRioHomeDialogPresenter.class, "2");
        // A PatchProxy result other than the sentinel is used as the disposable instead of
        // starting the request.
        addDisposable(apply != PatchProxyResult.class ? (Disposable) apply
                : ((MeldeRioHomeService) ServiceLocator.get(-1953307188))
                        .fetchStartUpConfig()
                        .map(new ResponseMapper<>())
                        .subscribe(new StartUpConfigConsumer(this), StartUpConfigErrorConsumer.INSTANCE));
    }

}
