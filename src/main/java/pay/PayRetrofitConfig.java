/*
 * Configures the pay Retrofit stack: Gson with a Money adapter, PayRequestHeaders as the call
 * factory, a fixed base URL, no network interceptor, and one OkHttpClient built lazily and kept in
 * a static field. When a patch supplies a result, each patched method returns that result instead.
 */
package pay;

import com.google.gson.GsonBuilder;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.debug.GatewayPayDebugInterceptor;
import com.velbeno.gateway.pay.retrofit.MoneyTypeAdapter;
import com.velbeno.retrofit.RetrofitConfig;

import io.reactivex.Scheduler;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import paymodel.Money;

public class PayRetrofitConfig extends RetrofitConfig {
    /**
     * The field is static, so every PayRetrofitConfig shares the client built by the first
     * getClient call.
     */
    public static OkHttpClient client;

    public PayRetrofitConfig(Scheduler requestBackgroundOneThreadScheduler) {
        super(requestBackgroundOneThreadScheduler);
    }
    @Override
    public Gson getGson() {
        Object apply = PatchProxy.apply(this, PayRetrofitConfig.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Gson) apply;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Money.class, new MoneyTypeAdapter());
        // A new Gson is created on each call, and Money values go through MoneyTypeAdapter.
        return gsonBuilder.create();
    }

    @Override
    public RetrofitConfig.RetrofitFactory getCallFactory() {
        Object apply = PatchProxy.apply(this, PayRetrofitConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (RetrofitConfig.RetrofitFactory) apply;
        }
        // Each call returns a new PayRequestHeaders, which supplies the headers and params.
        return new PayRequestHeaders();
    }

    @Override
    public OkHttpClient getClient() {
        Object apply = PatchProxy.apply(this, PayRetrofitConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return (OkHttpClient) apply;
        }
        if (client == null) {
            // Going through this.createClientBuilder adds GatewayPayDebugInterceptor on top of the
            // base builder; 10 is passed as the timeout.
            client = createClientBuilder(10).build();
        }
        return client;
    }

    @Override // com.velbeno.retrofit.RetrofitConfig
    public Interceptor getNetworkInterceptor() {
        return null;
    }

    @Override // com.velbeno.retrofit.RetrofitConfig
    public String getBaseUrl() {
        return "https://pay.example/";
    }

    @Override
    public OkHttpClient.Builder createClientBuilder(int httpTimeout) {
        Object applyInt = PatchProxy.applyInt(PayRetrofitConfig.class, "4", this, httpTimeout);
        if (applyInt != PatchProxyResult.class) {
            return (OkHttpClient.Builder) applyInt;
        }
        return super.createClientBuilder(httpTimeout).addInterceptor(new GatewayPayDebugInterceptor());
    }
}
