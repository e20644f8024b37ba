/*
 * Supplies the executor named "eve-event-pending" from AsyncExecutor, or a PatchProxy substitute
 * under key "10".
 */
package com.kuaishou.eve.kit.api.logSDK;

import kotlin.jvm.functions.Function0;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;

import app.eve3.PageEventTracker;

public final class EventExecutorProvider implements Function0 {
    public static final EventExecutorProvider INSTANCE = new EventExecutorProvider();

    @Override
    public final Object invoke() {
        PageEventTracker tracker = PageEventTracker.INSTANCE;
        Object patch = PatchProxy.applyWithListener(null, PageEventTracker.class, "10");
        if (patch != PatchProxyResult.class) {
            return (ExecutorService) patch;
        }
        // AsyncExecutor.newExecutor is called on every invoke and nothing here keeps the result,
        // so holding on to a single executor is up to the caller.
        ExecutorService executor = AsyncExecutor.newExecutor("eve-event-pending");
        PatchProxy.onMethodExit(PageEventTracker.class, "10");
        return executor;
    }
}
