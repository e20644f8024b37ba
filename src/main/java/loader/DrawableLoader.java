package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import app.jsbridge.AssetPathUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import utils.NumberUtils;

/**
 * Loads a drawable of the TK components (placeholder, fallback) by path: a numeric resource id,
 * an http(s) or data url, asset://, file://, bundle:// or a path inside the bundle's folder; sized
 * down to width x height when both are positive (-1 for none).
 */
public final class DrawableLoader {
    private final Single<Drawable> drawable;

    private DrawableLoader(Single<Drawable> drawable) {
        this.drawable = drawable;
    }

    public static DrawableLoader load(Context context, String path, String rootDir, int width, int height) {
        return new DrawableLoader(Single.<Drawable>create(emitter -> {
            if (TextUtils.isEmpty(path)) {
                emitter.onError(new IllegalArgumentException("drawable path is empty"));
            } else if (NumberUtils.isNumber(path)) {
                emitter.onSuccess(context.getResources().getDrawable(Integer.parseInt(path), context.getTheme()));
            } else {
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(toUri(path, rootDir));
                if (width > 0 && height > 0) {
                    builder.setResizeOptions(new ResizeOptions(width, height));
                }
                DataSource<CloseableReference<CloseableImage>> source =
                        Fresco.getImagePipeline().fetchDecodedImage(builder.build(), context);
                source.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        if (bitmap == null) {
                            emitter.onError(new IllegalStateException("no bitmap for " + path));
                        } else {
                            // The pipeline's bitmap is let go after this call: the drawable keeps a copy.
                            emitter.onSuccess(new BitmapDrawable(context.getResources(), bitmap.copy(bitmap.getConfig(), false)));
                        }
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        Throwable cause = dataSource.getFailureCause();
                        emitter.onError(cause != null ? cause : new IllegalStateException("failed to load " + path));
                    }
                }, CallerThreadExecutor.getInstance());
                emitter.setCancellable(source::close);
            }
        }).observeOn(AndroidSchedulers.mainThread()));
    }

    private static Uri toUri(String path, String rootDir) {
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("data:")) {
            return Uri.parse(path);
        }
        if (path.startsWith("asset://")) {
            return new Uri.Builder().scheme("res").path(String.valueOf(AssetPathUtils.getAssetResId(path))).build();
        }
        if (path.startsWith("file://")) {
            return Uri.fromFile(new File(AssetPathUtils.getFilePath(path)));
        }
        return Uri.fromFile(new File(AssetPathUtils.getBundlePath(path, rootDir)));
    }

    /** Delivers the drawable, or the error, on the main thread. */
    public Disposable subscribeWithError(Consumer<? super Drawable> onSuccess, Consumer<? super Throwable> onError) {
        return drawable.subscribe(onSuccess, onError);
    }
}
