/*
 * Holds the views of one selected-media item and sizes them into a square cell whose side is the
 * item width given to adjustItemSize. Callers fill the nullable view slots through the setters,
 * and adjustItemSize skips any slot that is still null or has no layout params. bindViewHolder
 * records the holder so that getViewHolder can return it later, while accept and bindItem defer to
 * the IAlbumViewBinder default behaviour. Each overridden method first offers the call to
 * PatchProxy and returns early, or returns the hook's value, when the hook reports that it handled
 * the call.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;

import com.kwai.moved.impls.widget.KsAlbumScaleLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.imageloader.CompatImageView;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选中item的view binder 支持方形图片
 */
public abstract class AbsSelectedItemViewBinder implements IAlbumViewBinder {
    @NotNull
    public final Fragment fragment;
    public final int position;
    @Nullable
    public View selectedMask;
    @Nullable
    public TextView durationText;
    @Nullable
    public KsAlbumScaleLayout scaleLayout;
    @Nullable
    public CompatImageView previewImage;
    @Nullable
    public View unableSelectMask;
    /**
     * Null until bindViewHolder runs; after that, getViewHolder returns the holder that was bound
     * last.
     */
    @Nullable
    public RecyclerView.ViewHolder viewHolder;

    public final @NotNull Fragment getFragment() {
        return this.fragment;
    }

    public final @Nullable View getSelectedMask() {
        return this.selectedMask;
    }

    public final void setSelectedMask(@Nullable View view) {
        this.selectedMask = view;
    }

    public final @Nullable TextView getDurationText() {
        return this.durationText;
    }

    public final void setDurationText(@Nullable TextView textView) {
        this.durationText = textView;
    }

    public final @Nullable KsAlbumScaleLayout getScaleLayout() {
        return this.scaleLayout;
    }

    public final void setScaleLayout(@Nullable KsAlbumScaleLayout albumScaleLayout) {
        this.scaleLayout = albumScaleLayout;
    }

    public final @Nullable CompatImageView getPreviewImage() {
        return this.previewImage;
    }

    public final void setPreviewImage(@Nullable CompatImageView compatImageView) {
        this.previewImage = compatImageView;
    }

    public final @Nullable View getUnableSelectMask() {
        return this.unableSelectMask;
    }

    public final void setUnableSelectMask(@Nullable View view) {
        this.unableSelectMask = view;
    }

    public final @Nullable RecyclerView.ViewHolder getViewHolder() {
        return this.viewHolder;
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        // A true result means the patch hook handled the call, so the holder is not stored.
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsSelectedItemViewBinder.class, "1")) {
            return;
        }
        this.viewHolder = viewHolder;
    }

    /**
     * Only the fragment and the position are fixed here; every view slot starts null and is filled
     * later through the setters.
     */
    public AbsSelectedItemViewBinder(@NotNull Fragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean accept(@Nullable ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsSelectedItemViewBinder.class, "3");
        // Any result other than the PatchProxyResult.class sentinel is the patch's answer and is
        // unboxed to a boolean; otherwise the interface's default accept decides.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : IAlbumViewBinder.DefaultImpls.accept(this, viewModel);
    }

    @Override
    public void adjustItemSize(@NotNull View itemView, int itemWidth) {
        // Example: an itemWidth of 300 makes the item 300 wide and as tall as its parent, the
        // scale layout 300 by 300, and the preview image as wide as its parent and 300 tall.
        if (PatchProxy.applyVoidObjectInt(AbsSelectedItemViewBinder.class, "2", this, itemView, itemWidth)) {
            return;
        }
        // itemView must already have layout params, because they are dereferenced here without a
        // null check, unlike the optional slots below.
        itemView.getLayoutParams().width = itemWidth;
        // MATCH_PARENT, so the item takes the full height of its parent.
        itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout frameLayout = this.scaleLayout;
        // The scale layout is made square, itemWidth on both sides. It is skipped when the slot is
        // unset or has no layout params yet.
        if (!(frameLayout == null || frameLayout.getLayoutParams() == null)) {
            frameLayout.getLayoutParams().width = itemWidth;
        }
        FrameLayout frameLayout2 = this.scaleLayout;
        if (!(frameLayout2 == null || frameLayout2.getLayoutParams() == null)) {
            frameLayout2.getLayoutParams().height = itemWidth;
        }
        ImageView imageView = this.previewImage;
        // The preview's width follows its parent, while its height is pinned to itemWidth.
        if (!(imageView == null || imageView.getLayoutParams() == null)) {
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ImageView imageView2 = this.previewImage;
        // Returning here skips only the last height assignment; all of the earlier sizing has
        // already been applied.
        if (imageView2 == null || imageView2.getLayoutParams() == null) {
            return;
        }
        imageView2.getLayoutParams().height = itemWidth;
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindItem(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<? extends Object> payloads, @Nullable ViewModel viewModel) {
        // isSupport is checked before applyVoidFourRefs, which boxes position. When the hook
        // declines, the interface's default bindItem runs with the same arguments.
        if (PatchProxy.isSupport(AbsSelectedItemViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, Integer.valueOf(position), payloads, viewModel, this, AbsSelectedItemViewBinder.class, "4")) {
            return;
        }
        IAlbumViewBinder.DefaultImpls.bindItem(this, adapter, position, payloads, viewModel);
    }
}
