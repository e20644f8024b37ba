package app.crash.report;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;
import app.common.util.n0_2;

/**
 * Supplies the SharedPreferences behind CrashPrefs.prefsLazy, opened under the name
 * crash_monitor_pref.
 */
public final class PrefsLoader extends n0_2<SharedPreferences> implements rn3.a_2<SharedPreferences> {

  public static final PrefsLoader INSTANCE = new PrefsLoader();

  public PrefsLoader() {
    super(0);
  }

  @Override
  @NotNull
  public final SharedPreferences invoke() {
    rn3.l<? super String, ? extends SharedPreferences> provider = CrashPrefs.prefsProvider;
    // Ends in an exception when no provider was assigned.
    if (provider == null) {
      l0_2.S("mSharedPreferencesInvoker");
      throw null;
    }
    return provider.invoke("crash_monitor_pref");
  }
}
