package com.velbeno.image.network;

import java.util.Set;

import image.network.CookieStore;
import okhttp3.OkHttpClient;

/** The image pipeline's OkHttp fetcher settings: the client builder, the cookie stores and the timeouts in ms (0 keeps the builder's). */
public class OkHttpImageFetcher {
    public final OkHttpClient.Builder clientBuilder;
    public final Set<CookieStore> cookieStores;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public OkHttpImageFetcher(OkHttpClient.Builder clientBuilder, Set<CookieStore> cookieStores,
                              int connectTimeout, int readTimeout, int writeTimeout) {
        this.clientBuilder = clientBuilder;
        this.cookieStores = cookieStores;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }
}
