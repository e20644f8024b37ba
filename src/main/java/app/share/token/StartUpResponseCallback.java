/*
 * Passes the startup request's result into the emitter: a failure, or a response without config
 * data, becomes an error, and a config is emitted once before completion.
 */
package app.share.token;

import android.annotation.SuppressLint;

import io.reactivex.ObservableEmitter;
import response.ResponseCallback;
import model.StartUpResponse;

public class StartUpResponseCallback implements ResponseCallback {

    public final ShareTokenConfig config;
    public final ObservableEmitter emitter;

    public StartUpResponseCallback(ShareTokenConfig config, ObservableEmitter emitter) {
        this.config = config;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Throwable error) {
        // tryOnError drops the error instead of handing it to the global error handler when the
        // subscriber is already disposed.
        this.emitter.tryOnError(error);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onSuccess(Object obj) {
        StartUpResponse startUpResponse = (StartUpResponse) obj;
        if (startUpResponse == null || startUpResponse.mConfig == null) {
            this.emitter.tryOnError(new Throwable("StartUpResponse response wrong"));
            return;
        }
        this.emitter.onNext(startUpResponse.mConfig);
        this.emitter.onComplete();
    }
}
