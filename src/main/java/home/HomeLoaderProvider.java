/*
 * Plugin that builds a paged photo loader for a QPhoto and an optional feed string; it may return
 * null.
 */
package home;

import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paging.PagedList;
import plugin.Plugin;

public interface HomeLoaderProvider extends Plugin {
  @Nullable
    PagedList<?, QPhoto> createLoaderFor(@NotNull QPhoto photo, @Nullable String feed);
}
