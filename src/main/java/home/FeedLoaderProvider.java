package home;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paging.PageList;
import plugin.Plugin;

public interface FeedLoaderProvider extends Plugin {
  /**
   * Both factories may return null; photo is required, while the feed list may be null.
   */
  @Nullable
    PageList<?, QPhoto> createLoaderAt(@Nullable List<?> feed, int index, @NotNull QPhoto photo);

    @Nullable
    PageList<?, QPhoto> createLoaderFor(@NotNull QPhoto photo, @Nullable List<? extends QPhoto> feed);
}
