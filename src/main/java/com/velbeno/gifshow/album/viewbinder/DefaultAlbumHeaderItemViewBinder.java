/*
 * Default binder for the header row of the media list. It inflates the header layout with no
 * parent, keeps the header text and the header list container from initViews until onDestroy, and
 * declines every view model in shouldHandle. Each other method first lets PatchProxy take the
 * call.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.album.core.DisplayUtils;
import app.album.viewmodel.AlbumAssetViewModel;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 头部 header item 默认 view binder
 */
public final class DefaultAlbumHeaderItemViewBinder extends AbsAlbumHeaderItemViewBinder {

    public DefaultAlbumHeaderItemViewBinder(@NotNull Fragment fragment, int position) {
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
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumHeaderItemViewBinder.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // Always inflated fresh with no parent; no preloaded view is tried.
        return DisplayUtils.inflateView(inflater, R.layout.ksa_photo_pick_asset_header, (ViewGroup) null, false);
    }

    @Override
    public void initViews(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumHeaderItemViewBinder.class, "1")) {
            return;
        }
        setTitleView((TextView) rootView.findViewById(R.id.header_text));
        // containerView is a plain field set directly. The cast fails if header_list_container is
        // not a ViewGroup, and a missing id leaves the field null.
        this.containerView = (ViewGroup) rootView.findViewById(R.id.header_list_container);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, DefaultAlbumHeaderItemViewBinder.class, "3")) {
            return;
        }
        // Releases both references taken in initViews: the setter-backed title and the directly
        // set containerView field.
        setTitleView((TextView) null);
        this.containerView = null;
    }
}
