package app.login.phone2;

import rx.Emitter;
import upload.progress.ResultCallback;

public final class LoginResultCallback implements ResultCallback {
    public final Emitter emitter;

    public LoginResultCallback(Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(boolean success, Object message, String response) {
        emitter.onNext((Boolean) success);
        emitter.onComplete();
    }
}
