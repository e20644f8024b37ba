/*
 * Holds the views of an album home screen for a given Fragment: a ScrollableLayout, a ViewPager
 * and a content view. The fields start null and are filled through their setters. Each
 * IAlbumViewBinder callback first lets PatchProxy take the call and otherwise passes it unchanged
 * to IAlbumViewBinder.DefaultImpls, so the class itself adds only view storage.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter2.BaseListAdapter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.ScrollableLayout;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsAlbumHomeFragmentViewBinder
  implements IAlbumViewBinder
{

  @NotNull
  public final Fragment fragment;

  @Nullable
  public ScrollableLayout scrollableLayout;

  @Nullable
  public ViewPager viewPager;

  @Nullable
  public View contentView;

  @Nullable
  public final ScrollableLayout getScrollableLayout() {
    return this.scrollableLayout;
  }

  @Nullable
  public final ViewPager getViewPager() {
    return this.viewPager;
  }

  @Nullable
  public final View getContentView() {
    return this.contentView;
  }

  @Override
  public void initItemView(@NotNull View itemView, int viewType) {
    // Returns early when PatchProxy reports that it handled the call. The key string differs for
    // each method within this class.
    if (PatchProxy.applyVoidObjectInt(AbsAlbumHomeFragmentViewBinder.class, "3", this, itemView, viewType)) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.initItemView(this, itemView, viewType);
  }

  @Override
  public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
    if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumHomeFragmentViewBinder.class, "4")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
  }

  @Override
  public boolean bindViewModel(@Nullable ViewModel viewModel) {
    // The PatchProxyResult.class marker means the call was not handled. Any other result is cast
    // to Boolean and unboxed, then returned instead of the default.
    Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumHomeFragmentViewBinder.class, "2");
    return applyOneRefs != PatchProxyResult.class ? ((Boolean)applyOneRefs).booleanValue() : IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
  }

  public final void setContentView(@Nullable View view) {
    this.contentView = view;
  }

  public final void setViewPager(@Nullable ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  public final void setScrollableLayout(@Nullable ScrollableLayout scrollableLayout) {
    this.scrollableLayout = scrollableLayout;
  }

  /**
   * Only the fragment is required. The views are set later, so the getters return null until their
   * setters run.
   */
  public AbsAlbumHomeFragmentViewBinder(@NotNull Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public <T, VH extends RecyclerView.ViewHolder> void onBindItem(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
    // isSupport guards the four-argument lookup through short-circuiting, so an unsupported class
    // goes straight to the default onBindItem.
    if (PatchProxy.isSupport(AbsAlbumHomeFragmentViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsAlbumHomeFragmentViewBinder.class, "5")) {
      return;
    }
    IAlbumViewBinder.DefaultImpls.onBindItem(this, adapter, position, payloads, viewModel);
  }
}
