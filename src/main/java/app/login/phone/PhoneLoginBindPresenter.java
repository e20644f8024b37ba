/*
 * Presenter for the phone login button. readArguments takes the login page params and, when
 * present, a click subject and a popup. doBindView finds the button, and onBind attaches a click
 * listener that opens the phone login page and a touch listener that dims the button while it is
 * pressed. The calls must run in the order readArguments, doBindView, onBind, because onBind uses
 * the bound button and the click path reads loginParams.
 */
package app.login.phone;

import io.reactivex.subjects.Subject;

import android.view.MotionEvent;
import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import activityresult.ActivityResultListener;

import loginparams.LoginParams;

import utility.ViewBinder;

public class PhoneLoginBindPresenter extends PresenterV2 {
    /**
     * Passed to LoginClickLogger together with the button's text on each click.
     */
    public String source;
    /**
     * Receives the phone page's result only after LoginResultListener sees a logged-in user; it
     * may be null.
     */
    public ActivityResultListener loginListener;
    public com.kwai.library.widget.popup.common.Popup popup;

    public Subject<Boolean> loginClickSubject;
    public LoginParams loginParams;

    public View phoneLoginButton;

    public PhoneLoginBindPresenter(String source, ActivityResultListener loginListener) {
        // If PatchProxy.applyVoidTwoRefs returns true, source and loginListener stay null.
        if (PatchProxy.applyVoidTwoRefs(source, loginListener, this, PhoneLoginBindPresenter.class, "3")) {
            return;
        }
        this.source = source;
        this.loginListener = loginListener;
    }

    @Override
    public void readArguments() {
        if (PatchProxy.applyVoid(this, PhoneLoginBindPresenter.class, "1")) return;
        // LOGIN_PAGE_PARAMS is read with inject, while the click subject and the popup use
        // injectOptional and may be null.
        loginParams = (LoginParams) inject("LOGIN_PAGE_PARAMS");
        loginClickSubject = (Subject) injectOptional("KEY_PHONE_LOGIN_BTN_CLICK");
        popup = (com.kwai.library.widget.popup.common.Popup) injectOptional("POPUP");
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, PhoneLoginBindPresenter.class, "2")) return;
        phoneLoginButton = ViewBinder.findView(view, R.id.btn_onekey_login);
    }


    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, PhoneLoginBindPresenter.class, "4")) return;

        // PhoneLoginClickListener reads source, loginParams, phoneLoginButton and
        // loginClickSubject from this presenter when the click happens.
        phoneLoginButton.setOnClickListener(new PhoneLoginClickListener(this));

        phoneLoginButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Object o = PatchProxy.applyTwoRefs(view, event, this, getClass(), "1");
                if (o != PatchProxyResult.class) {
                    return ((Boolean) o).booleanValue();
                }
                // ACTION_DOWN sets the alpha to 0.5, and ACTION_UP or ACTION_CANCEL sets it back
                // to 1.0, so the button is dimmed only while pressed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    phoneLoginButton.setAlpha(0.5F);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    phoneLoginButton.setAlpha(1.0F);
                }
                // Returning false leaves the event unconsumed, so the view's normal handling and
                // its click listener still run.
                return false;
            }
        });
    }
}
