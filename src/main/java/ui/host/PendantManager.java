/*
 * Service2 contract for per-Activity management: page start and destroy callbacks, registering and
 * removing NamedBase listeners, and setting a tag set for an Activity. It also offers getters for
 * panel and status objects and the init module.
 */
package ui.host;

import android.app.Activity;

import app.home2.CancelGate;
import app.home2.FeedCallbacks;
import app.home2.ReadyGate;
import com.kwai.framework.init.BaseInitModule;
import config.NamedBase;

import java.util.Set;

import plugin3.Service2;

import androidx.annotation.NonNull;

public interface PendantManager extends Service2 {

  void onPageStart(@NonNull Activity activity);

  void onPageDestroy(@NonNull Activity activity);

  void registerListener(@NonNull Activity activity, @NonNull NamedBase event);

  void unregisterListener(@NonNull Activity activity, @NonNull NamedBase event);

  void addPendantListener(@NonNull Activity activity, @NonNull NamedBase listener);

  void removeListener(@NonNull Activity activity, @NonNull NamedBase listener);

  void setTags(@NonNull Activity activity, @NonNull Set<String> tags);

  ReadyGate getButtonPanel();

  FeedCallbacks getStatus();

  CancelGate getPendantPanel();

  /**
   * Unlike the per-page calls above, takes no Activity and has no nullness annotation on tabId.
   */
  void selectTab(String tabId, int index);

  BaseInitModule getInitProvider();

}
