/*
 * Frame cache that never stores anything: every lookup returns null or false, the size is always
 * 0, and the store, clear, listener and cache callbacks do nothing.
 */
package app.selnoto;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

import app.framecache.FrameCache;

public class NoOpBitmapCache implements FrameCache {
    @Override
    public CloseableReference<Bitmap> getBitmap(int frameNumber) {
        return null;
    }

    @Override
    public boolean hasBitmap(int frameNumber) {
        return false;
    }

    @Override
    public CloseableReference<Bitmap> getBitmapAt(int frameNumber) {
        return null;
    }

    @Override
    public CloseableReference<Bitmap> getAndRelease(int state, int loopCount, int priority) {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public int getSizeInBytes() {
        return 0;
    }

    @Override
    public void onFrameCached(int frameNumber, CloseableReference<Bitmap> bitmapRef, int timeoutMs) {
    }

    @Override
    public void setListener(FrameCache.FrameCacheListener listener) {
    }

    @Override
    public void setBitmap(int frameNumber, CloseableReference<Bitmap> bitmapRef, int frameWidth, int frameHeight) {
    }
}
