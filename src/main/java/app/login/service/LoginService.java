package app.login.service;

import app.login.model.SocialStatusInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import plugin3.Service2;

/** Sign-in steps the login plugin offers. */
public interface LoginService extends Service2 {
    void quickLogin(Function1<? super SocialStatusInfo, ?> successCallback,
            Function2<? super Integer, ? super String, ?> failCallback);
}
