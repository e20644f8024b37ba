package com.velbeno.gifshow.album.home;

import android.view.ViewGroup;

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

    /** The container of the media list; the list's snapshot is laid over it. */
    @Nullable
    public ViewGroup listContainer;

    @Nullable
    public ViewGroup getListContainer() {
        return listContainer;
    }

    @Nullable
    public SelectedContainer getSelectedContainer() {
        return selectedContainer;
    }
}
