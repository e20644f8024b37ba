/*
 * Default binder for the picker's home page. It inflates the home layout into container and keeps
 * its view pager, scrollable layout and top custom area in the base class slots. initViews fills
 * those three slots from the inflated view by id, and onDestroy clears all three, so the binder
 * holds no views between a destroy and the next initViews. Like the other defaults, shouldHandle
 * returns false, and each other method first lets PatchProxy take the call.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.album.core.DisplayUtils;
import app.album.viewmodel.AlbumAssetViewModel;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.ScrollableLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页默认view binder
 */
public class DefaultAlbumHomeFragmentViewBinder extends AbsAlbumHomeFragmentViewBinder {

    public DefaultAlbumHomeFragmentViewBinder(@NotNull Fragment fragment) {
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
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumHomeFragmentViewBinder.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // Unlike the grid binders, no preloaded view is tried; the layout is always inflated with
        // container as the parent.
        return DisplayUtils.inflateView(inflater, R.layout.ksa_photo_picker_home, container, false);
    }

    @Override
    public void initViews(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumHomeFragmentViewBinder.class, "1")) {
            return;
        }
        setViewPager((ViewPager) rootView.findViewById(R.id.view_pager));
        setScrollableLayout((ScrollableLayout) rootView.findViewById(R.id.scrollable_layout));
        // The content slot is the top custom area, not the pager.
        setContentView(rootView.findViewById(R.id.top_custom_area));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, DefaultAlbumHomeFragmentViewBinder.class, "2")) {
            return;
        }
        // Each of the three slots filled in initViews is nulled here.
        setViewPager((ViewPager) null);
        setScrollableLayout((ScrollableLayout) null);
        setContentView((View) null);
    }
}
