package com.velbeno.gifshow.model;

import java.io.Serializable;

/** What the user selector is asked for: the caller's biz id, how many users, and its look. */
public class SelectUsersBundle implements Serializable {
    public int bizId;
    public int limitNum = -1;
    public boolean halfScreen;
    public int limitToast;

    public SelectUsersBundle setBizId(int bizId) {
        this.bizId = bizId;
        return this;
    }

    public SelectUsersBundle setLimitNum(int limitNum) {
        this.limitNum = limitNum;
        return this;
    }

    public SelectUsersBundle setHalfScreen(boolean halfScreen) {
        this.halfScreen = halfScreen;
        return this;
    }

    public SelectUsersBundle setLimitToast(int limitToast) {
        this.limitToast = limitToast;
        return this;
    }
}
