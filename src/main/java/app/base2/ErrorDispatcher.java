/*
 * Holds one failure (code, exception and fatal flag) and, each time it is invoked with a
 * DynamicModuleListener, passes those same three values to that listener's onFailed and returns
 * Unit.
 */
package app.base2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorDispatcher implements Function1 {
    public final int code;
    public final Exception error;
    public final boolean fatal;


    @Override
    public final Object invoke(Object obj) {
        int code = this.code;
        Exception error = this.error;
        boolean fatal = this.fatal;
        // An argument that is not a DynamicModuleListener throws ClassCastException here; null
        // passes the cast and is then rejected by the non-null check.
        DynamicModuleListener dynamicModuleListener = (DynamicModuleListener) obj;
        Intrinsics.checkNotNullParameter(dynamicModuleListener, "it");
        dynamicModuleListener.onFailed(code, error, fatal);
        return Unit.INSTANCE;
    }

    public ErrorDispatcher(int code, Exception error, boolean fatal) {
        this.code = code;
        this.error = error;
        this.fatal = fatal;
    }
}
