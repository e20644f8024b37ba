/*
 * Single source that reports whether the face model resource is available. It emits true at once
 * if the model is already downloaded; otherwise it starts a download whose listener emits true on
 * success and false on cancel or failure.
 */
package app.faceverify;

import io.reactivex.SingleOnSubscribe;

import com.velbeno.gifshow.util.resource.ResourceDownloadManager;

import postdownload.PostDownloadParams;

import java.util.Map;

import io.reactivex.SingleEmitter;

import resources.ResourceKey;
import resources.ResourceManager;

public final class ResourceCheckSubscriber implements SingleOnSubscribe {
    /**
     * The subscriber holds no state, so one shared instance serves every subscription.
     */
    public static final ResourceCheckSubscriber INSTANCE = new ResourceCheckSubscriber();

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ResourceKey key = ResourceManager.faceModel;
        if (key.isDownloaded()) {
            emitter.onSuccess(Boolean.TRUE);
        } else {
            FaceModelState.ResourceStateListener listener = new FaceModelState.ResourceStateListener(emitter);
            Map<ResourceKey, Long> resourceSizes = ResourceDownloadManager.resourceSizes;
            ResourceDownloadManager.download(key, listener, new PostDownloadParams());
        }
    }
}
