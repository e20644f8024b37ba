/*
 * Supplies a popup's content view and ties a presenter's life to it. Creating the view inflates
 * the layout without attaching it, starts a Lottie request, then creates a GpsGuidePresenter on
 * the new view, binds it with this delegate and keeps it; destroying the view destroys that
 * presenter.
 */
package nearby.gpsguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import layout.LayoutInflaterUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GpsGuidePopupDelegate implements PopupInterface.ViewCallback {
    @Nullable
    public PresenterV2 presenter;

    @Override
    public void onDestroyView(@NotNull Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, GpsGuidePopupDelegate.class, "2")) {
            return;
        }
        // Read into a local once, so the null check and the call use the same reference.
        PresenterV2 presenter = this.presenter;
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull Popup popup, @NotNull LayoutInflater inflater,
            @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object param = PatchProxy.applyFourRefs(popup, inflater, container, savedInstanceState, this,
                GpsGuidePopupDelegate.class, "1");
        if (param != PatchProxyResult.class) {
            return (View) param;
        }
        // attachToRoot is false, so the view is returned unattached for the popup to add.
        View inflate = LayoutInflaterUtil.inflate(inflater, 2131558623, container, false);
        // Requests the guide animation; the result is not used here.
        com.airbnb.lottie.LottieCompositionFactory.fromUrl(
                inflate.getContext(),
                "https://cdn.example/pkg/nearby/gps_guide_lottie_andr.json");
        final GpsGuidePresenter gpsGuidePresenter = new GpsGuidePresenter();
        gpsGuidePresenter.create(inflate);
        gpsGuidePresenter.bind(this);
        // Each created view replaces the stored presenter; onDestroyView destroys only the latest.
        this.presenter = gpsGuidePresenter;
        return inflate;
    }
}
