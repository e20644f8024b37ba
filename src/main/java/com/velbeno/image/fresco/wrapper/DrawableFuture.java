/*
 * Holds a blocking hand-off for one Drawable: an image loader calls onCompleted and a waiting
 * thread gets the result through get or await. Both sides synchronize on this object; onCompleted
 * sets done and result and then wakes every waiter with notifyAll. Each PatchProxy call returns
 * PatchProxyResult.class when no replacement applies, and only then does the normal body run.
 * Cancellation is not supported, and progress updates are ignored.
 */
package com.velbeno.image.fresco.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.image6.ImageCallbacks;

public class DrawableFuture implements Future<Drawable>, ImageCallback {
    /**
     * Set only by onCompleted; isDone and await read it while holding this object's lock, so no
     * waiter sees a stale value.
     */
    public boolean done;
    /**
     * Stays null until onCompleted runs, and may stay null after completion if the loader delivers
     * no drawable.
     */
    public Drawable result;

    public DrawableFuture() {
        if (PatchProxy.applyVoid(this, DrawableFuture.class, "2")) {
            return;
        }
        done = false;
    }

    public static DrawableFuture create() {
        Object apply = PatchProxy.apply(null, DrawableFuture.class, "1");
        if (apply != PatchProxyResult.class) {
            return (DrawableFuture) apply;
        }
        return new DrawableFuture();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation is not supported, so this always returns false and the future can only end
        // through onCompleted.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public Drawable get()
            throws InterruptedException, ExecutionException {
        Object apply = PatchProxy.apply(this, DrawableFuture.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Drawable) apply;
        }
        // Passing null makes await wait without a time limit.
        try {
            return await(null);
        } catch (TimeoutException e) {
            // Any TimeoutException that escapes an unbounded wait is rethrown unchecked, because
            // get() cannot declare it.
            throw new AssertionError(e);
        }
    }

    @Override
    public Drawable get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        Object apply = PatchProxy.applyLongObject(DrawableFuture.class, "4", this, timeout, unit);
        if (apply != PatchProxyResult.class) {
            return (Drawable) apply;
        }
        // The conversion truncates: 2 SECONDS becomes 2000 ms, but 500 MICROSECONDS becomes 0, so
        // await does not wait and throws TimeoutException unless the result is already done.
        return await(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    @Override
    public synchronized void onCompleted(Drawable drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, DrawableFuture.class, "6")) {
            return;
        }
        done = true;
        result = drawable;
        // Wakes every thread blocked in await, since more than one thread may be waiting.
        notifyAll();
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onCompletedBitmap(Bitmap bitmap) {
        ImageCallbacks.notifyBitmap(this, bitmap);
    }

    /**
     * Holding the lock both for the done check and for wait means a completion cannot slip in
     * between them unseen. A null timeout waits with no limit, a positive one waits up to that
     * many milliseconds, and zero or a negative value does not wait at all.
     */
    public final synchronized Drawable await(Long timeoutMilis)
            throws InterruptedException, ExecutionException, TimeoutException {
        Object apply = PatchProxy.applyOneRefs(timeoutMilis, this, DrawableFuture.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Drawable) apply;
        }
        if (done)
            return result;
        if (timeoutMilis == null) {
            wait(0);
        } else if (timeoutMilis > 0) {
            wait(timeoutMilis);
        }
        if (done)
            return result;
        // Reached when the wait ended without onCompleted having run.
        throw new TimeoutException();
    }
}
