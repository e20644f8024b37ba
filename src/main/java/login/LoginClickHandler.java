/*
 * Handles a tap on the login confirm button. It logs the tap first. If the protocol checkbox is
 * already checked, it submits the login at once. Otherwise it shows the protocol popup, and when
 * that popup is dismissed it refreshes the checkbox and submits only if the box is now checked.
 * Both paths end in LoginPanelFragment.submitLogin.
 */
package login;

import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.OnViewClickListener;

import app.loginlog.ElementEventLogger;
import app.loginlog.ThirdPartyBindLogger;
import login.flow2.LoginProtocolHelper;
import login.ui.LoginStateListener;
import logindialog.DialogParams;
import util.ViewUtils;

public class LoginClickHandler extends OnViewClickListener {
    public final LoginPanelFragment host;

    @Override
    public void doClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginClickHandler.class, "1")) {
            return;
        }
        ClientContent.ContentPackage getContentPackage = this.host.loginFragment.getContentPackage();
        // Logging comes before the protocol check, so every tap is logged unless PatchProxy
        // handles it.
        if (!PatchProxy.applyVoidOneRefs(getContentPackage, null, ThirdPartyBindLogger.class, "7")) {
            ElementEventLogger.logElementEvent("", 1, 6, getContentPackage);
        }
        if (this.host.isProtocolChecked()) {
            this.host.submitLogin();
            return;
        }
        ViewUtils.adjustWindowForKeyboard(this.host.getActivity().getWindow());
        LoginProtocolHelper.showProtocolPopup(this.host.getActivity(), new DialogParams(false, this.host.loginPageParams.get(), new LoginStateListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // If the popup is dismissed without the box checked, nothing is submitted and
                // another tap is needed.
                LoginProtocolHelper.updatePlaceholder(LoginClickHandler.this.host.protocolCheckbox);
                if (LoginClickHandler.this.host.isProtocolChecked()) {
                    LoginClickHandler.this.host.submitLogin();
                }
            }
        }));
    }

    public LoginClickHandler(LoginPanelFragment host) {
        super();
        this.host = host;
    }
}
