/*
 * Presenter that sets the login form rows to a fixed share of the screen size. doBindView looks up
 * the name and password rows, their dividers and the protocol view, and onBind then gives each of
 * them the same width through adjustWidth. doBindView must run first; otherwise the fields are
 * null and adjustWidth skips them.
 */
package app.login.phone;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import device.DeviceTypeUtil;

import appcontext.AppContextHolder;

import utility.ViewBinder;
import util.ViewUtils;

public class LoginLayoutPresenter extends PresenterV2 {

    public View nameLine;
    public View nameDivider;
    public View psdLine;
    public View psdDivider;
    public View spaceView;
    public View protocol;

    @Override
    public void onBind() {
        // When PatchProxy.applyVoid returns true, the method returns at once and no view is
        // resized.
        if (PatchProxy.applyVoid(this, LoginLayoutPresenter.class, "2")) return;
        adjustWidth(nameLine);
        adjustWidth(nameDivider);
        adjustWidth(psdLine);
        adjustWidth(psdDivider);
        adjustWidth(protocol);
    }


    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginLayoutPresenter.class, "1")) return;
        nameLine = ViewBinder.findView(view, R.id.login_name_line);
        nameDivider = ViewBinder.findView(view, R.id.login_name_divier);
        psdLine = ViewBinder.findView(view, R.id.login_psd_line);
        psdDivider = ViewBinder.findView(view, R.id.login_psd_divider);
        protocol = ViewBinder.findView(view, R.id.login_protocol);
    }


    public final void adjustWidth(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginLayoutPresenter.class, "3")) return;
        // A view missing from the layout stays null and is skipped here instead of failing.
        if (view == null)
            return;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is 72.4% of the screen width; for example, a 1080-pixel-wide screen gives
        // (int)(1080 * 0.724) = 781.
        layoutParams.width = (int) (ViewUtils.getScreenWidth(AppContextHolder.CONTEXT) * 0.724F);
        // On a pad in landscape, the same factor is applied to the screen height, which overwrites
        // the value just computed.
        if (DeviceTypeUtil.isPad() && DeviceTypeUtil.isLandscape()) {
            layoutParams.width = (int) (ViewUtils.getScreenHeight(AppContextHolder.CONTEXT) * 0.724F);
        }
        view.setLayoutParams(layoutParams);
    }
}
