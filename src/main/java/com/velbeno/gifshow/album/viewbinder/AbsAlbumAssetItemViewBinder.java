/*
 * Sizes a single asset cell and prepares its description text. initItemView forces the cell to
 * full width and to the int it is given as height. It gives the image the same size, but only when
 * the image already has layout params. It also sets the description to a custom typeface with
 * adjustable text size. The views it touches are set through the setters beforehand, and any still
 * null at that point are skipped.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.album.core.MediaUtils;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.imageloader.CompatImageView;
import com.kwai.library.widget.textview.SizeAdjustableTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsAlbumAssetItemViewBinder extends AbsAlbumItemViewBinder {

    @Nullable
    public SizeAdjustableTextView descriptionView;

    @Nullable
    public View bottomView;

    @Nullable
    public CompatImageView imageView;

    @Nullable
    public TextView titleView;

    @Nullable
    public View topView;

    /**
     * Public field with a setter only, so readers use the field directly; titleView likewise has a
     * setter and no getter.
     */
    @Nullable
    public View unableSelectMask;

    @Nullable
    public final SizeAdjustableTextView getDescriptionView() {
        return this.descriptionView;
    }

    @Nullable
    public final View getBottomView() {
        return this.bottomView;
    }

    @Nullable
    public final CompatImageView getImageView() {
        return this.imageView;
    }

    @Nullable
    public final View getTopView() {
        return this.topView;
    }

    public final void setTitleView(@Nullable TextView textView) {
        this.titleView = textView;
    }

    public final void setDescriptionView(@Nullable SizeAdjustableTextView sizeAdjustableTextView) {
        this.descriptionView = sizeAdjustableTextView;
    }

    public final void setImageView(@Nullable CompatImageView compatImageView) {
        this.imageView = compatImageView;
    }

    public final void setTopView(@Nullable View view) {
        this.topView = view;
    }

    public final void setUnableSelectMask(@Nullable View view) {
        this.unableSelectMask = view;
    }

    public AbsAlbumAssetItemViewBinder(@NotNull Fragment fragment, int viewType) {
        super(fragment, viewType);
    }

    /**
     * The int is used as a pixel height, whatever the caller means by it. For example, passing 300
     * makes the cell MATCH_PARENT wide and 300 tall, and makes the image 300 tall if it has
     * params.
     */
    @Override
    public void initItemView(@NotNull View view, int height) {
        // If PatchProxy handles the call, none of the sizing below happens.
        if (PatchProxy.applyVoidObjectInt(AbsAlbumAssetItemViewBinder.class, "7", this, view, height)) {
            return;
        }
        // The item and its image fill the width and take the given height.
        if (view.getLayoutParams() == null) {
            // New params are made only when the view has none. Otherwise the
            // existing params are edited in place, so the parent's params subclass is kept.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.getLayoutParams().height = height;
        }
        // The image's params are only edited, never created, so an image without params keeps its
        // layout untouched, unlike the cell itself.
        CompatImageView compatImageView = this.imageView;
        if (compatImageView != null) {
            ViewGroup.LayoutParams layoutParams = compatImageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // Width and height are set in separate checks, but both depend on the same two conditions,
        // so either both change or neither does.
        CompatImageView compatImageView2 = this.imageView;
        if (compatImageView2 != null) {
            ViewGroup.LayoutParams layoutParams2 = compatImageView2.getLayoutParams();
            if (layoutParams2 != null) {
                layoutParams2.height = height;
            }
        }
        // The typeface is fetched from MediaUtils.INSTANCE each time a cell is initialised.
        SizeAdjustableTextView sizeAdjustableTextView = this.descriptionView;
        if (sizeAdjustableTextView != null) {
            sizeAdjustableTextView.setTypeface(MediaUtils.INSTANCE.getCustomTypeface());
        }
        SizeAdjustableTextView sizeAdjustableTextView2 = this.descriptionView;
        if (sizeAdjustableTextView2 != null) {
            sizeAdjustableTextView2.setTextSizeAdjustable(true);
        }
    }
}
