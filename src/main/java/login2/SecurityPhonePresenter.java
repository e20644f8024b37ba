/*
 * Presenter that fills a text view with the security phone text. doBindView finds the view by id,
 * then onBind sets its text from LoginDialogs.getSecurityPhoneText(), so binding must come first.
 */
package login2;

import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import onekeylogin.LoginDialogs;

import utility.ViewBinder;

public class SecurityPhonePresenter extends PresenterV2 {

    //C 安全号码
    public TextView phoneText;

    public SecurityPhonePresenter() {
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SecurityPhonePresenter.class, "1")) {
            return;
        }
        phoneText = (TextView) ViewBinder.bindWidget(view, R.id.tv_security_phone);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, SecurityPhonePresenter.class, "2")) {
            return;
        }
        // The text is set on each bind, so a rebind picks up the current value.
        phoneText.setText(LoginDialogs.getSecurityPhoneText());
    }
}
