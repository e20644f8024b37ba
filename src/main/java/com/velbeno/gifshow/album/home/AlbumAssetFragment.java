package com.velbeno.gifshow.album.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velbeno.gifshow.album.viewbinder.AbsAlbumAssetFragmentViewBinder;
import com.velbeno.gifshow.album.viewbinder.DefaultAlbumAssetFragmentViewBinder;

/**
 * One tab of the album: the grid of photos and videos, laid out by its view binder.
 */
public class AlbumAssetFragment extends RxFragment {
    @Nullable
    public AbsAlbumAssetFragmentViewBinder viewBinder;

    @NonNull
    public AbsAlbumAssetFragmentViewBinder getViewBinder() {
        if (viewBinder == null) {
            viewBinder = new DefaultAlbumAssetFragmentViewBinder(this);
        }
        return viewBinder;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getViewBinder().createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewBinder().initViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getViewBinder().onDestroy();
    }
}
