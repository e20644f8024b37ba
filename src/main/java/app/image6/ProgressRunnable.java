/*
 * A Runnable that reads the current progress of a Fresco DataSource and passes it to the callback
 * held by a UiThreadDataSubscriber. Progress is read when run executes, not when the runnable is
 * created.
 */
package app.image6;

import com.velbeno.image.fresco.wrapper.FrescoImageUtils;
import com.velbeno.image.fresco.wrapper.ImageCallback;

import com.facebook.datasource.DataSource;

public final class ProgressRunnable implements Runnable {
    public final FrescoImageUtils.UiThreadDataSubscriber holder;
    public final DataSource progressSource;

    @Override
    public final void run() {
        FrescoImageUtils.UiThreadDataSubscriber subscriber = this.holder;
        DataSource source = this.progressSource;
        // The subscriber must not be null. Its callback may be null, and then nothing is reported.
        ImageCallback imageCallback = subscriber.callback;
        if (imageCallback != null) {
            imageCallback.onProgress(source.getProgress());
        }
    }

    public ProgressRunnable(FrescoImageUtils.UiThreadDataSubscriber subscriber, DataSource source) {
        this.holder = subscriber;
        this.progressSource = source;
    }
}
