package engine;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The OkHttpClient and the Retrofit built on it that a service client makes its calls through.
 */
public final class NetworkEngine {
    public final OkHttpClient client;
    public final Retrofit retrofit;

    public NetworkEngine(OkHttpClient client, Retrofit retrofit) {
        this.client = client;
        this.retrofit = retrofit;
    }
}
