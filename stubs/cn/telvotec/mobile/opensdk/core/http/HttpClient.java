// Stands in for the eID (telvotec open SDK) HTTP client: the SDK's servers cannot be reached from here, so every request fails.
package cn.telvotec.mobile.opensdk.core.http;

public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public RespParams get(String url) {
        return new RespParams().build(false, "eID server unavailable");
    }
}
