/*
 * Wraps one resource call in a cold Observable. Nothing is sent until subscription, and each
 * subscription runs RmResourceRequest again with the configured base URL, the fixed sdk name and
 * null headers.
 */
package app.resource3;

import config.VelvaraConfig;
import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RmResourceApi {
    public static final RmResourceApi INSTANCE = new RmResourceApi();

    @NotNull
    public final <T> Observable<T> request(@NotNull Class<T> modelClass, @NotNull String subBiz, @NotNull String apiName, @Nullable Map<String, String> params) {
        String baseUrl = VelvaraConfig.baseUrl;
        String sdkName = "material";
        return Observable.create(new RmResourceRequest<>(sdkName, baseUrl, subBiz, apiName, params, null, modelClass));
    }
}
