/*
 * Adapts a single Fresco decode of one Uri into an RxJava Single that emits a Bitmap. On
 * subscription, the patch hook of FrescoImageLoader gets the first chance to handle the request.
 * Otherwise a decode request is built and the result is routed to BitmapSubscriber, which
 * completes the emitter once with either a copied bitmap or an error.
 */
package app.image3;

import com.facebook.imagepipeline.common.ResizeOptions;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates a single that awaits for {@link BitmapSubscriber#onNewResultImpl(Bitmap)} call
 * in order to collect the image.
 */
public final class FrescoBitmapSingle<T> implements SingleOnSubscribe<Bitmap> {

    public final FrescoImageLoader loader;
    public final Uri uri;

    public FrescoBitmapSingle(FrescoImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    @Override
    public final void subscribe(@NotNull SingleEmitter<Bitmap> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, FrescoBitmapSingle.class, "1")) {
            return;
        }
        BitmapSubscriber subscriber = new BitmapSubscriber(emitter);
        // If the loader's patch hook handles the fetch, no Fresco request is made, and the hook is
        // then responsible for the emitter.
        if (!PatchProxy.applyVoidTwoRefs(uri, subscriber, loader, FrescoImageLoader.class, "5")) {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
            // Passing Integer.MAX_VALUE for width, height and maximum bitmap size sets no
            // practical downscaling limit.
            builder.setResizeOptions(new ResizeOptions(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE));
            ImageRequest request = builder.build();
            ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
            // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, so
            // the emitter is completed from a Fresco thread.
            factory.getImagePipeline().fetchDecodedImage(request, null).subscribe(subscriber, com.facebook.common.executors.CallerThreadExecutor.getInstance());
        }
    }

    public static final class BitmapSubscriber extends BaseBitmapDataSubscriber {

        public final SingleEmitter<Bitmap> emitter;

        public BitmapSubscriber(SingleEmitter<Bitmap> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onFailureImpl(@NotNull DataSource<CloseableReference<CloseableImage>> dataSource) {
            if (PatchProxy.applyVoidOneRefs(dataSource, this, BitmapSubscriber.class, "2")) {
                return;
            }
            // A failed fetch is turned into an error, so a blocking caller gets an exception
            // instead of waiting forever.
            emitter.onError(new NullPointerException());
        }

        @Override
        public void onNewResultImpl(@Nullable Bitmap bitmap) {
            if (PatchProxy.applyVoidOneRefs(bitmap, this, BitmapSubscriber.class, "1")) {
                return;
            }
            if (bitmap != null) {
                // The bitmap handed to this callback is only guaranteed valid during the call, so
                // a mutable copy is emitted instead.
                Bitmap sampleBitmap = bitmap.copy(bitmap.getConfig(), true);
                emitter.onSuccess(sampleBitmap);
            } else {
                emitter.onError(new NullPointerException());
            }
        }
    }
}
