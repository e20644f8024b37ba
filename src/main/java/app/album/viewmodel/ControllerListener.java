package app.album.viewmodel;

import java.util.List;

import loader.MediaLoader;
import media.LocalMedia;

/**
 * Shows the album page once its loader has found media.
 */
public final class ControllerListener implements MediaLoader.Listener {
    public final AlbumAssetViewModel viewModel;

    public ControllerListener(AlbumAssetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemsLoaded(List<LocalMedia> items) {
        if (!items.isEmpty()) {
            viewModel.getVisibleLive().postValue(Boolean.TRUE);
        }
    }
}
