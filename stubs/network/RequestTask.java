// Stands in for the Azeroth middleware SDK's request task: one POST of a body with query params to the requester's host
// (a base URL, or host[:port] taken as https), its JSON answer parsed into the response type for the callback.
package network;

import com.google.gson.Gson;
import com.kwai.middleware.azeroth.network.ApiRequester;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import response.ResponseCallback;

public class RequestTask implements Runnable {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final ApiRequester requester;
    public final String path;
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final RequestBody body;
    public final Class<?> responseType;
    public final ResponseCallback callback;

    public RequestTask(ApiRequester requester, String path, Map<String, String> headers, Map<String, String> params,
                       RequestBody body, Class<?> responseType, ResponseCallback callback) {
        this.requester = requester;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.body = body;
        this.responseType = responseType;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            String host = requester.host == null ? "" : requester.host;
            HttpUrl base = HttpUrl.parse(host.contains("://") ? host : "https://" + host);
            if (base == null) {
                throw new IllegalArgumentException("bad host: " + host);
            }
            HttpUrl resolved = base.resolve(path.startsWith("/") ? path.substring(1) : path);
            if (resolved == null) {
                throw new IllegalArgumentException("bad path: " + path);
            }
            HttpUrl.Builder url = resolved.newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            Request.Builder request = new Request.Builder().url(url.build()).post(body);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.header(header.getKey(), header.getValue());
                }
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    throw new java.io.IOException("answered " + response.code());
                }
                callback.onSuccess(new Gson().fromJson(responseBody.string(), responseType));
            }
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }
}
