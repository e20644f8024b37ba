package app.image6;

import com.velbeno.image.fresco.wrapper.FrescoImageUtils;
import com.velbeno.image.fresco.wrapper.ImageCallback;

import q8.c_2;

public final class ProgressRunnable implements Runnable {
    public final FrescoImageUtils.UiThreadDataSubscriber holder;
    public final c_2 progressSource;

    @Override
    public final void run() {
        FrescoImageUtils.UiThreadDataSubscriber subscriber = this.holder;
        c_2 source = this.progressSource;
        // Both the callback and the progress are read when run executes, not at construction. A
        // null holder throws here, and a null callback skips the update.
        ImageCallback imageCallback = subscriber.callback;
        if (imageCallback != null) {
            imageCallback.onProgress(source.getProgress());
        }
    }

    public ProgressRunnable(FrescoImageUtils.UiThreadDataSubscriber subscriber, c_2 source) {
        this.holder = subscriber;
        this.progressSource = source;
    }
}
