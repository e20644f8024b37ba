/*
 * Default binder for the folder-list page. It inflates the folder list layout into container,
 * keeps its RecyclerView in the base class slot from initViews until onDestroy, and declines every
 * view model in shouldHandle. Each other method first lets PatchProxy take the call and returns
 * early when the hook handles it.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.album.core.DisplayUtils;
import app.album.viewmodel.AlbumAssetViewModel;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文件夹列表 view binder
 */
public final class DefaultAlbumListFragmentViewBinder extends AbsAlbumListFragmentViewBinder {

    public DefaultAlbumListFragmentViewBinder(@NotNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public boolean shouldHandle(@Nullable AlbumAssetViewModel assetViewModel) {
        // Returns false for every view model.
        return false;
    }

    @Override
    @NotNull
    public View createView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumListFragmentViewBinder.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // Always inflated; no preloaded view is tried, unlike the media-grid page.
        return DisplayUtils.inflateView(inflater, R.layout.ksa_fragment_album_list_item_layout, container, false);
    }

    @Override
    public void initViews(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumListFragmentViewBinder.class, "2")) {
            return;
        }
        // The RecyclerView is looked up by id in the inflated layout. A missing id leaves the slot
        // null, and a view of another type fails the cast.
        setRecyclerView((RecyclerView) rootView.findViewById(R.id.recycler_view));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, DefaultAlbumListFragmentViewBinder.class, "1")) {
            return;
        }
        // Clears the single view reference this binder stores.
        setRecyclerView((RecyclerView) null);
    }
}
