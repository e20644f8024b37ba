/*
 * Zero-argument function that CrashPrefs passes to Kotlin's lazy to build its SharedPreferences.
 * It asks CrashPrefs.prefsProvider for the preferences named "crash_monitor_pref".
 */
package app.crash.report;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrefsLoader extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

  public static final PrefsLoader INSTANCE = new PrefsLoader();

  public PrefsLoader() {
    // Arity 0, matching Function0.
    super(0);
  }

  @Override
  @NotNull
  public final SharedPreferences invoke() {
    Function1<? super String, ? extends SharedPreferences> provider = CrashPrefs.prefsProvider;
    // An unset provider raises UninitializedPropertyAccessException naming
    // "mSharedPreferencesInvoker"; because lazy does not cache a failed initializer, a later call
    // after the provider is set succeeds.
    if (provider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferencesInvoker");
      throw null;
    }
    return provider.invoke("crash_monitor_pref");
  }
}
