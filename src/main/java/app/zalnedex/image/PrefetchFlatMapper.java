package app.zalnedex.image;

import android.net.Uri;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Fetches one image (its url) into the disk cache; emits whether it came. */
public final class PrefetchFlatMapper implements Function<Object, ObservableSource<Boolean>> {
    public final DefaultImageLoadPlugin plugin;
    public final TKImageLoadParam param;

    public PrefetchFlatMapper(DefaultImageLoadPlugin plugin, TKImageLoadParam param) {
        this.plugin = plugin;
        this.param = param;
    }

    @Override
    public ObservableSource<Boolean> apply(Object image) {
        return Observable.create(emitter -> {
            ImageRequest request = ImageRequest.fromUri(Uri.parse(String.valueOf(image)));
            Fresco.getImagePipeline().prefetchToDiskCache(request, null).subscribe(new BaseDataSubscriber<Void>() {
                @Override
                protected void onNewResultImpl(DataSource<Void> dataSource) {
                    if (dataSource.isFinished()) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<Void> dataSource) {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            }, CallerThreadExecutor.getInstance());
        });
    }
}
