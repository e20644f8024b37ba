/*
 * Holds the views of the main album screen for a given Fragment, such as the header, content,
 * bottom bar, view pager and tab strip. It forwards lifecycle calls to an optional
 * selected-container binder. bindViewModel, bindRootView and onDestroy each pass the call on to
 * selectedContainerViewBinder when it is set, and bindViewModel then falls back to
 * IAlbumViewBinder.DefaultImpls for its result. initItemView, bindViewHolder and onBindItem only
 * delegate to the defaults. Every callback first lets PatchProxy take the call, in which case
 * nothing else runs.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter2.BaseListAdapter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsAlbumFragmentViewBinder
  implements IAlbumViewBinder
{

  @NotNull
  public final Fragment fragment;

  /**
   * headerView, overlayView and footerView have setters but no getters here, so they are read
   * through the public fields.
   */
  @Nullable
  public View headerView;

  @Nullable
  public View contentView;

  @Nullable
  public ImageView imageView;

  @Nullable
  public ViewGroup containerView;

  @Nullable
  public View bottomBarView;

  @Nullable
  public TextView titleView;

  @Nullable
  public ViewPager viewPager;

  @Nullable
  public View overlayView;

  @Nullable
  public View footerView;

  /**
   * Not annotated and with no setter here, so it may stay null, which is why each forwarding
   * method checks it first.
   */
  public AbsSelectedContainerViewBinder selectedContainerViewBinder;

  /** The tab strip, the mask over the grid and the layout of the album (folder) list. */
  @Nullable
  public View tabLayout;

  @Nullable
  public View maskView;

  @Nullable
  public View albumListLayout;

  @Nullable
  public final View getTabLayout() {
    return tabLayout;
  }

  @Nullable
  public final View getMaskView() {
    return maskView;
  }

  @Nullable
  public final View getAlbumListLayout() {
    return albumListLayout;
  }

  @Nullable
  public final AbsSelectedContainerViewBinder getSelectedContainerViewBinder() {
    return this.selectedContainerViewBinder;
  }

  @NotNull
  public final Fragment getFragment() {
    return this.fragment;
  }

  @Nullable
  public final View getBottomBarView() {
    return this.bottomBarView;
  }

  @Nullable
  public final View getContentView() {
    return this.contentView;
  }

  @Nullable
  public final ImageView getImageView() {
    return this.imageView;
  }

  @Nullable
  public final ViewGroup getContainerView() {
    return this.containerView;
  }

  @Nullable
  public final TextView getTitleView() {
    return this.titleView;
  }

  @Nullable
  public final ViewPager getViewPager() {
    return this.viewPager;
  }

  /**
   * The three item callbacks add nothing beyond the PatchProxy check and the default delegation.
   */
  @Override
  public void initItemView(@NotNull View itemView, int viewType) {
    if (PatchProxy.applyVoidObjectInt(AbsAlbumFragmentViewBinder.class, "5", this, itemView, viewType)) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.initItemView(this, itemView, viewType);
  }

  @Override
  public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
    if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumFragmentViewBinder.class, "6")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
  }

  @Override
  public boolean bindViewModel(@Nullable ViewModel viewModel) {
    // A PatchProxy result other than the PatchProxyResult.class marker is returned as is, and in
    // that case the container binder is not told.
    Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumFragmentViewBinder.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean)applyOneRefs).booleanValue();
    } else {
      // The container is bound first, and its own return value is dropped, so only the default
      // implementation decides what this method returns.
      AbsSelectedContainerViewBinder o = this.selectedContainerViewBinder;
      if (o != null) {
        o.bindViewModel(viewModel);
      }
      return IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }
  }

  public final void setContainerView(@Nullable ViewGroup viewGroup) {
    this.containerView = viewGroup;
  }

  public final void setImageView(@Nullable ImageView imageView) {
    this.imageView = imageView;
  }

  public final void setOverlayView(@Nullable View view) {
    this.overlayView = view;
  }

  public final void setViewPager(@Nullable ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  public final void setTitleView(@Nullable TextView textView) {
    this.titleView = textView;
  }

  public final void setBottomBarView(@Nullable View view) {
    this.bottomBarView = view;
  }

  public final void setContentView(@Nullable View view) {
    this.contentView = view;
  }

  public final void setHeaderView(@Nullable View view) {
    this.headerView = view;
  }

  public final void setFooterView(@Nullable View view) {
    this.footerView = view;
  }

  public AbsAlbumFragmentViewBinder(@NotNull Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public <T, VH extends RecyclerView.ViewHolder> void onBindItem(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
    // The && short-circuit keeps the four-argument lookup from running unless isSupport reports
    // the class as supported.
    if (PatchProxy.isSupport(AbsAlbumFragmentViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsAlbumFragmentViewBinder.class, "7")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.onBindItem(this, adapter, position, payloads, viewModel);
  }

  @Override
  public void onDestroy() {
    // When PatchProxy handles the call, the container binder is not destroyed here.
    if (PatchProxy.applyVoid(this, AbsAlbumFragmentViewBinder.class, "3")) {
      return;
    }
    AbsSelectedContainerViewBinder o = this.selectedContainerViewBinder;
    if (o != null) {
      o.onDestroy();
    }
  }

  @Override
  public void bindRootView(@NotNull View rootView) {
    if (PatchProxy.applyVoidOneRefs(rootView, this, AbsAlbumFragmentViewBinder.class, "2")) {
      return;
    }
    // The root view goes only to the container binder. There is no default fallback, so with no
    // container binder the call does nothing.
    AbsSelectedContainerViewBinder o = this.selectedContainerViewBinder;
    if (o != null) {
      o.bindRootView(rootView);
    }
  }
}
