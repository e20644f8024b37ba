/*
 * Wires the popup's close button. doInject takes the Popup and the login page parameters,
 * doBindView finds the button in the inflated view, and onBind attaches a CloseClickListener that
 * reads both values when tapped.
 */
package app.welcomeback;

import android.view.View;
import android.widget.ImageView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import loginparams.LoginParams;

import utility.ViewBinder;

public class ClosePresenter extends PresenterV2 {
    public ImageView closeButton;
    public Popup popup;
    public LoginParams loginPageParams;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, ClosePresenter.class, "1")) {
            return;
        }
        // POPUP is the tag that WelcomeBackPopup.onCreateView passes to bind along with the live
        // Popup; LOGIN_PAGE_PARAMS matches a name that Provider2 registers.
        popup = (Popup)inject("POPUP");
        loginPageParams = (LoginParams)inject("LOGIN_PAGE_PARAMS");
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ClosePresenter.class, "2")) {
            return;
        }
        closeButton = (ImageView)ViewBinder.bindWidget(view, R.id.btn_close);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, ClosePresenter.class, "3")) {
            return;
        }
        // The listener holds this presenter, not copies of its fields.
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    public ClosePresenter() {}

}
