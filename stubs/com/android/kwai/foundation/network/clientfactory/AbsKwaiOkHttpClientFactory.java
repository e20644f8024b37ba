// Stands in for the Kwai foundation network library's OkHttp client factory: hands an RPC service the client for a request type.
package com.android.kwai.foundation.network.clientfactory;

import okhttp3.OkHttpClient;

public abstract class AbsKwaiOkHttpClientFactory {
    public abstract <T extends OkHttpClient> T makeOkHttpClient(String type);
}
