/*
 * Runs a native video cut that is configured by a KSTMFCutVideoParamBuilder. start() checks the
 * builder's output width, height, duration and bitrate, then creates the native context on the
 * caller's thread and queues the native start on the executor. cancel() and destroy() queue their
 * native calls behind whatever is already pending. Failures found before any native work is queued
 * go to the registered listener through notify with a negative code. The context handle lives in a
 * field that every queued task reads, so a cancel or destroy queued before start has run passes
 * the initial 0.
 */
package com.kwai.video.kstmf.support.cutvideo;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Wraps one native cut-video context. Native start, cancel and destroy are all queued on one
 * single-thread executor, so they run one at a time in the order they were submitted. The executor
 * is shut down by destroy() after the native destroy is queued.
 */
@Keep
public class KSTMFCutVideo {
    /**
     * Each queued task reads this field when it runs, not when it is queued. If native creation
     * fails, the field keeps the non-positive value that creation returned.
     */
    public long nativeCutVideoContext = 0;
    public KSTMFCutVideoParamBuilder mParamBuilder;
    public ExecutorService singleThreadExecutor;

    public interface OnCutVideoListener {
        void onCutVideoComplete(int resultCode);
    }

    public KSTMFCutVideoParamBuilder getParamBuilder() {
        return this.mParamBuilder;
    }

    public OnCutVideoListener onCutVideoListener;

    public KSTMFCutVideo(KSTMFCutVideoParamBuilder params) {
        // When the patch proxy handles construction, the fields are never set, so mParamBuilder
        // and singleThreadExecutor stay null.
        if (PatchProxy.applyVoidOneRefs(params, this, KSTMFCutVideo.class, "1")) {
            return;
        }
        this.mParamBuilder = params;
        singleThreadExecutor = Executors.newSingleThreadExecutor();
    }

    public native void nativeCutVideoCancel(long cutVideoContext);

    public final native long nativeCutVideoCreate(KSTMFCutVideoParamBuilder params);

    public native void nativeCutVideoDestroy(long cutVideoContext);

    public native void nativeCutVideoStart(long cutVideoContext);

    public final void notify(int error) {
        if (PatchProxy.applyVoidInt(KSTMFCutVideo.class, "3", this, error)) {
            return;
        }
        // The listener is copied to a local once, so a concurrent setOnCutVideoListener cannot
        // make it null between the check and the call. With no listener, the code is dropped.
        OnCutVideoListener onCutVideoListener = this.onCutVideoListener;
        if (onCutVideoListener != null) {
            onCutVideoListener.onCutVideoComplete(error);
        }
    }

    public final int checkParam() {
        Object apply = PatchProxy.apply(this, KSTMFCutVideo.class, "2");
        // Any non-positive width, height, duration or bitrate gives -50000, otherwise 0. For
        // example, 1280x0 gives -50000. A patch result other than the PatchProxyResult marker
        // replaces this check.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : (this.mParamBuilder.getOutWidth() <= 0 || this.mParamBuilder.getOutHeight() <= 0 || this.mParamBuilder.getDuration() <= 0 || this.mParamBuilder.getBitrate() <= 0) ? -50000 : 0;
    }

    public void cancel() {
        if (PatchProxy.applyVoid(this, KSTMFCutVideo.class, "5")) {
            return;
        }
        this.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                KSTMFCutVideo cutVideo = KSTMFCutVideo.this;
                cutVideo.nativeCutVideoCancel(cutVideo.nativeCutVideoContext);
            }
        });
    }

    public void destroy() {
        if (PatchProxy.applyVoid(this, KSTMFCutVideo.class, "6")) {
            return;
        }
        // cancel is submitted first, so on the single-thread executor it runs before the destroy
        // task.
        cancel();
        this.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                KSTMFCutVideo cutVideo = KSTMFCutVideo.this;
                cutVideo.nativeCutVideoDestroy(cutVideo.nativeCutVideoContext);
            }
        });
        // Tasks already queued, including the destroy, still run. Any later execute call on this
        // executor is rejected with RejectedExecutionException, so start or cancel after destroy
        // throws.
        this.singleThreadExecutor.shutdown();
    }

    /**
     * The lock only keeps concurrent start calls apart; cancel and destroy take no lock.
     */
    public synchronized void start() {
        if (PatchProxy.applyVoid(this, KSTMFCutVideo.class, "4")) {
            return;
        }
        int checkParam = checkParam();
        // A failed check is reported on the caller's thread, and nothing native is created.
        if (checkParam < 0) {
            notify(checkParam);
            return;
        }
        // Creation runs synchronously here; only the start call is deferred to the executor.
        long nativeCutVideoCreate = nativeCutVideoCreate(this.mParamBuilder);
        this.nativeCutVideoContext = nativeCutVideoCreate;
        if (nativeCutVideoCreate <= 0) {
            notify(-50002);
            return;
        }
        this.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                KSTMFCutVideo cutVideo = KSTMFCutVideo.this;
                cutVideo.nativeCutVideoStart(cutVideo.nativeCutVideoContext);
            }
        });
    }

    public void setOnCutVideoListener(OnCutVideoListener onCutVideoListener) {
        this.onCutVideoListener = onCutVideoListener;
    }
}
