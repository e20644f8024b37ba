/*
 * Produces video thumbnails for the image pipeline on its own small thread pool. For each request
 * it first tries the vendor thumbnail manager when the request's postprocessor carries a video id
 * and kind. Next it tries a cached JPEG keyed by source path and size, and last it decodes a frame
 * from the video and saves that frame to the cache in the background. The static savingPaths set
 * is shared with BitmapSaveTask, so a cache file is neither read nor written twice while a save is
 * running.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.producers.LocalVideoThumbnailProducer;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.BitmapUtil;
import com.velbeno.utility.KLogger;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.common.internal.ImmutableMap;
import files.factory.AppPathProvider;
import fileutil.FileUtils;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import app.prefs4.PreferenceHolder;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.Postprocessor;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.StatefulProducerRunnable;
import com.facebook.imagepipeline.producers.ProducerListener2;
import plugin3.ServiceLocator;

public class VideoThumbnailProducer extends LocalVideoThumbnailProducer {
    public boolean hwSdkEnabled;
    public Executor decodeExecutor;
    // Paths of cache files that are currently being written.
    public static final Set<String> savingPaths = Collections.synchronizedSet(new HashSet<>());

    public VideoThumbnailProducer(Executor executor, ContentResolver contentResolver) {
        super(executor, contentResolver);
        if (!PatchProxy.applyVoidTwoRefs(executor, contentResolver, this, VideoThumbnailProducer.class, "1")) {
            // Read once from preferences, defaulting to true. When it is false, the vendor manager
            // is never asked.
            this.hwSdkEnabled = PreferenceHolder.preferences.getBoolean("enableHwSdkLoaded", true);
            // The pool size is the processor count minus one, kept between 1 and 4: 8 processors
            // give 4, 3 give 2 and 1 gives 1.
            this.decodeExecutor = Executors.newFixedThreadPool(Math.min(4, Math.max(1, Runtime.getRuntime().availableProcessors() - 1)), ThumbnailThreadFactory.instance);
        }
    }

    @Override
    public void produceResults(Consumer<CloseableReference<CloseableImage>> fetchContext, ProducerContext producerConfig) {
        if (PatchProxy.applyVoidTwoRefs(fetchContext, producerConfig, this, VideoThumbnailProducer.class, "8")) {
            return;
        }
        ProducerListener2 sessionResourceModule = producerConfig.getProducerListener();
        String id = producerConfig.getId();
        ImageRequest imageRequest = producerConfig.getImageRequest();
        // Runs on decodeExecutor; the cancellation callback below cancels it.
        StatefulProducerRunnable task = new StatefulProducerRunnable(fetchContext, sessionResourceModule, producerConfig, id) {
            @Override
            public Object getResult() throws Exception {
                Object apply = PatchProxy.apply(this, getClass(), "1");
                if (apply != PatchProxyResult.class) {
                    return (CloseableReference) apply;
                }
                // Without a request there is nothing to decode, and the pipeline gets a null
                // result.
                if (imageRequest == null) {
                    return null;
                }
                Postprocessor processor = imageRequest.getPostprocessor();
                // Per-request thumbnail data travels as the request's postprocessor. Any other
                // postprocessor leaves only the file-based path.
                ThumbnailProducerContext thumbnailContext = processor instanceof ThumbnailProducerContext ? (ThumbnailProducerContext) processor : null;
                Bitmap bitmap = null;
                if (thumbnailContext != null) {
                    // The base class always returns false, so this exit applies only where
                    // isCancelled is overridden.
                    if (thumbnailContext.isCancelled()) {
                        return null;
                    }
                    // Marks the start of the load; onProduced later gets the time elapsed since
                    // this value.
                    thumbnailContext.lastUsedTime = System.currentTimeMillis();
                    Long videoId = thumbnailContext.videoId;
                    if (videoId != null) {
                        Long thumbnailKind = thumbnailContext.thumbnailKind;
                        // The vendor manager is used only when the preference allows it, a manager
                        // exists and both id and kind are set. Its errors are logged, and the file
                        // path takes over.
                        if (VideoThumbnailProducer.this.hwSdkEnabled && HwThumbnailManagers.getThumbnailManager() != null && thumbnailKind != null) {
                            try {
                                bitmap = HwThumbnailManagers.getThumbnailManager().getThumbnail(videoId.intValue(), thumbnailContext.thumbnailKind.longValue(), 3, 2, null);
                            } catch (Exception e) {
                                KLogger.log("VideoThumbnailProducer", "Hw super sdk load video thumbnail fail: " + e);
                            }
                        }
                    }
                }
                // Reached whenever the vendor path gave no bitmap, including when it was never
                // tried.
                if (bitmap == null) {
                    KLogger.log("VideoThumbnailProducer", imageRequest.getSourceFile().getAbsolutePath() + " failed");
                    final ImageRequest request = imageRequest;
                    Set<String> set = VideoThumbnailProducer.savingPaths;
                    Object applyOneRefs = PatchProxy.applyOneRefs(request, null, VideoThumbnailProducer.class, "4");
                    if (applyOneRefs != PatchProxyResult.class) {
                        bitmap = (Bitmap) applyOneRefs;
                    } else {
                        // Preferred sizes are capped at 1024 and default to 1024 when not
                        // positive: 300 stays 300, while 0 and 2000 both become 1024.
                        int width = request.getPreferredWidth() > 0 ? Math.min(request.getPreferredWidth(), 1024) : 1024;
                        int height = request.getPreferredHeight() > 0 ? Math.min(request.getPreferredHeight(), 1024) : 1024;
                        File cacheFile = VideoThumbnailProducer.cacheFile(request.getSourceFile(), width, height);
                        Object applyObjectIntInt = PatchProxy.applyObjectIntInt(VideoThumbnailProducer.class, "5", null, cacheFile, width, height);
                        if (applyObjectIntInt != PatchProxyResult.class) {
                            bitmap = (Bitmap) applyObjectIntInt;
                        } else {
                            boolean decodedFromVideo = false;
                            // A cache file still listed in savingPaths is being written, so it is
                            // skipped and the video is decoded instead.
                            if (!VideoThumbnailProducer.savingPaths.contains(cacheFile.getAbsolutePath()) && cacheFile.exists()) {
                                bitmap = BitmapUtil.decodeFile(cacheFile.getAbsolutePath(), width, height, false);
                            }
                            if (bitmap == null) {
                                String absolutePath = request.getSourceFile().getAbsolutePath();
                                Object applyOneRefs2 = PatchProxy.applyOneRefs(request, null, VideoThumbnailProducer.class, "2");
                                // Passes 3 when both preferred sizes are at most 96 and 1
                                // otherwise; non-positive sizes count as at most 96.
                                bitmap = BitmapUtil.createVideoThumbnail(absolutePath, applyOneRefs2 != PatchProxyResult.class ? ((Number) applyOneRefs2).intValue() : (request.getPreferredWidth() <= 96 && request.getPreferredHeight() <= 96) ? 3 : 1);
                                decodedFromVideo = true;
                            }
                            // A freshly decoded thumbnail is written to the cache file in the background.
                            if (bitmap != null && decodedFromVideo && !PatchProxy.applyVoidTwoRefs(cacheFile, bitmap, null, VideoThumbnailProducer.class, "6")) {
                                Set<String> set2 = VideoThumbnailProducer.savingPaths;
                                // add returns false when a save for this path is already running,
                                // so each cache file has at most one writer at a time.
                                if (set2.add(cacheFile.getAbsolutePath())) {
                                    // The save task gets its own mutable copy because it recycles
                                    // the bitmap it holds, while the original goes to the
                                    // pipeline. If copying fails, the path is released at once so
                                    // later loads are not blocked.
                                    Bitmap copy = bitmap.copy(bitmap.getConfig(), true);
                                    if (copy != null) {
                                        AsyncExecutor.submit(new BitmapSaveTask(copy, cacheFile));
                                    } else {
                                        set2.remove(cacheFile.getAbsolutePath());
                                    }
                                }
                            }
                        }
                    }
                }
                if (thumbnailContext != null) {
                    // Called even when no bitmap was produced, with the time elapsed since the
                    // load started.
                    thumbnailContext.onProduced(bitmap, System.currentTimeMillis() - thumbnailContext.lastUsedTime);
                }
                if (bitmap != null) {
                    // Wrapped with a releaser that frees the bitmap when the last reference
                    // closes; the rotation angle is 0.
                    return CloseableReference.of(new CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(), ImmutableQualityInfo.FULL_QUALITY, 0));
                }
                return null;
            }

            @Override
            public void disposeResult(Object result) {
                CloseableReference reference = (CloseableReference) result;
                if (PatchProxy.applyVoidOneRefs(reference, this, getClass(), "3")) {
                    return;
                }
                // Releases a result that the pipeline discards instead of consuming.
                CloseableReference.closeSafely(reference);
            }

            @Override
            public Map getExtraMapOnSuccess(Object result) {
                CloseableReference reference = (CloseableReference) result;
                Object applyOneRefs = PatchProxy.applyOneRefs(reference, this, getClass(), "2");
                // Reports createdThumbnail as true or false, depending on whether a reference was
                // produced.
                return applyOneRefs != PatchProxyResult.class ? (Map) applyOneRefs : ImmutableMap.of("createdThumbnail", String.valueOf(reference != null));
            }
        };
        // Callbacks are attached before the task is queued, so a cancellation requested at any
        // time after queuing reaches the task.
        producerConfig.addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                task.cancel();
            }
        });
        // Decoding runs on this producer's own pool, not on the executor given to the constructor.
        this.decodeExecutor.execute(task);
    }

    /**
     * Postprocessor that carries a video id, a thumbnail kind and the load start time. The base
     * isCancelled and onProduced do nothing.
     */
    public static class ThumbnailProducerContext extends BasePostprocessor {
        public long lastUsedTime;
        public Long videoId;
        public Long thumbnailKind;

        public ThumbnailProducerContext(Long videoId, Long thumbnailKind) {
            if (PatchProxy.applyVoidTwoRefs(videoId, thumbnailKind, this, ThumbnailProducerContext.class, "1")) {
                return;
            }
            this.videoId = videoId;
            this.thumbnailKind = thumbnailKind;
        }

        public boolean isCancelled() {
            return false;
        }

        public void onProduced(Bitmap bitmap, long costMillis) {
        }
    }

    @androidx.annotation.NonNull
    public static File cacheFile(File file, int width, int height) {
        Object applyObjectIntInt = PatchProxy.applyObjectIntInt(VideoThumbnailProducer.class, "9", null, file, width, height);
        if (applyObjectIntInt != PatchProxyResult.class) {
            return (File) applyObjectIntInt;
        }
        // Image files serve as their own cache. Other sources map to a JPEG in the app cache
        // directory, named from the file name, width, height and the path's hash, with the hash
        // placed directly after the height. For example, clip.mp4 at 256x256 becomes
        // clip.mp4-256-256, then the hash, then .jpg.
        return FileUtils.isImageFile(file) ? file : new File(((AppPathProvider) ServiceLocator.get(-1504323719)).getCacheDir(), file.getName() + "-" + width + "-" + height + file.getAbsolutePath().hashCode() + ".jpg");
    }
}
