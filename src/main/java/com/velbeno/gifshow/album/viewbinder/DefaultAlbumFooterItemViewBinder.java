/*
 * Default binder for the footer row of the media list. It inflates the footer layout without a
 * parent, keeps its text view in the base class slot from initViews until onDestroy, and declines
 * every view model in shouldHandle. Each method except shouldHandle first lets PatchProxy take the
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

public final class DefaultAlbumFooterItemViewBinder extends AbsAlbumFooterItemViewBinder {

    public DefaultAlbumFooterItemViewBinder(@NotNull Fragment fragment, int position) {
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
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumFooterItemViewBinder.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // Always inflated fresh with no parent; no preloaded view is tried.
        return DisplayUtils.inflateView(inflater, R.layout.ksa_photo_pick_asset_footer, (ViewGroup) null, false);
    }

    @Override
    public void initViews(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumFooterItemViewBinder.class, "1")) {
            return;
        }
        // The slot is null if the layout has no footer_text id, so any code that reads it must
        // allow null.
        setFooterTextView((TextView) rootView.findViewById(R.id.footer_text));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, DefaultAlbumFooterItemViewBinder.class, "3")) {
            return;
        }
        // Clears the only view reference that initViews stored.
        setFooterTextView((TextView) null);
    }
}
