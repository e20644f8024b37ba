// Stands in for the Kwai IM SDK's cached user bean: refreshInfo stamps it, fireSync tells its subscribers.
package com.kwai.user.base.chat.target.bean;

import io.reactivex.subjects.PublishSubject;

public class UserSimpleInfo {
    public long mUpdateTime;
    public String mAlias;
    public final PublishSubject<UserSimpleInfo> syncSubject = PublishSubject.create();

    public void refreshInfo() {
        mUpdateTime = System.currentTimeMillis();
    }

    public void fireSync() {
        syncSubject.onNext(this);
    }
}
