// Stand-in for the Azeroth middleware's AzerothApi: sends an SDK's API call to its host over OkHttp and parses the JSON answer.
package com.kwai.middleware.azeroth.network;

import java.io.IOException;
import java.util.Map;

import app.data.gson.GsonConfig;
import azerothnet.ApiRouteEntry;
import com.google.gson.GsonBuilder;
import callback.ApiResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AzerothApi {
    public final String host;
    public final String subBiz;
    public final OkHttpClient client;

    public final boolean callbackOnMainThread;

    public AzerothApi(RequestBuilder builder) {
        // A host given without a scheme takes the one setUseHttps chose.
        this.host = builder.host.contains("://") ? builder.host : (builder.useHttps ? "https://" : "http://") + builder.host;
        this.subBiz = builder.subBiz;
        this.client = builder.okHttpBuilder().build();
        this.callbackOnMainThread = builder.callbackOnMainThread;
    }

    // The callback runs on OkHttp's thread, or on the main thread when the builder asked for it.
    private void deliver(Runnable result) {
        if (callbackOnMainThread) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(result);
        } else {
            result.run();
        }
    }

    // A form POST to the host.
    public <T> void request(String path, Map<String, String> bodyParams, Class<T> type, ApiResultCallback<T> callback) {
        request(path, "POST", null, bodyParams, null, type, callback);
    }

    // Query params go on the URL; a POST sends the body params as a form.
    public <T> void request(String path, String method, Map<String, String> params, Map<String, String> bodyParams,
            Map<String, String> headers, Class<T> type, ApiResultCallback<T> callback) {
        HttpUrl.Builder url = HttpUrl.get(host).newBuilder().addPathSegments(path.startsWith("/") ? path.substring(1) : path);
        if (subBiz != null) {
            url.addQueryParameter("subBiz", subBiz);
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(url.build());
        if ("POST".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            if (bodyParams != null) {
                for (Map.Entry<String, String> entry : bodyParams.entrySet()) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            request.post(form.build());
        }
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.header(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    IOException error = new IOException("HTTP " + response.code());
                    deliver(() -> callback.onError(error));
                    return;
                }
                T result;
                try {
                    result = GsonConfig.GSON.fromJson(response.body().string(), type);
                } catch (RuntimeException e) {
                    deliver(() -> callback.onError(e));
                    return;
                }
                deliver(() -> callback.onSuccess(result));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> callback.onError(e));
            }
        });
    }

    public static class RequestBuilder {
        public final String sdkName;
        public String host;
        public String subBiz;
        public boolean debugMode;
        public boolean useCommonParams = true;
        public boolean useHttps = true;
        public boolean callbackOnMainThread;
        public final GsonBuilder gsonBuilder = new GsonBuilder();
        public final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        public RequestBuilder(String sdkName, String host) {
            this.sdkName = sdkName;
            this.host = host;
        }

        public RequestBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public RequestBuilder setUseHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public RequestBuilder setCallbackOnMainThread(boolean callbackOnMainThread) {
            this.callbackOnMainThread = callbackOnMainThread;
            return this;
        }

        public RequestBuilder setSubBiz(String subBiz) {
            this.subBiz = subBiz;
            return this;
        }

        public RequestBuilder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public RequestBuilder setRouter(ApiRouteEntry router) {
            return setHost(router.host);
        }

        public GsonBuilder gsonConfig() {
            return gsonBuilder;
        }

        public OkHttpClient.Builder okHttpBuilder() {
            return okHttpBuilder;
        }

        public RequestBuilder setProductionEnv(boolean productionEnv) {
            return setDebugMode(!productionEnv);
        }

        public RequestBuilder setUseCommonParams(boolean useCommonParams) {
            this.useCommonParams = useCommonParams;
            return this;
        }

        public AzerothApi build() {
            return new AzerothApi(this);
        }
    }
}
