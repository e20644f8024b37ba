/*
 * A shared ErrorCallback that logs the status of a route result under the caller-context tag, with
 * a fixed label in front of it.
 */
package com.kwai.kds.krn.api.page.router;

import krn.bridge.KrnApiService;

import router.root.ErrorCallback;

import app.krn4.CallerContextConstants;

public final class RouterResultLogger implements ErrorCallback {
    public static final RouterResultLogger INSTANCE = new RouterResultLogger();

    @Override
    public final void onError(route.RouteResult result) {
        KrnApiService.INSTANCE.logValue(CallerContextConstants.TAG, "KRouter\u8df3\u8f6c\u7ed3\u679c\u4e3a\uff1a", result.status);
    }
}
