/*
 * Singleton access to the crash monitor's SharedPreferences, built lazily by PrefsLoader on the
 * first getPrefs call from the externally set prefsProvider. It holds the "launched" flag and the
 * "session_history" string set. The session-history accessors return null or do nothing while
 * prefsProvider is unset, whereas getPrefs and isLaunched throw in that case.
 */
package app.crash.report;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.EditorCommitter;
import kotlin.jvm.internal.Intrinsics;

public final class CrashPrefs {

  @NotNull
  public static final CrashPrefs INSTANCE = new CrashPrefs();

  /**
   * Must be assigned before the first getPrefs call; once the lazy value has been built, later
   * changes here are not seen.
   */
  public static Function1<? super String, ? extends SharedPreferences> prefsProvider;

  @NotNull
  public static final Lazy prefsLazy;

  static {
    prefsLazy = LazyKt.lazy(PrefsLoader.INSTANCE);
  }

  @NotNull
  public final SharedPreferences getPrefs() {
    return (SharedPreferences) prefsLazy.getValue();
  }

  public final boolean isLaunched() {
    return getPrefs().getBoolean("launched", false);
  }

  @Nullable
  public final Set<String> getSessionHistory() {
    if (prefsProvider == null) {
      return null;
    }
    return getPrefs().getStringSet("session_history", null);
  }

  public final void setSessionHistory(@NotNull Set<String> set) {
    Intrinsics.checkNotNullParameter(set, "historySet");
    if (prefsProvider == null) {
      return;
    }
    EditorCommitter.apply(getPrefs().edit().putStringSet("session_history", set));
  }
}
