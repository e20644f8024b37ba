/*
 * Default binder for the media-grid page: it builds the page from the photo-pick layout, keeps its
 * list, empty-state and loading views, and drops them on destroy. createView prefers a view
 * preloaded by DisplayUtils and inflates the same layout only when none is available. initViews
 * must receive a view of that layout, because it looks the children up by id and stores them in
 * the base class's slots. Every method except shouldHandle first lets PatchProxy take the call.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.album.core.DisplayUtils;
import app.album.viewmodel.AlbumAssetViewModel;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.LoadingView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 媒体列表页的默认 view binder
 */
public class DefaultAlbumAssetFragmentViewBinder extends AbsAlbumAssetFragmentViewBinder {

    public DefaultAlbumAssetFragmentViewBinder(@NotNull Fragment fragment) {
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
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumAssetFragmentViewBinder.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        View preloadedView = DisplayUtils.getPreloadedView(inflater.getContext(), R.layout.ksa_photo_pick_img_fragment, container, false);
        // A null result means nothing was preloaded for this layout, so the layout is inflated
        // with container as the parent.
        if (preloadedView != null) {
            return preloadedView;
        }
        return DisplayUtils.inflateView(inflater, R.layout.ksa_photo_pick_img_fragment, container, false);
    }

    @Override
    public void initViews(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumAssetFragmentViewBinder.class, "1")) {
            return;
        }
        // rootView and emptyView are plain fields written directly; the other slots go through
        // setters. findViewById gives null for a missing id, which leaves that slot null, while a
        // view of another type fails the cast.
        this.rootView = rootView;
        setRecyclerView((RecyclerView) rootView.findViewById(R.id.album_view_list));
        setTitleView((TextView) rootView.findViewById(R.id.no_file_tv));
        setSubtitleView((TextView) rootView.findViewById(R.id.no_file_sub_tv));
        setImageView((ImageView) rootView.findViewById(R.id.no_file_icon));
        setLinearLayout((LinearLayout) rootView.findViewById(R.id.no_file_layout));
        setLoadingView((LoadingView) rootView.findViewById(R.id.loading_view));
        // The empty-view slot holds the open-permission button, not the no-file layout.
        this.emptyView = rootView.findViewById(R.id.open_permission_btn);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, DefaultAlbumAssetFragmentViewBinder.class, "2")) {
            return;
        }
        // Clears the setter-backed slots in the same order initViews filled them, so a later
        // initViews call can refill them.
        setRecyclerView((RecyclerView) null);
        setTitleView((TextView) null);
        setSubtitleView((TextView) null);
        setImageView((ImageView) null);
        setLinearLayout((LinearLayout) null);
        setLoadingView((LoadingView) null);
    }
}
