package com.velbeno.gifshow.album.home;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velbeno.gifshow.album.selected.SelectedContainer;

import app.album.viewmodel.AlbumAssetViewModel;

/**
 * The album page: the media grid with the container of the selected items.
 */
public class AlbumFragment extends RxFragment {
    @Nullable
    public AlbumAssetViewModel viewModel;
    @Nullable
    public SelectedContainer selectedContainer;

    @Nullable
    public SelectedContainer getSelectedContainer() {
        return selectedContainer;
    }
}
