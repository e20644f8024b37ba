/*
 * Abstract base for the panel of already selected items. It keeps the fragment and references to
 * the list and its container, the confirm button, cover, title and subtitle, badge, count and time
 * labels, tips, and divider, shadow, mask and other decoration views, which subclasses assign.
 * None of its overrides stores the ViewHolder; each offers the call to PatchProxy first and
 * otherwise delegates to IAlbumViewBinder.DefaultImpls. Only the confirm button, preview and arrow
 * views have getters; the rest are public fields read directly.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.AlbumSelectRecyclerView;
import com.velbeno.gifshow.album.widget.ScaleSizeAdjustableTextView;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc 已选页
 */
public abstract class AbsSelectedContainerViewBinder implements IAlbumViewBinder {
    @Nullable
    public Button confirmButton;
    @Nullable
    public ImageView coverImage;
    @NotNull
    public View containerView;
    @Nullable
    public View emptyView;
    @Nullable
    public FrameLayout tipContainer;
    @Nullable
    public View tipView;
    @NotNull
    public AlbumSelectRecyclerView recyclerView;
    /**
     * Unlike the other album binders, this class has no setters; subclasses assign these public
     * fields directly.
     */
    @Nullable
    public ScaleSizeAdjustableTextView subtitleView;
    @Nullable
    public ScaleSizeAdjustableTextView titleView;
    @Nullable
    public TextView badgeView;
    @Nullable
    public View previewView;
    @Nullable
    public View arrowView;
    @Nullable
    public View clearView;
    @Nullable
    public View bottomView;
    @Nullable
    public View dividerView;
    @Nullable
    public TextView countView;
    @Nullable
    public TextView timeView;
    @Nullable
    public View hintView;
    @Nullable
    public View shadowView;
    @Nullable
    public View maskView;
    @NotNull
    public final Fragment fragment;

    public AbsSelectedContainerViewBinder(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // Rejects a null fragment up front, so the final field is always set.
        this.fragment = fragment;
    }

    @Override
    public void initItemView(@NotNull View itemView, int viewType) {
        // If PatchProxy handles the call, the null check and the default are both skipped.
        if (PatchProxy.applyVoidObjectInt(AbsSelectedContainerViewBinder.class, "6", this, itemView, viewType)) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        IAlbumViewBinder.DefaultImpls.initItemView(this, itemView, viewType);
    }

    @Override // com.velbeno.gifshow.base.fragment.IAlbumViewBinder
    public boolean bindViewModel(@Nullable ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsSelectedContainerViewBinder.class, "5");
        // Any value other than the PatchProxyResult.class marker is unboxed as the result.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void setViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsSelectedContainerViewBinder.class, "7")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Passed on to the interface default rather than stored, unlike
        // AbsAlbumListItemViewBinder.
        IAlbumViewBinder.DefaultImpls.setViewHolder(this, viewHolder);
    }

    @Override // com.velbeno.gifshow.base.fragment.IAlbumViewBinder
    public <T, VH extends RecyclerView.ViewHolder> void onBindViewHolder(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<? extends Object> payloads, @Nullable ViewModel model) {
        // isSupport is checked first, so the four-argument hook runs only for a patchable class.
        if (PatchProxy.isSupport(AbsSelectedContainerViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, model, this, AbsSelectedContainerViewBinder.class, "8")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        IAlbumViewBinder.DefaultImpls.onBindViewHolder(this, adapter, position, payloads, model);
    }

    @Nullable
    public final Button getConfirmButton() {
        return this.confirmButton;
    }


    @Nullable
    public final View getPreviewView() {
        return this.previewView;
    }

    @Nullable
    public final View getArrowView() {
        return this.arrowView;
    }
}
