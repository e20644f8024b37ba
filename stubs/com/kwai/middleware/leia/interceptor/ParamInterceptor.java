// Stands in for the Leia network middleware's interceptor that adds the common headers and query params of the request config's blocker.
package com.kwai.middleware.leia.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import netconfig.RequestConfig;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamInterceptor implements Interceptor {
    private final RequestConfig config;

    public ParamInterceptor(RequestConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (config == null || config.blocker == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : config.blocker.addHeaders(new HashMap<>()).entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> param : config.blocker.addCommonParams(new HashMap<>()).entrySet()) {
            if (request.url().queryParameter(param.getKey()) == null) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return chain.proceed(builder.url(url.build()).build());
    }
}
