/*
 * Consumer that requests a fresh visitor token when it receives true; false does nothing. It reads
 * the retry limit and stored visitor token from AnonymousPrefs. Unless the LoginStatusLogger hook
 * takes over, it logs the server's expected refresh time against the client time. It then calls
 * AccountApi.fetchVisitorToken with retries and hands the result to AnonymousInfoSaver. Errors
 * left after the last retry go to an empty consumer.
 */
package com.velbeno.login.util;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;

import account.api.AccountApi;
import app.loginlog.LoginLogHelper;
import app.loginlog.LoginStatusLogger;
import appprefs.AnonymousPrefs;
import io.reactivex.internal.functions.Functions;
import app.login.flow.RetryOnErrorPredicate;
import response.ResponseMapper;
import app.rx.Consumer2;
import scheduler.AppSchedulers;
import plugin3.ServiceLocator;

import java.util.HashMap;

public final class VisitorTokenFetcher implements Consumer2 {

    public final long refreshTime;

    public final RequestTiming requestTiming;

    public VisitorTokenFetcher(long refreshTime, RequestTiming requestTiming) {
        this.refreshTime = refreshTime;
        this.requestTiming = requestTiming;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        long refreshTime = this.refreshTime;
        RequestTiming requestTiming = this.requestTiming;
        Boolean success = (Boolean) obj;
        if (success.booleanValue()) {
            // Defaults to 2 when no count is stored; AnonymousInfoSaver overwrites it from each
            // successful response.
            int maxRetryTimes = AnonymousPrefs.prefs.getInt("anonymous_retryTime", 2);
            // A one-element array gives RetryOnErrorPredicate a mutable counter, starting at 0 for
            // this request.
            int[] retryCount = {0};
            // The log block runs only when the hook does not handle the call.
            if (!PatchProxy.applyVoidLong(LoginStatusLogger.class, "23", null, refreshTime)) {
                HashMap map = new HashMap<>(2);
                map.put("\u670d\u52a1\u7aef\u9884\u671f\u5237\u65b0\u65f6\u95f4:", "" + refreshTime);
                // Client time is logged in seconds, so 5000123 ms logs as 5000.
                map.put("\u5ba2\u6237\u7aef\u5f53\u524d\u65f6\u95f4:", "" + System.currentTimeMillis() / 1000L);
                LoginLogHelper.log("", map, "\u5e10\u53f7\u65e5\u5fd7");
            }
            ((AccountApi) ServiceLocator.get(1559932927)).fetchVisitorToken(AnonymousPrefs.prefs.getString("anonymous_kuaishou_api_visitor_st", ""), requestTiming).map(new ResponseMapper<>()).subscribeOn(AppSchedulers.DEFAULT).observeOn(AppSchedulers.DEFAULT).retry(new RetryOnErrorPredicate(retryCount, maxRetryTimes)).subscribe(AnonymousInfoSaver.INSTANCE, Functions.emptyConsumer());
        }
    }
}
