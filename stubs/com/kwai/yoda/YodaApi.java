// Stand-in for the Yoda web-container SDK's API access: c() gives its network part, whose
// a.a is the OkHttp client the SDK sends web API requests with (a plain OkHttpClient here).
package com.kwai.yoda;

import okhttp3.OkHttpClient;

public class YodaApi {
    private final Network network = new Network();

    public Network c() {
        return network;
    }

    public static final class Network {
        public final ClientHolder a = new ClientHolder();
    }

    public static final class ClientHolder {
        public final OkHttpClient a = new OkHttpClient();
    }
}
