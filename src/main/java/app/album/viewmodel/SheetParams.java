package app.album.viewmodel;

import androidx.lifecycle.MutableLiveData;

import model.AssetHolder;

/**
 * Whether items can be picked on the album page: only while preview is enabled and the page is.
 */
public final class SheetParams extends MutableLiveData<Boolean> {

    public SheetParams(AlbumAssetViewModel viewModel, AssetHolder holder, boolean previewEnabled) {
        super(previewEnabled && holder.getPageInfo().isEnabled());
    }
}
