/*
 * Pass-through mapper for Pair values that reports progress along the way. Each pair's second
 * element drives a new progress value, which is sent to the task's listener and logged at debug
 * level. The same pair is then returned unchanged.
 */
package app.photodownload;

import io.reactivex.functions.Function;

import android.util.Pair;
import app.magic.MagicVideoContextBuilder;
import logging.ClientLogger;

import java.util.Objects;

public final class FrameRateProgressMapper implements Function {
    public final DownloadShareContext task;
    public final boolean isHighFrameRate;
    public final float progress;

    public FrameRateProgressMapper(DownloadShareContext task, boolean isHighFrameRate, float progress) {
        this.task = task;
        this.isHighFrameRate = isHighFrameRate;
        this.progress = progress;
    }

    @Override
    public final Object apply(Object obj) {
        BridgeModuleSpec task = this.task;
        boolean isHighFrameRate = this.isHighFrameRate;
        float progress = this.progress;

        Pair pair = (Pair) obj;

        Objects.requireNonNull(task);
        // lerp receives three values: the captured start progress, an end of 0.9 for
        // high-frame-rate video or 1.0 otherwise, and the pair's second element. That element must
        // be a Float, or the cast throws.
        float progress2 = MagicVideoContextBuilder.lerp(progress, isHighFrameRate ? 0.9F : 1.0F, (Float) pair.second);
        task.listener.onProgress(progress2);
        ClientLogger.get().debug(DownloadShareContext.TAG, "reExportHighFrameRateVideoFromLocal FrameRatePromote progress:" + progress2);
        return pair;
    }
}
