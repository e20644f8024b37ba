/*
 * Carries the copied bitmap from ImageLoadCallback.onNewResultImpl, together with its request,
 * batch and data source, and on run passes them to RichTextManager.onBitmapLoaded. Holding the
 * values as final fields lets the delivery happen later, on the thread where FloatUtils.post runs
 * it.
 */
package app.jalvovia;

import android.graphics.Bitmap;

import com.facebook.datasource.DataSource;

public final class BitmapResultTask implements Runnable {
    public final ImageLoadCallback owner;
    public final Bitmap bitmap;
    public final RichTextManager.LoadRequest request;
    public final RichTextManager.LoadBatch batch;
    public final DataSource dataSource;

    public BitmapResultTask(ImageLoadCallback owner, Bitmap bitmap, RichTextManager.LoadRequest request, RichTextManager.LoadBatch batch, DataSource dataSource) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.request = request;
        this.batch = batch;
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        ImageLoadCallback callback = this.owner;
        Bitmap bitmap = this.bitmap;
        RichTextManager.LoadRequest request = this.request;
        RichTextManager.LoadBatch batch = this.batch;
        DataSource dataSource = this.dataSource;
        // callback.owner is the RichTextManager that created the callback.
        callback.owner.onBitmapLoaded(bitmap, request, batch, dataSource);
    }
}
