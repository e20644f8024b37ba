// Stands in for the Aegon OkHttp interceptor that sends a call through the native Cronet engine; no such engine runs here, so the call goes on through OkHttp's own chain.
package com.kuaishou.aegon.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CronetInterceptor implements Interceptor {
    /** The route type the calls belong to; null for the default route. */
    public final String routeType;

    /** The handler a caller hands in for the Cronet requests; kept as given. */
    public Object requestHandler;

    public CronetInterceptor() {
        this(null);
    }

    public CronetInterceptor(String routeType) {
        this.routeType = routeType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
