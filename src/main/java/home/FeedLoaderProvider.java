/*
 * Plugin that builds a paged photo loader around a given QPhoto, either from an index into an
 * untyped list or from a typed photo feed; either method may return null.
 */
package home;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paging.PagedList;
import plugin.Plugin;

public interface FeedLoaderProvider extends Plugin {
  @Nullable
    PagedList<?, QPhoto> createLoaderAt(@Nullable List<?> feed, int index, @NotNull QPhoto photo);

    @Nullable
    PagedList<?, QPhoto> createLoaderFor(@NotNull QPhoto photo, @Nullable List<? extends QPhoto> feed);
}
