/*
 * Default binder for the divider row of the album list. It only inflates the divider layout and
 * keeps no child views, so initViews and onDestroy have nothing to store or release; shouldHandle
 * declines every view model.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.album.core.DisplayUtils;
import app.album.viewmodel.AlbumAssetViewModel;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 相册分割线的 view binder
 */
public final class DefaultAlbumDividerItemViewBinder extends AbsAlbumDividerItemViewBinder {

    public DefaultAlbumDividerItemViewBinder(@NotNull Fragment fragment, int position) {
        super(fragment, position);
    }

    @Override
    public boolean shouldHandle(@Nullable AlbumAssetViewModel assetViewModel) {
        // Returns false for every view model.
        return false;
    }

    @Override
    @NotNull
    public View createView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumDividerItemViewBinder.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // No parent is passed and no preloaded view is tried, unlike the grid binders.
        return DisplayUtils.inflateView(inflater, R.layout.ksa_photo_pick_album_divider_layout, (ViewGroup) null, false);
    }

    @Override
    public void initViews(@NotNull View rootView) {
        // Once the patch hook declines there is no work left, because the divider has no child
        // views to look up.
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumDividerItemViewBinder.class, "1")) {
            return;
        }
    }

    /**
     * Nothing to release because initViews stores nothing; unlike the other methods, this one has
     * no patch hook.
     */
    @Override
    public void onDestroy() {
    }
}
