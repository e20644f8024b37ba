/*
 * Consumes an anonymous-info response and persists it. It stores the refresh time through
 * AnonymousPrefs, then writes the security value, user id, visitor token and retry count into
 * AnonymousPrefs.prefs under separate keys. Each value gets its own editor and its own
 * EditorCommitter call. Only after all four writes does it post an AnonymousInfoUpdatedEvent on
 * RxBus. VisitorTokenFetcher subscribes the shared INSTANCE to its visitor-token request and reads
 * back the stored visitor token and retry count.
 */
package com.velbeno.login.util;

import android.content.SharedPreferences;

import com.velbeno.gifshow.util.rx.RxBus;

import prefs.EditorCommitter;
import anonymous.AnonymousInfoResponse;
import appprefs.AnonymousPrefs;
import events.AnonymousInfoUpdatedEvent;
import app.rx.Consumer2;

public final class AnonymousInfoSaver implements Consumer2 {

    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final AnonymousInfoSaver INSTANCE = new AnonymousInfoSaver();

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than an
        // AnonymousInfoResponse.
        AnonymousInfoResponse anonymousInfoResponse = (AnonymousInfoResponse) obj;
        AnonymousPrefs.saveRefreshTime(anonymousInfoResponse.mRefreshTime);
        String mSecurity = anonymousInfoResponse.mSecurity;
        SharedPreferences.Editor putContent = AnonymousPrefs.prefs.edit();
        putContent.putString("anonymous_security", mSecurity);
        EditorCommitter.commit(putContent);
        String mUserId = anonymousInfoResponse.mUserId;
        SharedPreferences.Editor putContent2 = AnonymousPrefs.prefs.edit();
        putContent2.putString("anonymous_userId", mUserId);
        EditorCommitter.commit(putContent2);
        String mVisitorToken = anonymousInfoResponse.mVisitorToken;
        SharedPreferences.Editor putContent3 = AnonymousPrefs.prefs.edit();
        putContent3.putString("anonymous_kuaishou_api_visitor_st", mVisitorToken);
        EditorCommitter.commit(putContent3);
        int mRetryTimes = anonymousInfoResponse.mRetryTimes;
        SharedPreferences.Editor putContent4 = AnonymousPrefs.prefs.edit();
        // VisitorTokenFetcher reads this key as its retry limit, falling back to 2 when nothing
        // has been stored.
        putContent4.putInt("anonymous_retryTime", mRetryTimes);
        EditorCommitter.commit(putContent4);
        // Posted last, after every value has been handed to EditorCommitter.
        RxBus.INSTANCE.post(new AnonymousInfoUpdatedEvent());
    }
}
