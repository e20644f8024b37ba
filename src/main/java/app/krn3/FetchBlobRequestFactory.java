/*
 * Builds the request objects for blob fetches, choosing which OkHttpClient each request uses. The
 * factory is a lazily created singleton that owns a client built once from the app context.
 * createRequest normally uses the client passed in by the caller. It switches to the factory's own
 * client when the headers opt out through the "attach_common_params" key.
 */
package app.krn3;

import com.RNFetchBlob.RNFetchBlobReq;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import okhttp3.OkHttpClient;

import appcontext.AppContextHolder;

import blobrequest.RequestFactory;

import com.facebook.react.modules.network.OkHttpClientProvider;

public class FetchBlobRequestFactory implements RequestFactory{
    public OkHttpClient client;
    private FetchBlobRequestFactory() {
        if (PatchProxy.applyVoid(this, FetchBlobRequestFactory.class, "1")) {
            return;
        }
        // Built from OkHttpClientProvider's builder with the application context, so it follows
        // the shared provider's configuration rather than the caller's client.
        client = OkHttpClientProvider.createClientBuilder(AppContextHolder.getContext()).build();
    }

    /**
     * Holder idiom: the instance, and therefore the client, is created the first time getInstance
     * touches this class.
     */
    public static final class SingletonHolder {
        public static final FetchBlobRequestFactory instance = new FetchBlobRequestFactory();
    }

    public static RequestFactory getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public RNFetchBlobReq createRequest(ReactApplicationContext context, ReadableMap options, String taskId, String method, String url, ReadableMap headers, String body, ReadableArray formData, OkHttpClient client, Callback networkPromiseCallback) {
        if (PatchProxy.isSupport(FetchBlobRequestFactory.class)) {
            Object result = PatchProxy.apply(new Object[]{context, options, taskId, method, url, headers, body, formData, client, networkPromiseCallback}, this, FetchBlobRequestFactory.class, "2");
            // PatchProxyResult.class is the sentinel for "no replacement"; any other value is
            // returned and the body below is skipped.
            if (result != PatchProxyResult.class) {
                return (RNFetchBlobReq) result;
            }
        }
        OkHttpClient okHttpClient = client;
        ReadableMap realHeader = headers;
        // "attach_common_params" only selects the client and is removed from the headers sent on
        if (headers.hasKey("attach_common_params")) {
            // Example: {attach_common_params: "false", Accept: "json"} uses this.client and sends
            // only {Accept: "json"}. With "true", the caller's client is kept but the key is still
            // stripped. headers must be non-null, because hasKey is called on it.
            if ("false".equals(headers.getString("attach_common_params"))) {
                okHttpClient = this.client;
            }
            Map<String, Object> headersMap = headers.toHashMap();
            headersMap.remove("attach_common_params");
            realHeader = Arguments.makeNativeMap(headersMap);
        }
        return new RNFetchBlobReq(context, options, taskId, method, url, realHeader, body, formData, okHttpClient, networkPromiseCallback);
    }
}
