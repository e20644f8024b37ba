/*
 * For each cached progress entry, reports the entry's weight to the download listener as a
 * fraction and then emits the entry's key downstream.
 */
package app.photodownload;

import io.reactivex.Emitter;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableEmitter;

import download.listener.DownloadListener;

public final class ProgressForwarder implements Consumer {
    public final DownloadListener listener;
    public final ObservableEmitter emitter;

    public ProgressForwarder(DownloadListener listener, ObservableEmitter emitter) {
        this.listener = listener;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        DownloadListener listener = this.listener;
        Emitter emitter = this.emitter;
        ProgressTracker.CacheEntry entry = (ProgressTracker.CacheEntry) obj;
        // Dividing by 100 turns the weight into a fraction, so a weight of 45 becomes 0.45F.
        listener.onProgress(entry.weight / 100.0F);
        emitter.onNext(entry.key);
    }
}
