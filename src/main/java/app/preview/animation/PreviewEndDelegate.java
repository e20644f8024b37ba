/*
 * Adapter that passes the album preview listener's onPreviewEnd callback on to a wrapped ItemView.
 */
package app.preview.animation;

import com.kwai.robust.PatchProxy;

import media.ItemView;

public final class PreviewEndDelegate extends com.velbeno.gifshow.album.widget.preview.AlbumPreview.Listener {
    public final ItemView delegate;

    @Override
    public void onPreviewEnd() {
        // The forward is skipped when PatchProxy.applyVoid returns true.
        if (!PatchProxy.applyVoid(this, PreviewEndDelegate.class, "1")) {
            this.delegate.onPreviewEnd();
        }
    }

    public PreviewEndDelegate(ItemView delegate) {
        this.delegate = delegate;
    }
}
