/*
 * Adapts a ResultCallback to an Observable emitter. On completion it emits the success flag and
 * then completes the stream, so a subscriber sees one boolean and then the end of the stream.
 */
package app.login.phone2;

import io.reactivex.ObservableEmitter;

import upload.progress.ResultCallback;

import app.login.model.PhoneNumModel;

public final class EmitResultCallback implements ResultCallback {
    public final ObservableEmitter emitter;

    @Override
    public final void onComplete(boolean success, Object obj, String str) {
        PhoneNumModel phoneNumModel = (PhoneNumModel) obj;
        this.emitter.onNext(Boolean.valueOf(success));
        this.emitter.onComplete();
    }

    public EmitResultCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
