/*
 * Abstract base for the album selection list shown inside the preview page. It holds the fragment,
 * optional header, footer and bottom containers, an empty view, and the list itself.
 * AbsPreviewFragmentViewBinder forwards bindView, interceptEvent and onDestroy to it, and those
 * are not overridden here. The three overrides present each offer the call to PatchProxy first and
 * otherwise hand it to IPreviewViewBinder.DefaultImpls.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.AlbumSelectRecyclerView;
import com.velbeno.gifshow.base.fragment.IPreviewViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc 本地选择，多类型预览页，相册的布局
 */
public abstract class AbsPreviewSelectViewBinder implements IPreviewViewBinder {
    @NotNull
    public final Fragment fragment;
    @Nullable
    public ViewGroup headerContainer;
    @Nullable
    public ViewGroup footerContainer;
    @Nullable
    public ViewGroup bottomContainer;
    @Nullable
    public View emptyView;
    @NotNull
    public AlbumSelectRecyclerView recyclerView;

    public AbsPreviewSelectViewBinder(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean bindViewModel(@Nullable ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsPreviewSelectViewBinder.class, "3");
        // PatchProxyResult.class means no patch answered; any other value is cast to Boolean.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : IPreviewViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void setViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsPreviewSelectViewBinder.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The holder is not kept by this class.
        IPreviewViewBinder.DefaultImpls.setViewHolder(this, viewHolder);
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void onBindViewHolder(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<? extends Object> payloads, @Nullable ViewModel model) {
        // Short-circuit: the hook is only run when isSupport allows patching of this class.
        if (PatchProxy.isSupport(AbsPreviewSelectViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, model, this, AbsPreviewSelectViewBinder.class, "5")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        IPreviewViewBinder.DefaultImpls.onBindViewHolder(this, adapter, position, payloads, model);
    }
}
