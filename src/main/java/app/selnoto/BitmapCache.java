/*
 * Frame cache that holds at most one animation frame bitmap, tracked by its frame number in index,
 * with -1 meaning empty. setBitmap swaps in a new frame and tells the listener first of the
 * removed frame and then of the added one. releaseBitmap, clear and getAndRelease all empty the
 * cache the same way. Every method that reads or writes bitmapRef or index is synchronized on this
 * object.
 */
package app.selnoto;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

import app.framecache.FrameCache;
import com.facebook.imageutils.BitmapUtil;

public class BitmapCache implements FrameCache {

    /**
     * -1 means no frame is held; releaseBitmap resets it, and removal callbacks are skipped while
     * it is -1.
     */
    public int index = -1;
    public FrameCache.FrameCacheListener listener;
    public CloseableReference<Bitmap> bitmapRef;

    @Override
    public void onFrameCached(int frameNumber, CloseableReference<Bitmap> bitmapRef, int timeoutMs) {
    }

    @Override
    public synchronized void clear() {
        releaseBitmap();
    }

    @Override
    public synchronized int getSizeInBytes() {
        return bitmapRef == null ? 0 : BitmapUtil.getSizeInBytes(bitmapRef.get());
    }

    public final synchronized void releaseBitmap() {
        if (listener != null && index != -1) {
            listener.onFrameRemoved(this, index);
        }
        CloseableReference.closeSafely(bitmapRef);
        bitmapRef = null;
        index = -1;
    }

    @Override
    public void setListener(FrameCache.FrameCacheListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized CloseableReference<Bitmap> getBitmap(int frameNumber) {
        // Ignores frameNumber and hands out a clone of whatever frame is held, or null when empty;
        // the caller owns the clone and must close it.
        return CloseableReference.cloneOrNull(bitmapRef);
    }

    @Override
    public synchronized boolean hasBitmap(int frameNumber) {
        return frameNumber == index && CloseableReference.isValid(bitmapRef);
    }

    @Override
    public synchronized CloseableReference<Bitmap> getBitmapAt(int frameNumber) {
        if (index == frameNumber) {
            return CloseableReference.cloneOrNull(bitmapRef);
        }
        return null;
    }

    @Override
    public synchronized CloseableReference<Bitmap> getAndRelease(int state, int loopCount, int priority) {
        try {
            // The clone is made before the finally block closes the cache's own reference, so the
            // caller receives a live reference to the frame just released.
            return CloseableReference.cloneOrNull(bitmapRef);
        } finally {
            releaseBitmap();
        }
    }

    @Override
    public synchronized void setBitmap(int frameNumber, CloseableReference<Bitmap> bitmapRef,
                                       int frameWidth, int frameHeight) {
        // When the new reference wraps the same Bitmap as the one held, nothing changes, not even
        // index.
        if (bitmapRef != null && this.bitmapRef != null
                && bitmapRef.get().equals(this.bitmapRef.get())) {
            return;
        }
        CloseableReference.closeSafely(this.bitmapRef);

        if (listener != null && index != -1) {
            listener.onFrameRemoved(this, index);
        }

        // The cache keeps its own clone, so the caller still owns the reference it passed in and
        // must close it. A null reference ends here as null while index is still set, and
        // hasBitmap then reports false.
        this.bitmapRef = CloseableReference.cloneOrNull(bitmapRef);

        if (listener != null) {
            // The listener hears of the new frame before index is updated.
            listener.onFrameAdded(this, frameNumber);
        }

        index = frameNumber;
    }

}
