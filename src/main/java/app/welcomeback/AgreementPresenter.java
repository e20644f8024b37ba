/*
 * Extends the shared policy presenter for the welcome-back popup. It adds the login page
 * parameters to the injected state and syncs the agreement state before the base class binds.
 * After the base confirm logic it records a click event for the agreement rule button. Each
 * overridden method first offers the call to PatchProxy and skips its own body when the proxy
 * reports the call handled.
 */
package app.welcomeback;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import login.flow2.LoginProtocolHelper;
import loginparams.LoginParams;
import login.protocol.SimplePolicyPresenter;

public class AgreementPresenter extends SimplePolicyPresenter {
    public LoginParams loginPageParams;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, AgreementPresenter.class, "1")) {
            return;
        }
        super.doInject();
        // The key matches the name under which Provider2 registers an accessor for
        // WelcomeBackPopup.loginPageParams; onConfirm reads this field, so it must be set before
        // any confirm.
        loginPageParams = (LoginParams) inject("LOGIN_PAGE_PARAMS");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, AgreementPresenter.class, "2")) {
            return;
        }
        // Runs ahead of super.onBind(), so whatever it syncs is already in place when the base
        // class binds.
        LoginProtocolHelper.syncAgreementState();
        super.onBind();
    }

    @Override
    public void onConfirm() {
        if (PatchProxy.applyVoid(this, AgreementPresenter.class, "3")) {
            return;
        }
        // The base confirm logic runs before the event is logged; logging needs params to be
        // non-null, because params.mSourcePageSessionId is read without a check.
        super.onConfirm();
        LoginParams params = this.loginPageParams;
        // agreement rule click event
        if (!PatchProxy.applyVoidOneRefs(params, null, WelcomeBackLogger.class, "4")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "READ_AGREE_RULE_BUTTON";
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.put("type", "TWO_BUTTON");
            jsonBuilder.put("start_login_session_id", params.mSourcePageSessionId);
            elementPackage.params = jsonBuilder.build();
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            loginSourcePackage.source = params.mLoginSource;
            loginSourcePackage.sourceExtInfo = params.mExtraInfoParams;
            contentPackage.loginSourcePackage = loginSourcePackage;
            EventLogger.logClickEvent("", null, 1, elementPackage, contentPackage, null);
        }
    }

    public AgreementPresenter() {
    }
}
