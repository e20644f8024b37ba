/*
 * Shared thread factory for thumbnail decoding. Each new thread is named
 * custom_video_thumbnail_decode and runs its task through PriorityRunnable, so decoding runs at
 * reduced priority.
 */
package app.thumbnail;

import java.util.Set;
import java.util.concurrent.ThreadFactory;

public final class ThumbnailThreadFactory implements ThreadFactory {
    public static final ThumbnailThreadFactory instance = new ThumbnailThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Set<String> set = VideoThumbnailProducer.savingPaths;
        return new Thread(new PriorityRunnable(runnable), "custom_video_thumbnail_decode");
    }
}
