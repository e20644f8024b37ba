// Stands in for the Leia network middleware's interceptor that signs a request through the request config's blocker: the params it returns beyond the request's own go on the query.
package com.kwai.middleware.leia.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import netconfig.RequestConfig;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {
    private final RequestConfig config;

    public SignatureInterceptor(RequestConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (config == null || config.blocker == null) {
            return chain.proceed(request);
        }
        Map<String, String> urlParams = new HashMap<>();
        for (String name : request.url().queryParameterNames()) {
            urlParams.put(name, request.url().queryParameter(name));
        }
        Map<String, String> bodyParams = new HashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                bodyParams.put(form.name(i), form.value(i));
            }
        }
        Map<String, String> signed = config.blocker.addSignature(request, urlParams, new HashMap<>(bodyParams));
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> param : signed.entrySet()) {
            if (!urlParams.containsKey(param.getKey()) && !bodyParams.containsKey(param.getKey())) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
