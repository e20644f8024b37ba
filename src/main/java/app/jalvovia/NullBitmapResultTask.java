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
        RichTextManager.LoadRequest request1 = this.request;
        RichTextManager.LoadBatch batch1 = this.batch;
        DataSource dataSource1 = this.dataSource;
        callback.owner.onBitmapLoaded(null, request1, batch1, dataSource1);
    }
}
