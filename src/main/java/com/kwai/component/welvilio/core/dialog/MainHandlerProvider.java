/*
 * Supplies the value for BaseWelviLioDialogFragment's lazy mainHandler: a Handler bound to the
 * main looper, unless PatchProxy returns a replacement. Each fragment wraps this shared INSTANCE
 * in its own Lazy, so each fragment gets its own Handler.
 */
package com.kwai.component.welvilio.core.dialog;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class MainHandlerProvider implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    @Override
    public final Object invoke() {
        int ignored = BaseWelviLioDialogFragment.DEFAULT_INT2;
        Object apply = PatchProxy.applyWithListener(null, BaseWelviLioDialogFragment.class, "10");
        Handler handler;
        if (apply != PatchProxyResult.class) {
            handler = (Handler) apply;
        } else {
            handler = new Handler(Looper.getMainLooper());
            // onMethodExit pairs with applyWithListener and is reached only on the path that
            // builds the Handler here.
            PatchProxy.onMethodExit(BaseWelviLioDialogFragment.class, "10");
        }
        return handler;
    }
}
