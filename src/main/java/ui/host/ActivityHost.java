/*
 * Service2 contract for a host that tracks an Activity and its display state. It takes listeners,
 * attaches and releases activities, answers permission, visibility, float and visitor-mode checks,
 * and forwards activity results and home splash, safe lock and visitor mode events. It also
 * exposes five state objects, each through a getter annotated non-null.
 */
package ui.host;

import android.app.Activity;

import events.HidePushEvent;
import events.InAppEvent;
import app.home2.CancelGate;
import app.home2.FeedActions;
import app.home2.FeedCallbacks;
import app.home2.ProgressListener;
import app.home2.ReadyGate;
import app.model8.IntHolder;
import app.patch.ValueHolder;
import app.visitor.VisitorModeEvent;
import com.velbeno.gifshow.activity.GifshowActivity;
import feed.model2.FeedLikeCountModel;
import feed.model2.FeedWrapper;
import plugin3.Service2;
import ui.popup3.PopupListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityHost extends Service2 {
  void addCardListener(@NotNull InAppEvent event);

  void addLifecycleListener(@NotNull FeedLikeCountModel model);

  void addPopupListener(@NotNull PopupListener listener);

  void addSplashListener(@NotNull FeedWrapper wrapper);

  void addTabListener(@NotNull HidePushEvent event);

  void attachActivity(@Nullable Activity activity);

  /**
   * Both the scene id and the permission array may be null.
   */
  boolean checkPermissions(@Nullable String sceneId, @Nullable int[] permissions);

  void clearState();

  void destroy();

  @NotNull
  FeedActions getButtonState();

  @NotNull
  ReadyGate getPendantState();

  @NotNull
  CancelGate getSlideState();

  @NotNull
  ProgressListener getStatusBarState();

  /**
   * Takes a non-null GifshowActivity and a request code; src may be null.
   */
  boolean handleActivityResult(@NotNull GifshowActivity activity, int requestCode, @Nullable String src);

  boolean isActivityAllowed(@NotNull Activity activity);

  boolean isEnabled();

  boolean isFloatShowing();

  boolean isVisitorMode();

  /**
   * Accepts a null activity, unlike isActivityAllowed, which requires one.
   */
  void onActivityDestroyed(@Nullable Activity activity);

  void onHomeSplashStateEvent(@NotNull ValueHolder event);

  void onSafeLockEvent(@NotNull IntHolder event);

  void onVisitorModeEvent(@NotNull VisitorModeEvent event);

  void prepareLaunch();

  void refreshSplash();

  void resetState();

  void selectTab(@Nullable String tabId, int index);

  void setActivityVisible(@Nullable Activity activity, boolean visible);

  void setDisplayEnabled(boolean enabled);

  void setPaused(boolean paused);

  void setSafeLockListener(@NotNull IntHolder listener);

  /**
   * Annotated non-null, like the four state getters above it.
   */
  @NotNull
  FeedCallbacks getPendantStatus();
}
