package app.bundle4;

import updateapi.BundleCallback;
import updateapi.BundleRequest;

import com.velbeno.retrofit.SchedulerPolicy;
import com.velbeno.retrofit.SheetParams;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BundleApi {

    @NotNull
    Single<BundleCallback> fetchBundle(@NotNull BundleRequest params);

    /**
     * Each entry of params is sent as one url-encoded form field in the body of the POST to the
     * bundles endpoint.
     */
    @SheetParams(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
    @POST("/rest/zt/appsupport/bundles")
    @NotNull
    @FormUrlEncoded
    Observable<BundleCallback> fetchBundles(@FieldMap @NotNull Map<String, String> params);

}
