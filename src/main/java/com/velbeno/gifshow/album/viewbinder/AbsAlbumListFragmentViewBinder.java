/*
 * Holds the RecyclerView and layout manager of an album list screen for a given Fragment. Each
 * IAlbumViewBinder callback first lets PatchProxy take the call and otherwise passes it unchanged
 * to IAlbumViewBinder.DefaultImpls.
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

public abstract class AbsAlbumListFragmentViewBinder
  implements IAlbumViewBinder
{

  @NotNull
  public final Fragment fragment;

  @Nullable
  public RecyclerView recyclerView;

  /**
   * Has neither getter nor setter here, so it is read and assigned through the public field.
   */
  @Nullable
  public RecyclerView.LayoutManager layoutManager;

  @Nullable
  public final RecyclerView getRecyclerView() {
    return this.recyclerView;
  }

  @Override
  public void initItemView(@NotNull View itemView, int viewType) {
    // Returns at once when PatchProxy reports the call handled; otherwise the default runs with
    // the same arguments.
    if (PatchProxy.applyVoidObjectInt(AbsAlbumListFragmentViewBinder.class, "2", this, itemView, viewType)) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.initItemView(this, itemView, viewType);
  }

  @Override
  public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
    if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumListFragmentViewBinder.class, "3")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
  }

  @Override
  public boolean bindViewModel(@Nullable ViewModel viewModel) {
    Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumListFragmentViewBinder.class, "1");
    // Any result other than the PatchProxyResult.class marker is unboxed as the answer, so the
    // default is skipped.
    return applyOneRefs != PatchProxyResult.class ? ((Boolean)applyOneRefs).booleanValue() : IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
  }

  public final void setRecyclerView(@Nullable RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /**
   * Only the fragment is required; getRecyclerView returns null until setRecyclerView is called.
   */
  public AbsAlbumListFragmentViewBinder(@NotNull Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public <T, VH extends RecyclerView.ViewHolder> void onBindItem(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
    // The && short-circuit means the four-argument lookup runs only once isSupport has reported
    // the class as supported.
    if (PatchProxy.isSupport(AbsAlbumListFragmentViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsAlbumListFragmentViewBinder.class, "4")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.onBindItem(this, adapter, position, payloads, viewModel);
  }
}
