/*
 * Defers a CDN image load: when run, it passes the stored image view, CDN URL array and completion
 * runnable to loadCdnImage on the PhotoCoverLoader held in the callback's this$0 field.
 */
package emoji.quicksend;

import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

public final class ApplyCdnImageTask implements Runnable {
    public final PhotoCoverLoader.CoverLoadCallback callback;
    public final KwaiImageView imageView;
    public final CDNUrl[] cdnUrls;
    public final Runnable onComplete;

    public ApplyCdnImageTask(PhotoCoverLoader.CoverLoadCallback callback, KwaiImageView imageView, CDNUrl[] cdnUrls, Runnable onComplete) {
        this.callback = callback;
        this.imageView = imageView;
        this.cdnUrls = cdnUrls;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        this.callback.this$0.loadCdnImage(this.imageView, this.cdnUrls, this.onComplete);
    }
}
