package com.velbeno.login.userlogin.fragment;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import app.log.EventLogger;
import app.reactive.ValueSubject;

/**
 * The page that sets a new password after the captcha was verified.
 */
public class CaptchaResetPasswordFragment extends LoginFragment {
    public ValueSubject stateSubject = new ValueSubject<>();

    public void logButtonClick(String buttonName) {
        reportClick(buttonName, 0);
    }

    public void logClickEvent(String action2, int type, int action) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action2;
        elementPackage.type = type;
        elementPackage.action = action;
        EventLogger.logClickEvent(1, elementPackage, getContentPackage());
    }
}
