/*
 * Holds the views of an album asset screen for a given Fragment: a RecyclerView, a loading view,
 * an empty view, a title and a subtitle. Each view field starts null and is filled either through
 * its setter or, for fields without one, by direct assignment, so every reader must allow for
 * null. The four IAlbumViewBinder callbacks first ask PatchProxy whether to take the call.
 * Otherwise they hand it unchanged to IAlbumViewBinder.DefaultImpls, so this class adds no binding
 * logic of its own.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.LoadingView;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsAlbumAssetFragmentViewBinder
  implements IAlbumViewBinder
{

  @NotNull
  public final Fragment fragment;

  @Nullable
  public LoadingView loadingView;

  @Nullable
  public ImageView imageView;

  @Nullable
  public LinearLayout linearLayout;

  @Nullable
  public TextView subtitleView;

  @Nullable
  public TextView titleView;

  /**
   * Public with no getter or setter here, so it is read and assigned directly through the field.
   */
  @Nullable
  public View rootView;

  /**
   * Has a getter but no setter here, so, being public, it is assigned directly.
   */
  @Nullable
  public View emptyView;

  @Nullable
  public RecyclerView recyclerView;

  @Nullable
  public final LoadingView getLoadingView() {
    return this.loadingView;
  }

  @Nullable
  public final ImageView getImageView() {
    return this.imageView;
  }

  @Nullable
  public final LinearLayout getLinearLayout() {
    return this.linearLayout;
  }

  @Nullable
  public final TextView getSubtitleView() {
    return this.subtitleView;
  }

  @Nullable
  public final TextView getTitleView() {
    return this.titleView;
  }

  @Nullable
  public final View getEmptyView() {
    return this.emptyView;
  }

  @Nullable
  public final RecyclerView getRecyclerView() {
    return this.recyclerView;
  }

  @Override
  public void initItemView(@NotNull View itemView, int viewType) {
    // When PatchProxy reports that it handled the call, the method returns at once. The string is
    // a key that differs for each method in this class.
    if (PatchProxy.applyVoidObjectInt(AbsAlbumAssetFragmentViewBinder.class, "2", this, itemView, viewType)) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.initItemView(this, itemView, viewType);
  }

  @Override
  public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
    if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumAssetFragmentViewBinder.class, "3")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
  }

  @Override
  public boolean bindViewModel(@Nullable ViewModel viewModel) {
    Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumAssetFragmentViewBinder.class, "1");
    // A result other than the PatchProxyResult.class marker is taken as the handled answer and
    // unboxed to a boolean. The marker itself means the call falls through to the default.
    return applyOneRefs != PatchProxyResult.class ? ((Boolean)applyOneRefs).booleanValue() : IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
  }

  public final void setRecyclerView(@Nullable RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public final void setLoadingView(@Nullable LoadingView loadingView) {
    this.loadingView = loadingView;
  }

  public final void setImageView(@Nullable ImageView imageView) {
    this.imageView = imageView;
  }

  public final void setLinearLayout(@Nullable LinearLayout linearLayout) {
    this.linearLayout = linearLayout;
  }

  public final void setSubtitleView(@Nullable TextView subtitleView) {
    this.subtitleView = subtitleView;
  }

  public final void setTitleView(@Nullable TextView titleView) {
    this.titleView = titleView;
  }

  public AbsAlbumAssetFragmentViewBinder(@NotNull Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public <T, VH extends RecyclerView.ViewHolder> void onBindItem(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
    // isSupport is checked first, and because && short-circuits, the four-argument lookup runs
    // only when the class is supported.
    if (PatchProxy.isSupport(AbsAlbumAssetFragmentViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsAlbumAssetFragmentViewBinder.class, "4")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.onBindItem(this, adapter, position, payloads, viewModel);
  }
}
