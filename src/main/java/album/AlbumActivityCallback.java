/*
 * Adapts album view events to the hosting AlbumActivity. Two paths act on the activity directly:
 * confirming a selection and previewing one item both end in activity.onMediaSelected with a list.
 * Every other callback hands this instance, plus its own arguments, to AlbumListenerHelper or to
 * observer.PermissionObserver. The callback itself keeps no state beyond the activity reference.
 */
package album;

import android.app.Activity;

import media.AlbumData;
import media.MediaItem;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.AlbumActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

public final class AlbumActivityCallback implements AlbumViewListener {
  public final AlbumActivity activity;

  public AlbumActivityCallback(AlbumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirmSelection(@Nullable List<MediaItem> list, boolean fromPreview, @Nullable String sourceId, @Nullable String pageName, @Nullable String extra) {
    // When PatchProxy reports that a patch handled the call with these five arguments, the
    // activity is not told. Otherwise the list goes on as is, null included. fromPreview,
    // sourceId, pageName and extra are not used.
    if (PatchProxy.isSupport(AlbumActivityCallback.class)
    && PatchProxy.applyVoid(new Object[]{list, Boolean.valueOf(fromPreview), sourceId, pageName, extra}, this, AlbumActivityCallback.class, "1")) {
      return;
    }
    this.activity.onMediaSelected(list);
  }

  @Override
  public void onBackPressed() {
    AlbumListenerHelper.onFirstDataRenderFinish(this);
  }

  @Override
  public void releasePermissionObserver() {
    // Pairs with observe in onPermissionResult(Observable); both calls pass this same instance.
    observer.PermissionObserver.unobserve(this);
  }

  @Override
  public void onRefresh() {
    AlbumListenerHelper.onPageLoaded(this);
  }

  @Override
  public void onLoadingStateChanged(boolean isLoading, boolean isRefresh) {
    AlbumListenerHelper.onScrollStateChange(this, isLoading, isRefresh);
  }

  @Override
  public void onPreviewItem(@Nullable MediaItem itemInfo, @Nullable String source) {
    // A patched call returns here. Otherwise the item becomes a one-element list, and a null item
    // yields an empty list, so the activity is still called: onPreviewItem(null, s) sends an empty
    // list.
    if (PatchProxy.applyVoidTwoRefs(itemInfo, source, this, AlbumActivityCallback.class, "2")) {
      return;
    }
    List<MediaItem> items = new ArrayList<>();
    if (itemInfo != null) {
      items.add(itemInfo);
    }
    this.activity.onMediaSelected(items);
  }

  @Override
  public void onPermissionResult(Observable observable) {
    observer.PermissionObserver.observe(this, observable);
  }

  @Override
  public void onSelectionChanged(boolean selected) {
    AlbumListenerHelper.onTabSwitch(this, selected);
  }

  @Override
  public void onItemClick(AlbumData item) {
    AlbumListenerHelper.onItemClick(this, item);
  }

  @Override
  public void finishWithResult(List list, Activity activity) {
    AlbumListenerHelper.finishWithResult(this, list, activity);
  }

  @Override
  public boolean isInteractive() {
    // Whatever shouldInterceptBack gives for this callback is returned unchanged.
    return AlbumListenerHelper.shouldInterceptBack(this);
  }

  @Override
  public void onLoadingVisibilityChange(boolean visible) {
    AlbumListenerHelper.onLoadingVisibilityChange(this, visible);
  }

  @Override
  public void onPermissionResult(boolean granted) {
    // The granted flag is forwarded to AlbumListenerHelper.onSelectionChanged with this instance,
    // not to observer.PermissionObserver.
    AlbumListenerHelper.onSelectionChanged(this, granted);
  }
}
