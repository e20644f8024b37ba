package commonparams;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.velbeno.retrofit.RetrofitConfig;

/**
 * Adds the params of appendParams to the query of every request; subclasses add their own. A route's
 * NetworkConfig hands one out as its RetrofitFactory.
 */
public class CommonParamsInterceptor implements Interceptor, RetrofitConfig.RetrofitFactory {

    public void appendParams(@NonNull Map<String, String> params) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = new HashMap<>();
        appendParams(params);
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                url.setQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
