/*
 * The failure counterpart of BitmapResultTask. When run, it calls the owning RichTextManager's
 * onBitmapLoaded with a null bitmap plus the request, batch and data source captured by
 * ImageLoadCallback.onFailureImpl. The data source is then struck off without caching anything,
 * and the batch can still complete.
 */
package app.jalvovia;

import com.facebook.datasource.DataSource;

public final class NullBitmapResultTask implements Runnable {
    public final ImageLoadCallback owner;
    public final RichTextManager.LoadRequest request;
    public final RichTextManager.LoadBatch batch;
    public final DataSource dataSource;

    public NullBitmapResultTask(ImageLoadCallback owner, RichTextManager.LoadRequest request, RichTextManager.LoadBatch batch, DataSource dataSource) {
        this.owner = owner;
        this.request = request;
        this.batch = batch;
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        ImageLoadCallback callback = this.owner;
        RichTextManager.LoadRequest request = this.request;
        RichTextManager.LoadBatch batch = this.batch;
        DataSource dataSource = this.dataSource;
        callback.owner.onBitmapLoaded(null, request, batch, dataSource);
    }
}
