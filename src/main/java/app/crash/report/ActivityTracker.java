/*
 * Records the local class name of each resumed activity in the crash preferences under
 * "current_activity", overwriting the previous value, so the stored name is that of the last
 * activity resumed. The other lifecycle callbacks only null-check their arguments. None of this
 * runs until the tracker is registered with Application.registerActivityLifecycleCallbacks.
 */
package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.EditorCommitter;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  @Override
  public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityDestroyed(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityPaused(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityResumed(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    // Reading getPrefs here goes through PrefsLoader, which throws if CrashPrefs.prefsProvider has
    // not been set yet, so the provider must be installed before the first activity resumes.
    CrashPrefs crashPrefs = CrashPrefs.INSTANCE;
    String mLocalClassName = activity.getLocalClassName();
    Intrinsics.checkNotNullExpressionValue(mLocalClassName, "activity.localClassName");
    Objects.requireNonNull(crashPrefs);
    Intrinsics.checkNotNullParameter(mLocalClassName, "activity");
    // apply writes asynchronously, and each resume replaces the single "current_activity" entry,
    // so no history of earlier activities is kept.
    EditorCommitter.apply(crashPrefs.getPrefs().edit().putString("current_activity", mLocalClassName));
  }

  @Override
  public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  @Override
  public void onActivityStarted(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityStopped(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
