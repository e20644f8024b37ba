package arpresenter;

import android.net.Uri;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;

/**
 * The AR activity of the page: the "activityId" of the link that opened the scanner.
 */
public class ArEventPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRARFragment fragment = inject(QRARFragment.class);
        Uri data = getActivity() == null || getActivity().getIntent() == null ? null : getActivity().getIntent().getData();
        if (data != null && data.isHierarchical()) {
            fragment.arInfo.activityId = data.getQueryParameter("activityId");
        }
    }
}
