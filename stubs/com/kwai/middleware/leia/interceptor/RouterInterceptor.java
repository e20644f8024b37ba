// Stands in for the Leia network middleware's interceptor that sends each request to the base url its router picks and tells the router the response.
package com.kwai.middleware.leia.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import routing.Router;

public class RouterInterceptor implements Interceptor {
    private final Router router;

    public RouterInterceptor(Router router) {
        this.router = router;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl base = HttpUrl.parse(router.getBaseUrl(request));
        if (base != null) {
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            request = request.newBuilder().url(url).build();
        }
        Response response = chain.proceed(request);
        router.onResponse(response);
        return response;
    }
}
