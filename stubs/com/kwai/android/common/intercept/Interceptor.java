// Stands in for the Kwai push SDK's chain interceptor.
package com.kwai.android.common.intercept;

import interceptor.InterceptorSupport;

public interface Interceptor<T extends Chain> {
    void intercept(T chain);

    default int supportProcess() {
        return InterceptorSupport.defaultSupportProcess(this);
    }
}
