/*
 * Plugin contract for user status features: it opens an editor, applies or dispatches a
 * UserStatus, builds tab panels for a photo, supplies presenters and fragment classes, and runs
 * tasks either with a parameter map and an error callback or after a delay under a string key.
 */
package user.actions;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.kwai.component.tabs.panel.TabPanel;
import com.kwai.framework.model.user.UserStatus;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.Map;

import plugin.Plugin;

public interface UserStatusActions extends Plugin {
  void openEditor(@NonNull GifshowActivity activity, String source);

  String getTitle();

  void applyStatusAction(@NonNull GifshowActivity activity, UserStatus status, ActionCallback callback);

  QPhoto getCurrentPhoto();

  void onStatusChanged(@NonNull UserStatus status);

  void runWithCallback(Map<String, Object> params, Runnable task, ErrorCallback callback);

  void runAfterDelay(String key, Runnable runnable);

  void updateStatus(UserStatus status);

  PresenterV2 createPresenter();

  TabPanel buildPanel(Bundle args, String photoId, Integer position, QPhoto photo);

  Object getActivityResult(GifshowActivity activity);

  void dispatchStatus(@NonNull UserStatus status);

  /**
   * Takes the same arguments as buildPanel: argument bundle, photo id, boxed position and the
   * photo.
   */
  TabPanel buildTabPanel(Bundle args, String photoId, Integer position, QPhoto photo);

  @NonNull
  Class<? extends BaseFragment> getPrimaryFragmentClass();

  @NonNull
  Class<? extends BaseFragment> getSecondaryFragmentClass();

  long getTimestamp();

  /**
   * A nested single-method interface, so a lambda can be passed to runWithCallback.
   */
  interface ErrorCallback {
    void onError(Throwable error);
  }
}
