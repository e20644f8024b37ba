package app.base2;

import app.common.util.l0_2;

import app.lazy2.x1_2;

public final class ErrorDispatcher implements rn3.l {
    public final int code;
    public final Exception error;
    public final boolean fatal;


    /**
     * The argument must be a DynamicModuleListener; code, error and fatal pass to its onFailed
     * exactly as given to the constructor.
     */
    @Override
    public final Object invoke(Object obj) {
        int code = this.code;
        Exception error = this.error;
        boolean fatal = this.fatal;
        DynamicModuleListener dynamicModuleListener = (DynamicModuleListener) obj;
        l0_2.p(dynamicModuleListener, "it");
        dynamicModuleListener.onFailed(code, error, fatal);
        return x1_2.a;
    }

    public ErrorDispatcher(int code, Exception error, boolean fatal) {
        this.code = code;
        this.error = error;
        this.fatal = fatal;
    }
}
