/*
 * Contract for a controller that owns a list of QPhoto items and their BaseFeed entries on top of
 * a PagedList, and, by extending LoadListener, also receives load callbacks. Callers read, replace
 * and remove items by index or identity, query paging state such as refreshing, loading, first
 * page and more pages, and register page and registry listeners. reset and release restart or end
 * its lifecycle.
 */
package app.jalratra;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.velbeno.gifshow.entity.QPhoto;

import page.PageListener;

import weltalia.WeltaLiaRegistry;

import paging.LoadListener;
import paging.PagedList;

import androidx.annotation.NonNull;

import java.util.List;

public interface JalraTraFeedController extends LoadListener {
  List<QPhoto> getPhotos();

  void addFeed(BaseFeed baseFeed);

  boolean isRefreshing();

  PagedList getPageList();

  void setPhotos(List<QPhoto> list);

  boolean isFirstPage();

  void addListener(WeltaLiaRegistry weltaLiaRegistry);

  BaseFeed getFeed(int i);

  int findPhotoIndex(int i, PagedList pagedList);

  boolean isPaging();

  boolean isSlideEnabled();

  QPhoto getPhoto(int index);

  List<BaseFeed> getFeeds();

  void setPhoto(int index, QPhoto qPhoto);

  void addPageListener(PageListener pageListener);

  void removePhoto(QPhoto qPhoto);

  void replacePhoto(int index, QPhoto qPhoto);

  void reset();

  boolean hasPreviousPage();

  void release();

  boolean hasMore();

  void refreshData();

  int indexOfFeed(BaseFeed baseFeed);

  String id();

  boolean isLoading();

  PagedList getPageLoader();

  void requestPhotos(String str, int i, int i2);

  /**
   * The boolean result lets callers tell whether the given list was bound.
   */
  boolean bindPageList(@NonNull PagedList<?, QPhoto> pagedList);

  boolean isInitialized();

  void setFeed(int index, BaseFeed baseFeed);

  void updateFeeds(String str, boolean z, int i, int i2);

  void attachPageList(LoadListener loadListener);

  SlideMediaType getMediaType();

  boolean isViewCreated();
}
