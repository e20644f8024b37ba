// Stands in for the Kwai foundation network library's RPC service: its callback type and request builder.
package com.android.kwai.foundation.network;

import com.android.kwai.foundation.network.clientfactory.AbsKwaiOkHttpClientFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public interface IRpcService {
    interface Callback {
    }

    class Builder {
        AbsKwaiOkHttpClientFactory clientFactory;

        public Builder setOkHttpClientFactory(AbsKwaiOkHttpClientFactory clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        public ServiceBuilder with() {
            return new ServiceBuilder(clientFactory);
        }
    }

    /** Builds a Retrofit service of the given interface on the given base url, with the factory's "api" client. */
    class ServiceBuilder {
        private final AbsKwaiOkHttpClientFactory clientFactory;
        private String host;
        private Class<?> serviceClass;

        ServiceBuilder(AbsKwaiOkHttpClientFactory clientFactory) {
            this.clientFactory = clientFactory;
        }

        public ServiceBuilder host(String host) {
            this.host = host;
            return this;
        }

        public ServiceBuilder rpcService(Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public Object build() {
            Retrofit.Builder retrofit = new Retrofit.Builder().baseUrl(host);
            if (clientFactory != null) {
                OkHttpClient client = clientFactory.makeOkHttpClient("api");
                if (client != null) {
                    retrofit.client(client);
                }
            }
            return retrofit.build().create(serviceClass);
        }
    }
}
