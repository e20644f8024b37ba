package app.zendador;

import errors.ExceptionParams;
import krncontext.KrnContext;

/** A native exception thrown in a KRN page, with the page's context; the context is null once it is gone. */
public final class NativeExceptionEvent {
    public final KrnContext krnContext;
    public final ExceptionParams params;

    public NativeExceptionEvent(KrnContext krnContext, ExceptionParams params) {
        this.krnContext = krnContext;
        this.params = params;
    }

    @Override
    public String toString() {
        String page = krnContext == null ? "null"
                : krnContext.getBundleId() + "/" + krnContext.getComponentName() + "@" + krnContext.getBundleVersion();
        return "{page=" + page + ", exception=" + params + "}";
    }
}
