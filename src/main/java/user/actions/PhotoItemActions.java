/*
 * Plugin contract for a photo list's item actions: it creates and attaches MVP presenters for list
 * fragments, supplies request parameters and a paged QPhoto data source, and handles item actions,
 * state updates and removals keyed by an item id with a PhotoDetailConfig.
 */
package user.actions;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import app.feed.query.FragmentLifecycleProxy;

import java.util.List;
import java.util.Map;

import app.list.PagedDataSource;

import org.jetbrains.annotations.NotNull;

import paging.PagedList;
import photodetail.PhotoDetailConfig;
import plugin.Plugin;

public interface PhotoItemActions extends Plugin {
  PresenterV2 createPresenter(Fragment fragment, boolean shouldLogPage);

  /**
   * Annotated non-null, so an implementation returns a map, possibly empty, and never null.
   */
  @NonNull
  Map<String, String> getRequestParams();

  boolean handleAction(int action, PhotoDetailConfig config);

  void bindPresenter(FragmentLifecycleProxy proxy, int position, int status, PresenterV2 presenter);

  boolean tryUpdateItem(@NonNull String itemId, @NonNull String value, boolean enabled);

  PagedDataSource<?, QPhoto> createPhotoDataSource(@NonNull List photos, @NonNull PagedList pageList);

  boolean hasPendingAction();

  void onItemAction(int action, String itemId, PhotoDetailConfig config);

  void updateItemState(@NonNull String itemId, @NonNull String value, boolean enabled);

  void attachPresenter(PresenterV2 presenter);

  void notifyItemChanged(@NotNull Object item, int position, int count);

  void onItemRemoved(Object item);

  PresenterV2 getPresenter();

  long getLastUpdateTime();
}
