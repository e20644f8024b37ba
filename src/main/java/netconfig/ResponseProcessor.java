package netconfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Adjusts the OkHttp client and the Retrofit a service client is built with; this base leaves both as they are.
 */
public class ResponseProcessor {
    public void configureClient(OkHttpClient.Builder builder) {
    }

    public void configureRetrofit(Retrofit.Builder builder) {
    }
}
