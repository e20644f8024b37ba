/*
 * Subscribes to one image data source for one icon of a rich-text span and forwards the outcome to
 * its RichTextManager. Neither callback touches the manager directly. Success posts a
 * BitmapResultTask holding a copied bitmap, and failure posts a NullBitmapResultTask, both through
 * FloatUtils.post, so onBitmapLoaded runs from the posted task.
 */
package app.jalvovia;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.kwai.robust.PatchProxy;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import util.FloatUtils;

/**
 * 图片加载回调。
 */
public class ImageLoadCallback extends BaseBitmapDataSubscriber {
    public final RichTextManager owner;
    public final RichTextManager.LoadRequest request;
    public final RichTextManager.LoadBatch batch;
    public final DataSource dataSource;

    public ImageLoadCallback(RichTextManager owner, RichTextManager.LoadRequest request, RichTextManager.LoadBatch batch, DataSource dataSource) {
        this.owner = owner;
        this.request = request;
        this.batch = batch;
        this.dataSource = dataSource;
    }

    /**
     * 加载失败，直接使用空的位图。
     *
     * @param result 加载结果。
     */
    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> result) {
        if (PatchProxy.applyVoidOneRefs(result, this, ImageLoadCallback.class, "1")) {
            return;
        }
        RichTextManager.LoadRequest request = this.request;
        RichTextManager.LoadBatch batch = this.batch;
        // A null bitmap tells onBitmapLoaded to drop this data source without caching anything.
        FloatUtils.post(new NullBitmapResultTask(this, request, batch, this.dataSource));
    }

    /**
     * 加载成功，复制位图后交给 RichTextManager 处理。
     *
     * @param bitmap 图片。
     */
    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        if (PatchProxy.applyVoidOneRefs(bitmap, this, ImageLoadCallback.class, "2")) {
            return;
        }
        // The pipeline keeps its bitmap alive only for the duration of this call, so an immutable
        // copy is made here. A missing or recycled bitmap is sent on as null and is handled like a
        // failure.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap = bitmap.copy(bitmap.getConfig(), false);
        } else {
            bitmap = null;
        }

        RichTextManager.LoadRequest request = this.request;
        RichTextManager.LoadBatch batch = this.batch;
        FloatUtils.post(new BitmapResultTask(this, bitmap, request, batch, this.dataSource));
    }
}
