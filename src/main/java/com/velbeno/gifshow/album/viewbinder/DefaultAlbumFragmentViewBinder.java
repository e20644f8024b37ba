/*
 * Default binder for the album picker page. It builds the picker layout, registers the root with
 * the base class, and stores the back button, pager, list container, title bar, divider, bottom
 * area, tabs, cover and subtitle in the base slots. createView tries a preloaded view, requested
 * with no parent, and inflates into container only if none comes back. initViews must run on a
 * view of that layout, and onDestroy lets the base class clean up before it clears the slots.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.album.core.DisplayUtils;
import app.album.viewmodel.AlbumAssetViewModel;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DefaultAlbumFragmentViewBinder extends AbsAlbumFragmentViewBinder {

    public DefaultAlbumFragmentViewBinder(@NotNull Fragment fragment) {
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
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumFragmentViewBinder.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        View preloadedView = DisplayUtils.getPreloadedView(inflater.getContext(), R.layout.ksa_photo_picker_v4, (ViewGroup) null, false);
        // The preloaded lookup gets a null parent, while the fallback inflation gets container.
        if (preloadedView == null) {
            preloadedView = DisplayUtils.inflateView(inflater, R.layout.ksa_photo_picker_v4, container, false);
        }
        return preloadedView;
    }

    @Override
    public void initViews(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumFragmentViewBinder.class, "2")) {
            return;
        }
        // Runs first, so the base class holds the root before any child slot is filled.
        super.bindRootView(rootView);
        setImageView((ImageView) rootView.findViewById(R.id.left_btn));
        setViewPager((ViewPager) rootView.findViewById(R.id.view_pager));
        setContentView(rootView.findViewById(R.id.album_list_container));
        setContainerView((ViewGroup) rootView.findViewById(R.id.photo_picker_title_bar));
        // Slot names and ids differ here: the bottom-bar slot takes album_list_divider, the header
        // slot bottom_container and the footer slot tabs. Go by these ids when changing either
        // side.
        setBottomBarView(rootView.findViewById(R.id.album_list_divider));
        setHeaderView(rootView.findViewById(R.id.bottom_container));
        setFooterView(rootView.findViewById(R.id.tabs));
        setOverlayView(rootView.findViewById(R.id.preview_frame_cover));
        setTitleView((TextView) rootView.findViewById(R.id.subtitle));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, DefaultAlbumFragmentViewBinder.class, "1")) {
            return;
        }
        // The base class's onDestroy runs before the slots are cleared, so it still sees them set.
        super.onDestroy();
        setImageView((ImageView) null);
        setViewPager((ViewPager) null);
        setBottomBarView((View) null);
        setContainerView((ViewGroup) null);
        setContentView((View) null);
        setOverlayView((View) null);
        setTitleView((TextView) null);
    }
}
