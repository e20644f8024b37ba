/*
 * Receives the result of a start-up request and completes the waiting RxJava emitter. Both
 * callbacks clear the start-up mark for the result's mType before the disposal check. Success
 * saves the returned config through tokenConfigLoader, attaches it to the result and emits it.
 * When the request fails, a stored config with a non-empty mShareTokenRegex is emitted instead as
 * a success. Only when no such config exists does the result become an error with the server's
 * code or 10011.
 */
package app.share.token;

import com.kwai.middleware.azeroth.network.AzerothResponseException;

import callback.ResultCallback;
import model.StartUpResponse;
import io.reactivex.ObservableEmitter;

import util.text2.StringUtils;

public class StartUpCallback implements ResultCallback {
    public final ShareTokenManager manager;
    public final ShareTokenManager.TokenException result;
    public final ObservableEmitter emitter;

    public StartUpCallback(ShareTokenManager manager, ShareTokenManager.TokenException result, ObservableEmitter emitter) {
        this.manager = manager;
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable error) {
        this.manager.markStartUp(this.result.mType, false);
        ObservableEmitter emitter = this.emitter;
        if (!emitter.isDisposed()) {
            // A failed request still succeeds if the previously stored config has a token regex;
            // errorCode is then left unset.
            if (!StringUtils.isEmpty(this.manager.tokenConfigLoader.getConfig().mShareTokenRegex)) {
                this.result.mConfig = this.manager.tokenConfigLoader.getConfig();
                emitter.onNext(this.result);
                emitter.onComplete();
            } else {
                // A server-side error keeps its own code and message; any other throwable becomes
                // 10011.
                if (error instanceof AzerothResponseException) {
                    AzerothResponseException responseException = (AzerothResponseException) error;
                    this.result.errorCode = responseException.mErrorCode;
                    this.result.errorMsg = responseException.mErrorMessage;
                } else {
                    this.result.errorCode = 10011;
                    this.result.errorMsg = "StartUpResponse response wrong";
                }

                this.result.result = false;
                emitter.onError(this.result);
            }
        }

    }

    @Override
    public void onSuccess(Object response) {
        StartUpResponse startUpResponse = (StartUpResponse) response;
        this.manager.markStartUp(this.result.mType, false);
        ObservableEmitter emitter = this.emitter;
        if (!emitter.isDisposed()) {
            if (startUpResponse != null && startUpResponse.mConfig != null) {
                // The new config is saved before it is emitted, so later failed requests can fall
                // back to it.
                this.manager.tokenConfigLoader.saveConfig(startUpResponse.mConfig);
                this.result.mConfig = startUpResponse.mConfig;
                emitter.onNext(this.result);
                emitter.onComplete();
            } else {
                // A null response or a null config fails with 10010, and nothing is saved.
                this.result.result = false;
                this.result.errorCode = 10010;
                this.result.errorMsg = "StartUpResponse data null";
                emitter.onError(this.result);
            }
        }

    }
}
