// Stands in for the Kwai push SDK's chain interceptor.
package com.kwai.android.common.intercept;

public interface Interceptor<T extends Chain> {
    void intercept(T chain);

    int supportProcess();
}
