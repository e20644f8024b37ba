/*
 * Adapts a TimedFrame to VideoThumbnailProducer's producer context, which ImageLoader sets as the
 * Fresco request's postprocessor. The frame's start and end times go to the superclass
 * constructor. Each produced bitmap goes to TimedFrame.onFrame together with its timestamp, and
 * isCancelled() answers with TimedFrame.isReady().
 */
package app.support;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import app.imageloader.TimedFrame;
import app.thumbnail.VideoThumbnailProducer;

public final class FrameCallbackWrapper extends VideoThumbnailProducer.ThumbnailProducerContext {

    public final TimedFrame delegate;

    @Override
    public boolean isCancelled() {
        Object applyOneRefs = PatchProxy.apply(this, FrameCallbackWrapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        return delegate.isReady();
    }

    @Override
    public void onProduced(@Nullable Bitmap bitmap, long timestamp) {
        if (PatchProxy.applyVoidObjectLong(FrameCallbackWrapper.class, "2", this, bitmap, timestamp)) {
            return;
        }
        delegate.onFrame(bitmap, timestamp);
    }

    public FrameCallbackWrapper(TimedFrame timedFrame, long startTime, long endTime) {
        super(startTime, endTime);
        this.delegate = timedFrame;
    }
}
