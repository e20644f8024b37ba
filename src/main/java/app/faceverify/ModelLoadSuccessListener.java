/*
 * Success consumer for the face model load: it logs the result, stores it in the shared loaded
 * flag, and lets the load dialog proceed. A false result, such as one from a cancelled download,
 * also proceeds.
 */
package app.faceverify;

import dialog.UiTask;

import facelog.FaceLogger;

import app.rx.Consumer2;

public final class ModelLoadSuccessListener implements Consumer2<Boolean> {
    public final UiTask.LoadCallback callback;

    @Override
    public final void accept(Boolean aBoolean) {
        UiTask.LoadCallback callback = this.callback;
        FaceLogger.getInstance().info("face_recognition", "onLoadModelResult" + aBoolean);
        FaceModelState.loaded = aBoolean.booleanValue();
        callback.proceed();
    }

    public ModelLoadSuccessListener(UiTask.LoadCallback callback) {
        this.callback = callback;
    }
}
