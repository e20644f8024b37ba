/*
 * Holds a shared flag saying whether the face model loaded, plus a download listener that turns
 * the outcome of a resource download into one Boolean on an RxJava emitter. Success emits true,
 * cancel and failure emit false, and progress is ignored.
 */
package app.faceverify;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.resource.ResourceDownloadManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.SingleEmitter;

import resources.ResourceKey;

public class FaceModelState {
    /**
     * Static and process-wide. The model load consumers set it on the main thread, and
     * PluginLoadCallback reads it when the plugin result arrives; it stays false until a load
     * completes.
     */
    public static boolean loaded;

    public static class ResourceStateListener implements ResourceDownloadManager.DownloadListener {
        public SingleEmitter<Boolean> emitter;

        public ResourceStateListener(SingleEmitter<Boolean> singleEmitter) {
            if (!PatchProxy.applyVoidOneRefs(singleEmitter, this, ResourceStateListener.class, "1")) {
                this.emitter = singleEmitter;
            }
        }

        @Override
        public void onSuccess(@NonNull @NotNull ResourceKey dzResourceKey) {
            if (!PatchProxy.applyVoidOneRefs(dzResourceKey, this, ResourceStateListener.class, "4")) {
                // Every outcome goes through onSuccess, so a subscriber sees a value and never
                // onError from this listener.
                this.emitter.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public void onProgress(@NonNull @NotNull ResourceKey dzResourceKey, float progress) {
        }

        @Override
        public void onCancel(@NonNull @NotNull ResourceKey dzResourceKey) {
            if (!PatchProxy.applyVoidOneRefs(dzResourceKey, this, ResourceStateListener.class, "3")) {
                this.emitter.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public void onFailed(@NonNull @NotNull ResourceKey dzResourceKey, Throwable th) {
            if (!PatchProxy.applyVoidTwoRefs(dzResourceKey, th, this, ResourceStateListener.class, "2")) {
                // The throwable is dropped and the failure becomes a plain false, the same value a
                // cancel gives, so callers cannot tell the two apart.
                this.emitter.onSuccess(Boolean.FALSE);
            }
        }
    }
}
