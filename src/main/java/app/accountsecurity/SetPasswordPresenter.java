/*
 * Presenter for the set-password row. doBindView binds the row and the protect-account switch.
 * onBind shows the row only when the enableLoginedResetPassword config flag is true, with false as
 * the default. When the row is shown, onBind logs an element event for SET_PASSWORD on page 157
 * and attaches a SetPasswordClickListener that holds this presenter.
 */
package app.accountsecurity;

import android.view.View;

import config.ConfigProvider;
import app.log.EventLogger;
import app.loginlog.LoginEventReporter;
import utility.ViewBinder;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.library.widget.button.SlipSwitchButton;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.userlogin.presenter.accountsecurity.SetPasswordClickListener;

public class SetPasswordPresenter extends PresenterV2 {
    public View setPasswordItem;
    public SlipSwitchButton protectAccountSwitch;

    @Override
    public void onBind() {
        // The PatchProxy checks nest. Step 2 gates the flag read and step 3 gates the whole
        // display. LoginEventReporter step 6 gates only the log, so a patched log still lets the
        // row appear.
        if (!PatchProxy.applyVoid(this, SetPasswordPresenter.class, "2") && ConfigProvider.prefs.getBoolean("enableLoginedResetPassword", false)) {
            if (!PatchProxy.applyVoid(this, SetPasswordPresenter.class, "3")) {
                if (!PatchProxy.applyVoid(null, LoginEventReporter.class, "6")) {
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
                    urlPackage.page = 157;
                    elementPackage.action2 = "SET_PASSWORD";
                    EventLogger.logElementEvent(urlPackage, 3, elementPackage, null);
                }
                this.setPasswordItem.setVisibility(View.VISIBLE);
                this.setPasswordItem.setOnClickListener(new SetPasswordClickListener(this));
            }
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, SetPasswordPresenter.class, "1")) {
            // Both views must be found before onBind runs, because onBind uses setPasswordItem
            // without a null check.
            this.setPasswordItem = ViewBinder.bind(view, R.id.set_password_item);
            this.protectAccountSwitch = (SlipSwitchButton) ViewBinder.bind(view, R.id.protect_account_switch);
        }
    }
}
