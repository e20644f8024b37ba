/*
 * Error consumer for the face model load: it logs the failure, clears the shared loaded flag so
 * the later plugin result reports false, and still lets the load dialog proceed.
 */
package app.faceverify;

import dialog.UiTask;

import facelog.FaceLogger;

import app.rx.Consumer2;

public final class ModelLoadFailureListener implements Consumer2<Throwable> {
    public final UiTask.LoadCallback callback;

    @Override
    public final void accept(Throwable th) {
        UiTask.LoadCallback callback = this.callback;
        FaceLogger.getInstance().error("face_recognition", "onLoadModelFailed");
        FaceModelState.loaded = false;
        callback.proceed();
    }

    public ModelLoadFailureListener(UiTask.LoadCallback callback) {
        this.callback = callback;
    }
}
