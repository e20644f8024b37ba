/*
 * Writes a caller-supplied sei string into a video by passing the input path, output path and that
 * string to native code. start() creates a native context on the caller's thread and reports
 * -50001 through the listener if the handle is not positive. Otherwise it queues the native write
 * on a single-thread executor. cancel() and destroy() queue the native cancel and destroy after
 * it, in the order they are submitted. destroy() calls cancel() first, then queues the native
 * destroy and shuts the executor down.
 */
package com.kwai.video.kstmf.support.sei;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Keep
public class KSTMFWriteSei {
    public String inFilePath;
    /**
     * This field is read by each queued task when it runs. It stays 0 until start stores the
     * handle from nativeWriteSeiCreate.
     */
    public long nativeCutVideoContext = 0;
    public String outFilePath;
    public String sei;
    public ExecutorService singleThreadExecutor;

    public interface OnWriteSeiListener {
        void onWriteComplete(int resultCode);
    }

    public OnWriteSeiListener onWriteSeiListener;

    public String getInFilePath() {
        return this.inFilePath;
    }

    public String getOutFilePath() {
        return this.outFilePath;
    }

    public String getSei() {
        return this.sei;
    }

    public native void nativeWriteSeiCancel(long cutVideoContext);

    public final native long nativeWriteSeiCreate();

    public native void nativeWriteSeiDestroy(long cutVideoContext);

    public native void nativeWriteSeiStart(long cutVideoContext, String inFilePath, String outFilePath, String sei);

    public final void notify(int error) {
        if (PatchProxy.applyVoidInt(KSTMFWriteSei.class, "1", this, error)) {
            return;
        }
        OnWriteSeiListener onWriteSeiListener = this.onWriteSeiListener;
        if (onWriteSeiListener != null) {
            onWriteSeiListener.onWriteComplete(error);
        }
    }

    /**
     * These flags are checked and set without a lock or volatile, so they only make repeat calls
     * no-ops for calls made from one thread.
     */
    public boolean cancel = false;
    public boolean destroy = false;

    public KSTMFWriteSei(String inFilePath, String sei, String outFilePath) {
        if (PatchProxy.applyVoidThreeRefs(inFilePath, sei, outFilePath, this, KSTMFWriteSei.class, "2")) {
            return;
        }
        this.singleThreadExecutor = Executors.newSingleThreadExecutor();
        this.inFilePath = inFilePath;
        this.outFilePath = outFilePath;
        this.sei = sei;
    }

    public void cancel() {
        if (PatchProxy.applyVoid(this, KSTMFWriteSei.class, "4")) {
            return;
        }
        // A second cancel returns here, so at most one native cancel is queued per instance.
        if (this.cancel) {
            return;
        }
        this.cancel = true;
        this.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                KSTMFWriteSei writeSei = KSTMFWriteSei.this;
                writeSei.nativeWriteSeiCancel(writeSei.nativeCutVideoContext);
            }
        });
    }

    public void destroy() {
        if (PatchProxy.applyVoid(this, KSTMFWriteSei.class, "5")) {
            return;
        }
        if (this.destroy) {
            return;
        }
        this.destroy = true;
        // If cancel was already called, this adds nothing, and the earlier cancel task stays ahead
        // of the destroy task.
        cancel();
        this.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                KSTMFWriteSei writeSei = KSTMFWriteSei.this;
                writeSei.nativeWriteSeiDestroy(writeSei.nativeCutVideoContext);
            }
        });
        // Queued tasks still run after shutdown. A later start still creates a native context, but
        // its execute call is then rejected with RejectedExecutionException.
        this.singleThreadExecutor.shutdown();
    }

    public synchronized void start() {
        if (PatchProxy.applyVoid(this, KSTMFWriteSei.class, "3")) {
            return;
        }
        // Unlike the cut-video start, no parameters are checked before the native context is
        // created.
        long nativeWriteSeiCreate = nativeWriteSeiCreate();
        this.nativeCutVideoContext = nativeWriteSeiCreate;
        if (nativeWriteSeiCreate <= 0) {
            notify(-50001);
            return;
        }
        this.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                KSTMFWriteSei writeSei = KSTMFWriteSei.this;
                // The paths and the sei string are read from the fields when the task runs and are
                // passed to native code unchanged.
                writeSei.nativeWriteSeiStart(writeSei.nativeCutVideoContext, writeSei.inFilePath, KSTMFWriteSei.this.outFilePath, KSTMFWriteSei.this.sei);
            }
        });
    }

    public void setOnWriteSeiListener(OnWriteSeiListener onWriteSeiListener) {
        this.onWriteSeiListener = onWriteSeiListener;
    }
}
