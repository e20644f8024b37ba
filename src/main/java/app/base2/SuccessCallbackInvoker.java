package app.base2;

public final class SuccessCallbackInvoker implements rn3.l {
    public final int value;

    public SuccessCallbackInvoker(int value) {
        this.value = value;
    }

    /**
     * This calls onSuccess on the given listener with the stored value.
     */
    @Override
    public final Object invoke(Object arg) {
        DynamicModuleListener listener = (DynamicModuleListener)arg;
        sn3.l0_2.p(listener, "it");
        listener.onSuccess(this.value);
        return um3.x1_2.a;
    }
}
