package com.kwai.kquan.login.api.event;

public class KQuanUserInfoUpdateEvent {
    public final Boolean isLogin;

    public KQuanUserInfoUpdateEvent(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Boolean isLogin() {
        return isLogin;
    }
}
