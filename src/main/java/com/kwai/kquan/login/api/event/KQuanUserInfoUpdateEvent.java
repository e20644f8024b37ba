package com.kwai.kquan.login.api.event;

public class KQuanUserInfoUpdateEvent {
    public Boolean isLogin;
    public String userId;
    public String kwaiId;
    public String name;
    public int age;
    public String avatar;
    public boolean defaultHead;
    public String sex;
    public String text;

    public KQuanUserInfoUpdateEvent() {
    }

    public KQuanUserInfoUpdateEvent(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Boolean isLogin() {
        return isLogin;
    }

    public void setLogin(Boolean login) {
        this.isLogin = login;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKwaiId(String kwaiId) {
        this.kwaiId = kwaiId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDefaultHead(boolean defaultHead) {
        this.defaultHead = defaultHead;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setText(String text) {
        this.text = text;
    }
}
