/*
 * Handles a click on the forgot-password link: it logs the click, then launches the
 * forgot-password dialog flow prefilled with the presenter's loginName. The flow's result goes to
 * a LoginActivityResultListener, which finishes the presenter's activity with RESULT_OK when the
 * flow succeeds.
 */
package login;

import android.view.View;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.widget.OnViewClickListener;

import app.password.launcher.ForgetPasswordDialogLauncher;
import app.password.builder.ForgetPasswordDialogBuilder;

public class ForgotPasswordClickListener extends OnViewClickListener {
    public final ForgetPasswordPresenter presenter;

    @Override
    public void doClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ForgotPasswordClickListener.class, "1")) {
            return;
        }
        // Log the forget-password button click.
        if (!PatchProxy.applyVoid(this.presenter, ForgetPasswordPresenter.class, "6")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.type = 1;
            elementPackage.action2 = "FORGET_PASSWORD_BUTTON";
            EventLogger.logClickEvent(1, elementPackage, null);
        }
        ForgetPasswordDialogBuilder forgetPasswordDialogBuilder = new ForgetPasswordDialogBuilder();
        // Passes the name captured when the presenter bound, not the field's current text.
        forgetPasswordDialogBuilder.setInputs("", "", this.presenter.loginName, false);
        forgetPasswordDialogBuilder.setActivityResultListener(new LoginActivityResultListener(this));
        // The presenter's activity is cast to GifshowActivity to launch the request, so a click
        // from any other activity type throws a ClassCastException.
        new ForgetPasswordDialogLauncher(forgetPasswordDialogBuilder, 2131771890).request.launch((GifshowActivity) this.presenter.getActivity());
    }

    public ForgotPasswordClickListener(ForgetPasswordPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
