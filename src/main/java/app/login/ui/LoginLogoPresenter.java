/*
 * Presenter that loads the login logo, from the URL UrlHelper gives, into the full-screen logo
 * image view when the layout contains one.
 */
package app.login.ui;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.image.KwaiImageView;
import app.login.flow.UrlHelper;
import loginparams.LoginParams;

public class LoginLogoPresenter extends PresenterV2 {
    public LoginParams loginParams;

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, LoginLogoPresenter.class, "1")) return;
        // Optional injection of the page params under "LOGIN_PAGE_PARAMS".
        loginParams = (LoginParams) injectOptional("LOGIN_PAGE_PARAMS");
    }

    @Override
    public void initListeners() {
        if (PatchProxy.applyVoid(this, LoginLogoPresenter.class, "2")) return;
        // Looked up on the root view with findViewById, which gives null when the layout lacks
        // this id, so the logo step is then skipped.
        KwaiImageView logoImageView = (KwaiImageView) getRootView().findViewById(R.id.full_screen_login_logo);
        // A new UrlHelper is created on each initListeners call only to supply the logo URL.
        UrlHelper logoUrlProvider = new UrlHelper();
        if (logoImageView != null) {
            logoImageView.setImageURI(logoUrlProvider.getLogoUrl());
        }
    }
}
