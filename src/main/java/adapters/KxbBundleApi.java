package adapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.kwai.framework.model.router.RouteType;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.bundle4.BundleApi;
import app.net.sign.RetrofitManager;
import network.core.RequestFactory;
import plugin3.ServiceLocator;
import scheduler.AppSchedulers;
import updateapi.BundleCallback;
import updateapi.BundleRequest;

/**
 * The bundle update api: sends each field of the request as one form field of the bundles POST.
 */
public final class KxbBundleApi implements BundleApi {

    public static final Gson GSON = new Gson();

    public BundleApi service;

    public BundleApi service() {
        if (service == null) {
            service = RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), BundleApi.class);
        }
        return service;
    }

    @Override
    @NotNull
    public Single<BundleCallback> fetchBundle(@NotNull BundleRequest params) {
        return update(params);
    }

    @Override
    @NotNull
    public Single<BundleCallback> update(@NotNull BundleRequest request) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : GSON.toJsonTree(request).getAsJsonObject().entrySet()) {
            JsonElement value = field.getValue();
            fields.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return fetchBundles(fields).singleOrError();
    }

    @Override
    @NotNull
    public Observable<BundleCallback> fetchBundles(@NotNull Map<String, String> params) {
        return service().fetchBundles(params);
    }
}
