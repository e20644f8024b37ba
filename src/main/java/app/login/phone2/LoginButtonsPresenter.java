/*
 * Drives the login buttons shown inside a popup. doInject must run first: it pulls the page
 * params, two click subjects and the popup from the shared objects. doBindView then finds the
 * views and wires the clicks, and onBind shows the account container only when LoginTypeChecker
 * allows it. The mail button opens the phone login page directly. Other buttons need the agreement
 * to be accepted, possibly after a protocol popup handled by PolicyPopupListener, before
 * loginWithKuaishou runs. Each method skips its own body when its PatchProxy call returns true.
 */
package app.login.phone2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base2.DimensionUtils;
import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.login.util.LoginPageLauncher;

import loginbase.LoginBasePresenter;
import logindialog.DialogParams;
import loginparams.LoginParams;
import login.flow2.LoginProtocolHelper;
import app.login.flow.LoginTypeChecker;
import io.reactivex.subjects.Subject;
import utility.ViewBinder;

public class LoginButtonsPresenter extends LoginBasePresenter {
    /**
     * Wraps the account login entry. onBind shows it only when that login type is available for
     * these params.
     */
    public LinearLayout container;
    /**
     * Shared popup that holds these buttons. It is dismissed before any other page or dialog
     * opens, and PolicyPopupListener shows it again when the agreement is still unchecked.
     */
    public Popup popup;
    public LoginParams loginPageParams;
    public KwaiImageView loginIconKwai;
    public TextView loginTextKwai;
    /**
     * Receives true each time the mail button is clicked, before the phone login page launches.
     */
    public Subject<Boolean> mailLoginClickSubject;
    public View sinaButton;
    public View mailButton;
    /**
     * Receives the clicked view id of a non-mail button, but only once the agreement is accepted
     * and just before the login starts.
     */
    public Subject<Integer> thirdLoginClickSubject;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, LoginButtonsPresenter.class, "1")) {
            return;
        }
        super.doInject();
        // Read with getParam rather than getSharedObject. It may be null, which reportBindClick
        // tolerates but PhoneLoginIntentConfigurer does not.
        this.loginPageParams = (LoginParams) getParam("LOGIN_PAGE_PARAMS");
        this.thirdLoginClickSubject = (Subject) getSharedObject("KEY_THIRD_LOGIN_BTN_CLICK");
        this.mailLoginClickSubject = (Subject) getSharedObject("KEY_MAIL_LOGIN_BTN_CLICK");
        this.popup = (Popup) getSharedObject("POPUP");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, LoginButtonsPresenter.class, "3")) {
            return;
        }
        // Depends on loginPageParams set in doInject, so injection must come before binding.
        this.container.setVisibility(LoginTypeChecker.isLoginAvailable(getActivity(), this.loginPageParams) ? View.VISIBLE : View.GONE);
        this.loginTextKwai.setText(DimensionUtils.getString(2131769338));
        this.loginIconKwai.setPlaceHolderImage(2131232886);
    }

    /**
     * Starts the login through the base class with platform 7 and source "other". It then reports
     * a bind click for the same id 7, which reportBindClick logs under its id-7 button name.
     */
    public void loginWithKuaishou() {
        if (PatchProxy.applyVoid(this, LoginButtonsPresenter.class, "5")) {
            return;
        }
        if (this.popup.isShowing()) {
            this.popup.dismiss();
        }
        startLogin(7, null, null, "other");
        reportBindClick(7);
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginButtonsPresenter.class, "2")) {
            return;
        }
        super.doBindView(view);
        // The R.id.sina and R.id.mail views share one static handler, which branches on the
        // clicked view's id.
        this.sinaButton = ViewBinder.find(view, R.id.sina);
        this.mailButton = ViewBinder.find(view, R.id.mail);
        this.container = (LinearLayout) ViewBinder.find(view, R.id.kwai_container);
        this.loginIconKwai = (KwaiImageView) ViewBinder.find(view, R.id.login_icon_kwai);
        this.loginTextKwai = (TextView) ViewBinder.find(view, R.id.login_text_kwai);
        ViewBinder.bindClick(view, v -> onLoginButtonClick(this, v), R.id.sina);
        ViewBinder.bindClick(view, v -> onLoginButtonClick(this, v), R.id.mail);
        // The account icon gets its own listener, which bypasses the agreement check done in
        // onLoginButtonClick.
        ViewBinder.bindClick(view, new OneKeyLoginClickListener(this), R.id.login_icon_kwai);
    }

    /**
     * Builds a ClickEvent with action2 CLICK_BIND, a JSON params string holding button_name, and
     * the raw platform id in a third-party bind package, then hands it to EventLogger. Example:
     * platformId 1 gives button_name EMAIL; platformId 3 gives an empty name, but 3 is still
     * logged as the platform.
     */
    public final void reportBindClick(int platformId) {
        String page;
        if (PatchProxy.applyVoidInt(LoginButtonsPresenter.class, "7", this, platformId)) {
            return;
        }
        ClientEvent.ClickEvent clickEvent = new ClientEvent.ClickEvent();
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        clickEvent.elementPackage = elementPackage;
        JsonBuilder jsonBuilder = JsonBuilder.create();
        if (platformId == 1) {
            page = "EMAIL";
        } else if (platformId == 7) {
            page = "WEIBO";
        } else if (platformId == 59) {
            page = "KUAISHOU_ACCOUNT";
        } else if (platformId != 60) {
            page = "";
        } else {
            page = "NEBULA_ACCOUNT";
        }
        jsonBuilder.putString("button_name", page);
        elementPackage.params = jsonBuilder.toJsonString();
        elementPackage.action2 = "CLICK_BIND";
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        clickEvent.contentPackage = contentPackage;
        contentPackage.thirdPartyBindPackage = new ClientContent.ThirdPartyBindPackage();
        clickEvent.contentPackage.thirdPartyBindPackage.platform = platformId;
        // The login source is attached only when params were injected; otherwise the event carries
        // no source package.
        if (this.loginPageParams != null) {
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            loginSourcePackage.source = this.loginPageParams.mLoginSource;
            clickEvent.contentPackage.loginSourcePackage = loginSourcePackage;
        }
        EventLogger.logClickEvent(clickEvent);
    }

    /**
     * Static handler that receives the presenter explicitly. The mail id skips the agreement check
     * entirely, while every other id goes through it.
     */
    public static void onLoginButtonClick(LoginButtonsPresenter presenter, View view) {
        Class<LoginButtonsPresenter> cls = LoginButtonsPresenter.class;
        if (!PatchProxy.applyVoidOneRefs(view, presenter, cls, "4")) {
            // The order of steps is: report the click, publish on mailLoginClickSubject, close the
            // popup, then launch the phone login page with request code 0.
            if (view.getId() == R.id.mail) {
                presenter.reportBindClick(1);
                presenter.mailLoginClickSubject.onNext(true);
                if (presenter.popup.isShowing()) {
                    presenter.popup.dismiss();
                }
                LoginPageLauncher launcher = LoginPageLauncher.INSTANCE.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
                launcher.setActivity(presenter.getActivity());
                launcher.setLoginParams(presenter.loginPageParams);
                // PhoneLoginIntentConfigurer reads loginPageParams.mLoginSource when the intent is
                // built, so the params must be non-null at this point.
                launcher.setIntentConfigurer(new PhoneLoginIntentConfigurer(presenter));
                launcher.setRequestCode(0);
                launcher.launch();
            } else if (!presenter.isAgreementChecked()) {
                if (presenter.popup.isShowing()) {
                    presenter.popup.dismiss();
                }
                LoginProtocolHelper.showProtocolPopup(presenter.getActivity(), new DialogParams(false, presenter.loginPageParams, new PolicyPopupListener(presenter, view)));
            } else {
                // The agreement is already accepted, so the code publishes the clicked id and
                // starts the login immediately.
                presenter.thirdLoginClickSubject.onNext(view.getId());
                presenter.loginWithKuaishou();
            }
        }
    }
}
