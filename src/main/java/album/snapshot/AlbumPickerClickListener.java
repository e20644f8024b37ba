/*
 * Click handler that finishes the selection by passing the host AlbumFragment to its view model's
 * onFinishSelect. It does nothing when viewModel is still null or when PatchProxy handles the
 * call.
 */
package album.snapshot;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumFragment;

import app.album.viewmodel.AlbumAssetViewModel;

public final class AlbumPickerClickListener implements View.OnClickListener {
    public final AlbumFragment albumFragment;

    public AlbumPickerClickListener(AlbumFragment albumFragment) {
        this.albumFragment = albumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, AlbumPickerClickListener.class, "1")) {
            AlbumFragment albumFragment = this.albumFragment;
            AlbumAssetViewModel albumAssetViewModel = albumFragment.viewModel;
            if (albumAssetViewModel != null) {
                albumAssetViewModel.onFinishSelect(albumFragment);
            }
        }
    }
}
