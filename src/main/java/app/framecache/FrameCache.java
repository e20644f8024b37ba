package app.framecache;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public interface FrameCache {
    interface FrameCacheListener {
        void onFrameAdded(FrameCache frameCache, int frameNumber);

        void onFrameRemoved(FrameCache frameCache, int frameNumber);
    }

    CloseableReference<Bitmap> getBitmap(int frameNumber);

    boolean hasBitmap(int frameNumber);

    CloseableReference<Bitmap> getBitmapAt(int frameNumber);

    CloseableReference<Bitmap> getAndRelease(int state, int loopCount, int priority);

    void clear();

    int getSizeInBytes();

    void onFrameCached(int frameNumber, CloseableReference<Bitmap> bitmapRef, int timeoutMs);

    void setListener(FrameCacheListener listener);

    void setBitmap(int frameNumber, CloseableReference<Bitmap> bitmapRef, int frameWidth, int frameHeight);
}
