/*
 * Shared state for preloaded HTTP requests. The singleton instance is the lock for three static
 * maps keyed by RequestKey. They hold in-flight callbacks, responses that arrived before any
 * listener, and listeners waiting for a result. The class also converts OkHttp headers into a JSON
 * object string.
 */
package app.preload2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.jsbridge.HttpResponseListener;

import app.data.gson.GsonConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class PreloadManager {
    @NotNull
    public static final PreloadManager instance = new PreloadManager();
    @NotNull
    public static final HashMap<RequestKey, Callback> callbacks = new HashMap<>();
    @NotNull
    public static final HashMap<RequestKey, Response> responses = new HashMap<>();
    @NotNull
    public static final HashMap<RequestKey, HttpResponseListener> pending = new HashMap<>();

    public final String headersToJson(Headers headers) {
        Object proxyResult = PatchProxy.applyOneRefs(headers, this, PreloadManager.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Each header name maps to the single value Headers.get returns, so a repeated header
        // becomes one entry; for example, Content-Type: text/plain gives
        // {"Content-Type":"text/plain"}. Null headers or any exception give an empty string.
        if (headers != null) {
            try {
                Set<String> names = headers.names();
                Map headerMap = new HashMap();
                for (String name : names) {
                    headerMap.put(name, headers.get(name));
                }
                return GsonConfig.GSON.toJson(headerMap);
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }
}
