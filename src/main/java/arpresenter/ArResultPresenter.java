package arpresenter;

import android.content.Intent;
import android.net.Uri;

import app.link.UriIntentFactory;

import armodel.ArInfo;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;

import plugin3.ServiceLocator;

/**
 * A picture that the AR recogniser matched comes to the host as the activity's ArInfo; its link
 * opens through the app's router. (The recogniser is a device SDK that this build lacks, so only
 * a host that has one publishes such events.)
 */
public class ArResultPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRARFragment fragment = inject(QRARFragment.class);
        if (fragment.getParentHost() == null) {
            return;
        }
        addDisposable(fragment.getParentHost().getEventSubject().subscribe(event -> {
            if (!(event instanceof ArInfo) || ((ArInfo) event).mLink == null) {
                return;
            }
            Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(getActivity(), Uri.parse(((ArInfo) event).mLink));
            if (intent != null) {
                getActivity().startActivity(intent);
            }
        }));
    }
}
