/*
 * Runnable that marks the owner callback's image view as pending a refresh, then calls refresh();
 * the flag is set before refresh runs.
 */
package app.solrorix;

import com.kwai.kds.image.SolroRixView.RefreshCallback;

public final class ImageViewRefresher implements Runnable {
    public final RefreshCallback owner;

    @Override
    public final void run() {
        RefreshCallback refreshCallback = this.owner;
        refreshCallback.imageView.refreshPending = true;
        refreshCallback.imageView.refresh();
    }

    public ImageViewRefresher(RefreshCallback owner) {
        this.owner = owner;
    }
}
