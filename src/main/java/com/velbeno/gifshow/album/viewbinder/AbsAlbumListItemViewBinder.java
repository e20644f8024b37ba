/*
 * Abstract base for album list item binders. It keeps the owning fragment and the view type, both
 * fixed at construction, plus the current ViewHolder and optional image, title and subtitle views
 * that subclasses assign through the setters. Each interface override first lets PatchProxy take
 * the call and returns early when it does. Otherwise it checks its non-null arguments and hands
 * off to IAlbumViewBinder.DefaultImpls, except setViewHolder, which stores the holder itself.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.imageloader.CompatImageView;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc 本地选择，多类型ViewBinder
 */
public abstract class AbsAlbumListItemViewBinder implements IAlbumViewBinder {
    @NotNull
    public final Fragment fragment;
    public final int viewType;
    @Nullable
    public RecyclerView.ViewHolder viewHolder;
    @Nullable
    public CompatImageView imageView;
    @Nullable
    public TextView titleView;
    @Nullable
    public TextView subtitleView;

    public AbsAlbumListItemViewBinder(@NotNull Fragment fragment, int viewType) {
        // Fails fast with an exception naming the parameter if fragment is null, so the final
        // field is never null.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
        this.viewType = viewType;
    }

    @Override
    public void setViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        // A true result means PatchProxy handled the call, so the body, including the null check,
        // is skipped.
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumListItemViewBinder.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        this.viewHolder = viewHolder;
    }

    @Override
    public void initItemView(@NotNull View itemView, int viewType) {
        if (PatchProxy.applyVoidObjectInt(AbsAlbumListItemViewBinder.class, "3", this, itemView, viewType)) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        IAlbumViewBinder.DefaultImpls.initItemView(this, itemView, viewType);
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void onBindViewHolder(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<? extends Object> payloads, @Nullable ViewModel model) {
        // The && short-circuits, so applyVoidFourRefs is only tried when isSupport reports this
        // class as patchable.
        if (PatchProxy.isSupport(AbsAlbumListItemViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, model, this, AbsAlbumListItemViewBinder.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        IAlbumViewBinder.DefaultImpls.onBindViewHolder(this, adapter, position, payloads, model);
    }

    @Nullable
    public final TextView getSubtitleView() {
        return subtitleView;
    }

    public final void setImageView(@Nullable CompatImageView compatImageView) {
        this.imageView = compatImageView;
    }

    public final void setTitleView(@Nullable TextView textView) {
        this.titleView = textView;
    }

    public final void setSubtitleView(@Nullable TextView textView) {
        this.subtitleView = textView;
    }


    @Override
    public boolean bindViewModel(@Nullable ViewModel viewModel) {
        // PatchProxyResult.class is the "not handled" marker; any other result is unboxed as the
        // Boolean answer, so a non-Boolean value would fail the cast.
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumListItemViewBinder.class, "2");
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }
}
