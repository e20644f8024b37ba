/*
 * Base for the item binders in this package, holding the fragment, a fixed view type, and the item
 * view and view holder they are bound to. bindViewHolder records the holder it is given; it is the
 * only callback here that does more than delegate to IAlbumViewBinder.DefaultImpls. initItemView
 * can be overridden, as AbsAlbumAssetItemViewBinder does. Every callback first lets PatchProxy
 * take the call.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsAlbumItemViewBinder
  implements IAlbumViewBinder
{

  @NotNull
  public final Fragment fragment;
  /**
   * Fixed at construction and never changed afterwards, unlike the item view and view holder.
   */
  public final int viewType;

  @Nullable
  public View itemView;

  /**
   * Null until bindViewHolder runs. Each later call that PatchProxy does not take replaces it.
   */
  @Nullable
  public RecyclerView.ViewHolder viewHolder;

  @NotNull
  public final Fragment getFragment() {
    return this.fragment;
  }

  @Nullable
  public final View getItemView() {
    return this.itemView;
  }

  @Nullable
  public final RecyclerView.ViewHolder getViewHolder() {
    return this.viewHolder;
  }

  @Override
  public void initItemView(@NotNull View itemView, int viewType) {
    if (PatchProxy.applyVoidObjectInt(AbsAlbumItemViewBinder.class, "3", this, itemView, viewType)) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.initItemView(this, itemView, viewType);
  }

  @Override
  public boolean bindViewModel(@Nullable ViewModel viewModel) {
    Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumItemViewBinder.class, "2");
    return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
  }

  @Override
  public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
    // If PatchProxy takes the call, the holder is not recorded and getViewHolder keeps its
    // previous value.
    if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumItemViewBinder.class, "1")) {
      return;
    }
    this.viewHolder = viewHolder;
  }

  public final void setItemView(@Nullable View itemView) {
    this.itemView = itemView;
  }

  public AbsAlbumItemViewBinder(@NotNull Fragment fragment, int viewType) {
    this.fragment = fragment;
    this.viewType = viewType;
  }

  @Override
  public <T, VH extends RecyclerView.ViewHolder> void onBindItem(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
    if (PatchProxy.isSupport(AbsAlbumItemViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsAlbumItemViewBinder.class, "4")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.onBindItem(this, adapter, position, payloads, viewModel);
  }
}
