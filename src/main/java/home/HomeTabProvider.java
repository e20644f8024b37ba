/*
 * Plugin that gives a tab's non-null fragment and, for a QPhoto, a paged photo loader that may be
 * null.
 */
package home;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paging.PagedList;
import plugin.Plugin;

public interface HomeTabProvider extends Plugin {

  @Nullable
  PagedList<?, QPhoto> createPhotoLoader(@NotNull QPhoto photo);

  @NotNull
  BaseFragment createFragment();
}
