/*
 * Builds the Retrofit UploadApi used for uploads. The constructor passes an UploadHttpClient on
 * the UPLOAD route with AppSchedulers.scheduler to RetrofitManager.createService, and that
 * config's buildClient supplies the OkHttp client from newClientBuilder(60).
 */
package app.photo.meta;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.RetrofitConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import scheduler.AppSchedulers;

import app.net.sign.RetrofitManager;

import upload.UploadApi;

public class UploadService {

    /**
     * Stays null when PatchProxy takes over the constructor.
     */
    public UploadApi api;

    public static class UploadHttpClient extends RetrofitConfig {
        public UploadHttpClient(RouteType type, Scheduler scheduler) {
            super(type, scheduler);
        }

        @Override
        public OkHttpClient buildClient() {
            Object apply = PatchProxy.apply(this, UploadHttpClient.class, "1");
            if (apply != PatchProxyResult.class) {
                return (OkHttpClient) apply;
            }
            // Unless PatchProxy supplies a client, the client comes from newClientBuilder with the
            // argument 60.
            return newClientBuilder(60).build();
        }
    }

    public UploadService() {
        // When applyVoid returns true, the rest of the constructor is skipped and api is left
        // null.
        if (PatchProxy.applyVoid(this, UploadService.class, "1")) {
            return;
        }
        if (this.api == null) {
            this.api = RetrofitManager.createService(new UploadHttpClient(RouteType.UPLOAD, AppSchedulers.scheduler), UploadApi.class);
        }
    }
}
