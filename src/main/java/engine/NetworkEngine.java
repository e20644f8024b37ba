package engine;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.util.Map;

import app.data.gson.GsonConfig;
import appcontext.AppContextHolder;
import netcallback.NetworkCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * The OkHttpClient and the Retrofit built on it that a service client makes its calls through.
 */
public final class NetworkEngine {
    public final OkHttpClient client;
    public final Retrofit retrofit;
    public boolean needToast;
    // The app's common params, sent in the query of each request.
    public final Map<String, String> commonParams = new java.util.HashMap<>();

    public NetworkEngine(OkHttpClient client, Retrofit retrofit) {
        this.client = client;
        this.retrofit = retrofit;
    }

    /**
     * Posts params as a form to path on the base URL and hands the JSON answer, read as type, to callback.
     */
    public void request(String path, Map<String, String> params, Class<?> type, NetworkCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        okhttp3.HttpUrl.Builder url = retrofit.baseUrl().resolve(path).newBuilder();
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(url.build()).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Object result;
                try {
                    result = GsonConfig.GSON.fromJson(response.body().string(), type);
                } catch (RuntimeException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (needToast) {
                    new Handler(Looper.getMainLooper()).post(() ->
                            Toast.makeText(AppContextHolder.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
                }
                callback.onFailure(e);
            }
        });
    }

    public static final class Builder {
        public final String baseUrl;
        public boolean needToast;
        public final Map<String, String> commonParams = new java.util.HashMap<>();

        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Builder setNeedToast(boolean needToast) {
            this.needToast = needToast;
            return this;
        }

        public NetworkEngine build() {
            OkHttpClient client = new OkHttpClient();
            NetworkEngine engine = new NetworkEngine(client, new Retrofit.Builder().baseUrl(baseUrl).client(client).build());
            engine.needToast = needToast;
            engine.commonParams.putAll(commonParams);
            return engine;
        }
    }

    /**
     * What a service client's engine is made of: its request config, timeouts, retry, params and signing,
     * router, interceptors, mocker, hooks and the Retrofit factories.
     */
    public static final class NetworkEngineBuilder {
        public final netconfig.RequestConfig paramProvider;
        public boolean debug;
        public long timeout;
        public leia.metrics.LeiaLogger logger;
        public String baseUrl;
        public com.google.gson.Gson gson;
        public int responseMode;
        public boolean retryEnabled;
        public int maxRetries;
        public boolean paramEnabled;
        public boolean signatureEnabled;
        public app.http.HttpConfigurator configurator;
        public functional.ValueProvider<Boolean> protocolFilter;
        public okhttp3.CookieJar cookieJar;
        public okhttp3.Dns dns;
        public okhttp3.Cache cache;
        public routing.Router router;
        public final java.util.List<okhttp3.Interceptor> interceptors = new java.util.ArrayList<>();
        public final java.util.List<okhttp3.Interceptor> networkInterceptors = new java.util.ArrayList<>();
        public leia.metrics.LeiaEventListenerFactory eventListenerFactory = new leia.metrics.LeiaEventListenerFactory();
        public netconfig.ResponseMocker mocker;
        public netconfig.AegonProcessor talvenixProcessor;
        public java.util.List<retrofit2.Converter.Factory> converterFactories;
        public java.util.List<retrofit2.CallAdapter.Factory> callAdapterFactories;

        public NetworkEngineBuilder(netconfig.RequestConfig paramProvider) {
            this.paramProvider = paramProvider;
        }

        public void addInterceptor(okhttp3.Interceptor interceptor) {
            interceptors.add(interceptor);
        }
    }
}
