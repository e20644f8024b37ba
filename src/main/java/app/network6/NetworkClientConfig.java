/*
 * Configures the network stack: CommonParamsProvider as the Retrofit factory, AuthHeaderProvider
 * as the signer, and a client built by newClientBuilder. Each factory method first defers to
 * PatchProxy and returns its result whenever that is not the PatchProxyResult.class sentinel. The
 * route type and scheduler go straight to NetworkConfig.
 */
package app.network6;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.NetworkConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import app.net.sign.HeaderProvider;
import com.velbeno.retrofit.RetrofitConfig;

public class NetworkClientConfig extends NetworkConfig {

    @Override
    public RetrofitConfig.RetrofitFactory createRetrofitFactory() {
        Object result = PatchProxy.apply(this, NetworkClientConfig.class, "1");
        if (result != PatchProxyResult.class) {
            return (RetrofitConfig.RetrofitFactory) result;
        }
        return new CommonParamsProvider();
    }

    @Override
    public HeaderProvider createSigner() {
        Object result = PatchProxy.apply(this, NetworkClientConfig.class, "2");
        if (result != PatchProxyResult.class) {
            return (HeaderProvider) result;
        }
        return new AuthHeaderProvider();
    }

    @Override
    public OkHttpClient createHttpClient() {
        Object result = PatchProxy.apply(this, NetworkClientConfig.class, "3");
        if (result != PatchProxyResult.class) {
            return (OkHttpClient) result;
        }
        // A new client is built on each call.
        return newClientBuilder(60).build();
    }

    public NetworkClientConfig(RouteType type, Scheduler scheduler) {
        super(type, scheduler);
    }
}
