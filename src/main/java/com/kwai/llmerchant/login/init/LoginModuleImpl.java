/*
 * Privacy-dialog service for the login module, and it always reports itself enabled.
 * getPrivacyInitTask hands out an LLLoginInitModule, which schedules the upgrade check.
 * dismissPrivacyDialog clears the current user's preferences and then broadcasts two events on
 * RxBus before tracking. openPrivacyDialog runs an upgrade check whose result reaches the caller
 * through the given callback. confirmPrivacy has no body.
 */
package com.kwai.llmerchant.login.init;

import android.app.Activity;

import app.bridge6.ResultCallback;

import com.velbeno.upgrade.impl.UpgradeManager;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kquan.login.api.event.KQuanUserInfoUpdateEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;

import tracker.AppContextHolder;
import tracker.EventTracker;

import upgrade.core.UpgradeResultListener;

import route.PrivacyDialogService;

import session.LoginSessionManager;

import events.HidePushEvent;

public class LoginModuleImpl implements PrivacyDialogService {
  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public BaseInitModule getPrivacyInitTask() {
    Object apply = PatchProxy.apply(this, LoginModuleImpl.class, "1");
    if (apply != PatchProxyResult.class) {
      return (BaseInitModule) apply;
    }
    // Each call builds a new module, so separate callers never share an instance.
    return new LLLoginInitModule();
  }

  @Override
  public void dismissPrivacyDialog() {
    if (!PatchProxy.applyVoid(this, LoginModuleImpl.class, "2")) {
      // The shared LoginSessionManager instance serves only as the target of its own PatchProxy
      // check. The work below runs only when neither that hook nor this method's hook takes over.
      LoginSessionManager loginSessionManager = LoginSessionManager.instance;
      if (!PatchProxy.applyVoid(loginSessionManager, LoginSessionManager.class, "5")) {
        // Preferences are cleared before the events are posted, so anything reacting to them finds
        // them already gone. The user-info event carries FALSE and is followed by a HidePushEvent.
        QCurrentUser.ME.clearUserPreferenceValues();
        RxBus rxBus = RxBus.INSTANCE;
        rxBus.post(new KQuanUserInfoUpdateEvent(Boolean.FALSE));
        rxBus.post(new HidePushEvent());
        // Tracking runs last, after both events have been posted.
        EventTracker.track(AppContextHolder.CURRENT);
      }
    }
  }

  @Override
  public void confirmPrivacy() {
  }

  @Override
  public void openPrivacyDialog(Activity activity, ResultCallback<Object> resultCallback) {
    if (!PatchProxy.applyVoidTwoRefs(activity, resultCallback, this, LoginModuleImpl.class, "3")) {
      // The caller's callback is wrapped so the upgrade result reaches it. The activity argument
      // is not passed on.
      UpgradeManager.checkUpgrade(new UpgradeResultListener(resultCallback));
    }
  }
}
