/*
 * Default binder for one cell of the media grid: it inflates the album image/video item layout and
 * exposes the preview, duration text, pick-number badge and masks through the base class slots.
 * createView tries a preloaded view first and inflates only when DisplayUtils returns none.
 * initViews looks up the children by id in that layout. onDestroy sets every slot that initViews
 * filled back to null, so the binder holds no views once the cell is destroyed.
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
import com.velbeno.gifshow.album.imageloader.CompatImageView;
import com.kwai.library.widget.textview.SizeAdjustableTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 媒体列表 item 默认 view binder
 */
public class DefaultAlbumAssetItemViewBinder extends AbsAlbumAssetItemViewBinder {

    public DefaultAlbumAssetItemViewBinder(@NotNull Fragment fragment, int position) {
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
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumAssetItemViewBinder.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        View preloadedView = DisplayUtils.getPreloadedView(inflater.getContext(), R.layout.ksa_list_item_album_img_video, container, false);
        // Same fallback as the page binder: a null preloaded view means the layout is inflated
        // with container as the parent.
        return preloadedView == null ? DisplayUtils.inflateView(inflater, R.layout.ksa_list_item_album_img_video, container, false) : preloadedView;
    }

    @Override
    public void initViews(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumAssetItemViewBinder.class, "1")) {
            return;
        }
        // Slot names do not match the ids: the title slot gets the duration text, the description
        // slot the pick-number view, the top slot the selected mask, and bottomView the
        // pick-number area.
        setUnableSelectMask(rootView.findViewById(R.id.unable_select_mask));
        setImageView((CompatImageView) rootView.findViewById(R.id.media_preview));
        setTitleView((TextView) rootView.findViewById(R.id.media_duration));
        setDescriptionView((SizeAdjustableTextView) rootView.findViewById(R.id.media_pick_num));
        setTopView(rootView.findViewById(R.id.selected_mask));
        this.bottomView = rootView.findViewById(R.id.media_pick_num_area);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, DefaultAlbumAssetItemViewBinder.class, "3")) {
            return;
        }
        // Clears the slots in the same order initViews filled them; bottomView is a plain field,
        // so it is nulled directly.
        setUnableSelectMask((View) null);
        setImageView((CompatImageView) null);
        setTitleView((TextView) null);
        setDescriptionView((SizeAdjustableTextView) null);
        setTopView((View) null);
        this.bottomView = null;
    }
}
