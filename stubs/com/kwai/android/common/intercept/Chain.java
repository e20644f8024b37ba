// Stands in for the Kwai push SDK's interceptor chain: runs its interceptors in order, each one calling proceed() for the next.
package com.kwai.android.common.intercept;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public abstract class Chain {
    private final LinkedList<Interceptor> interceptors;
    private final Map<String, String> deliverParam = new LinkedHashMap<>();
    private Throwable exception;
    private boolean abort;

    public Chain(LinkedList<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    public final Map<String, String> getDeliverParam() {
        return deliverParam;
    }

    public final Throwable getException() {
        return exception;
    }

    public final boolean isAbort() {
        return abort;
    }

    // An interceptor that throws aborts the chain; the exception is kept for the ones before it.
    @SuppressWarnings("unchecked")
    public final void proceed() {
        if (abort) {
            return;
        }
        Interceptor next = interceptors.poll();
        if (next == null) {
            return;
        }
        try {
            next.intercept(this);
        } catch (Throwable t) {
            exception = t;
            abort = true;
        }
    }
}
