/*
 * Performs one POST call per subscription and turns its callback into stream events. subscribe
 * gets a request builder from AppEnvironment for the sdk name, sets the host and subBiz, and turns
 * on debug mode when configured. It then sends apiName with the params, headers and model class.
 * ApiCallback maps a success to one onNext followed by onComplete, and a failure to onError.
 */
package app.resource3;

import app.velvara.AppEnvironment;
import callback.ApiResultCallback;
import com.kwai.middleware.azeroth.network.AzerothApi;
import com.velbeno.utility.Log;
import config.VelvaraConfig;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class RmResourceRequest<T> implements ObservableOnSubscribe<T> {

    public final String sdkName;
    public final String host;
    public final String subBiz;
    public final String apiName;
    public final Map<String, String> params;
    /**
     * Passed straight into the call; RmResourceApi passes null here.
     */
    public final Map<String, String> headers;
    public final Class<T> modelClass;

    public RmResourceRequest(String sdkName, String host, String subBiz, String apiName, Map<String, String> params, Map<String, String> headers, Class<T> modelClass) {
        this.sdkName = sdkName;
        this.host = host;
        this.subBiz = subBiz;
        this.apiName = apiName;
        this.params = params;
        this.headers = headers;
        this.modelClass = modelClass;
    }

    @Override
    // io.reactivex.ObservableOnSubscribe
    public final void subscribe(@NotNull ObservableEmitter<T> emitter) {
        Log.g("[RMResource] ApiManager", "doVelvaraRequestRx() called");
        AzerothApi.RequestBuilder newBuilder = AppEnvironment.getInstance().newBuilder(this.sdkName);
        newBuilder.setHost(this.host);
        newBuilder.setSubBiz(this.subBiz);
        // Debug mode is only ever switched on here and never explicitly off, so otherwise the
        // builder's own default applies.
        if (VelvaraConfig.debugMode) {
            newBuilder.setDebugMode(true);
        }
        newBuilder.build().request(this.apiName, "POST", this.params, null, this.headers, this.modelClass, new ApiCallback(emitter));
    }

    public static final class ApiCallback implements ApiResultCallback {
        public final ObservableEmitter emitter;

        public ApiCallback(ObservableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override // callback.ApiResultCallback
        public void onError(@NotNull Throwable throwable) {
            this.emitter.onError(throwable);
        }

        @Override // callback.ApiResultCallback
        public void onSuccess(Object obj) {
            // The emitter is raw, so the result object is emitted without a type check as T;
            // modelClass is what the call is asked to produce.
            this.emitter.onNext(obj);
            this.emitter.onComplete();
        }
    }
}
