/*
 * Function1 passed a DynamicModuleListener. It calls onSuccess with the stored value and returns
 * Unit.
 */
package app.base2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackInvoker implements Function1 {
    public final int value;

    public SuccessCallbackInvoker(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        DynamicModuleListener listener = (DynamicModuleListener)arg;
        // A null argument throws here, before onSuccess is called.
        Intrinsics.checkNotNullParameter(listener, "it");
        listener.onSuccess(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
