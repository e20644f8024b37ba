/*
 * Builds one OkHttpClient lazily from settings taken from an OkHttpImageFetcher and returns that
 * same instance on later calls; get is synchronized, so concurrent first calls build only once.
 * The build adds the ConvertToIOExceptionInterceptor and CookieAppendInterceptor, then either the
 * Hodor pair or, when the options enable Cronet and Aegon.m() is true, the Cronet pair. It then
 * applies any positive timeouts and the event listener factory.
 */
package image.network;

import com.kuaishou.aegon.Aegon;
import com.kuaishou.aegon.okhttp.CronetInterceptor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.okhttp.HodorInterceptor;
import com.velbeno.retrofit.interceptor.ConvertToIOExceptionInterceptor;
import com.velbeno.image.network.CookieAppendInterceptor;
import com.velbeno.image.network.CronetParameterInterceptor;
import com.velbeno.image.network.DefaultEventListenerFactory;
import com.velbeno.image.network.HodorParameterInterceptor;
import com.velbeno.image.network.OkHttpImageFetcher;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import config.ImageConfig;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

public class OkHttpClientProvider implements ClientSupplier {
    /**
     * Taken from the fetcher without copying, so the first get adds its interceptors and settings
     * to that same builder.
     */
    public OkHttpClient.Builder clientBuilder;
    public OkHttpClient client;
    public int connectTimeoutMs;
    public int readTimeoutMs;
    public int writeTimeoutMs;
    public Set<CookieStore> cookieStores;

    public OkHttpClientProvider(OkHttpImageFetcher fetcher) {
        if (PatchProxy.applyVoidOneRefs(fetcher, this, OkHttpClientProvider.class, "1")) {
            return;
        }
        cookieStores = fetcher.cookieStores;
        connectTimeoutMs = fetcher.connectTimeout;
        readTimeoutMs = fetcher.readTimeout;
        writeTimeoutMs = fetcher.writeTimeout;
        clientBuilder = fetcher.clientBuilder;
    }

    @Override
    public synchronized OkHttpClient get() {
        Object result = PatchProxy.apply(this, OkHttpClientProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return (OkHttpClient) result;
        }
        // Config flags and timeouts are read only at this first build; later changes to them do
        // not reach the returned client.
        if (client == null) {
            // Application interceptors run in the order added, so ConvertToIOExceptionInterceptor
            // and CookieAppendInterceptor come before the Hodor or Cronet interceptor.
            clientBuilder.addInterceptor(new ConvertToIOExceptionInterceptor());
            clientBuilder.addInterceptor(new CookieAppendInterceptor(cookieStores));

            if (ImageConfig.isHodorEnabled()) {
                clientBuilder.addInterceptor(new HodorParameterInterceptor());
                clientBuilder.addInterceptor(new HodorInterceptor());
            } else if (ImageConfig.options != null && ImageConfig.options.enableCronet && Aegon.m()) {
                clientBuilder.addInterceptor(new CronetParameterInterceptor());
                clientBuilder.addInterceptor(new CronetInterceptor());
            }
            // A zero or negative value leaves the builder's existing timeout, e.g. a readTimeout
            // of 0 keeps whatever the builder already had.
            if (connectTimeoutMs > 0) {
                clientBuilder.connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS);
            }
            if (readTimeoutMs > 0) {
                clientBuilder.readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS);
            }
            if (writeTimeoutMs > 0) {
                clientBuilder.writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS);
            }

            clientBuilder.eventListenerFactory(getEventListenerFactory());

            client = clientBuilder.build();
        }
        return client;
    }

    /**
     * Returns the shared DefaultEventListenerFactory.INSTANCE unless the patch proxy supplies
     * another factory.
     */
    static EventListener.Factory getEventListenerFactory() {
        Object result = PatchProxy.apply(null, OkHttpClientProvider.class, "3");
        if (result != PatchProxyResult.class) {
            return (EventListener.Factory) result;
        }
        return DefaultEventListenerFactory.INSTANCE;
    }
}
