/*
 * Service2 contract for a panel shown over activities. Callers attach and detach it per Activity,
 * ask whether it can show, pass page enter, leave and resume, back press and visibility changes,
 * set layout values such as size, offset and index, and bind data and a user. It also creates
 * cards for photos and hands out four PresenterV2 instances. Only canShowPendant, handleBackPress,
 * setFullscreen and updateStatus annotate their arguments as non-null.
 */
package ui.host;

import android.app.Activity;

import com.kwai.feature.api.pendant.core.model.FloatViewStatus;
import com.kwai.framework.model.user.User;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import plugin3.Service2;

import androidx.annotation.NonNull;

public interface PendantPanel extends Service2 {

  void applyConfig(Object config);

  void attachView(Activity activity);

  boolean canShowPendant(@NonNull Activity activity);

  boolean checkLaunch(GifshowActivity activity, String str);

  //摧毁
  void destroy();

  void detachView(Activity activity);

  void dismissDialog();

  float getProgress();

  boolean handleEvent(Activity activity, Object data);

  void handleBackPress(@NonNull Activity activity);

  void hideBanner();

  boolean isActivityReady(Activity activity);

  /**
   * The only setter here that returns a boolean.
   */
  boolean setAutoPlay(boolean autoPlay);

  void setFullscreen(@NonNull Activity activity, boolean fullscreen);

  void setIndex(int index);

  void setLabel(int type, String label);

  void setMuted(boolean muted);

  void setOffset(int offset);

  void setSize(int width, int height);

  void updateStatus(@NonNull FloatViewStatus newState);

  void updateUser(boolean enabled, User user);

  boolean hasMore();

  boolean isPositionValid(int position);

  void onPageEnter(Activity activity);

  void onPageLeave(Activity activity);

  void onPageResume(Activity activity);

  /**
   * Takes a QPhoto and a BaseFragment and returns a plain Object, so callers must cast it.
   */
  Object createCard(QPhoto photo, BaseFragment baseFragment);

  boolean isLoading();

  void reset();

  void refreshPendant();

  void setTitle(String title);

  void setSubtitle(String subtitle);

  void scrollToTop();

  /**
   * Takes a key and a PopupInterface.OnVisibilityListener and returns a boolean.
   */
  boolean showPopup(String key, PopupInterface.OnVisibilityListener dismissListener);

  void notifyVisibility(Activity activity, boolean visible);

  void setCount(int count);

  void bindData(Object data);

  void startAnimation();

  boolean isTabSelected(int tab);

  PresenterV2 getDetailPresenter();

  PresenterV2 getFloatPresenter();

  PresenterV2 getListPresenter();

  PresenterV2 getPhotoPresenter();

  boolean containsKey(String key);

  boolean isActivitySupported(Activity activity);

  boolean isPendantShown();
}
