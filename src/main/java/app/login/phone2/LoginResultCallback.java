/*
 * Adapts a one-shot ResultCallback to an Rx emitter. On completion it emits the success flag once
 * and then completes the stream, ignoring the message and response.
 */
package app.login.phone2;

import io.reactivex.ObservableEmitter;
import upload.progress.ResultCallback;

public final class LoginResultCallback implements ResultCallback {
    public final ObservableEmitter emitter;

    public LoginResultCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(boolean success, Object message, String response) {
        emitter.onNext((Boolean) success);
        emitter.onComplete();
    }
}
