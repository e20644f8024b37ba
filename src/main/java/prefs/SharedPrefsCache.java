/*
 * PreferenceStore backed by one named, private-mode SharedPreferences. The constructor and
 * `reload` both fetch that instance from SharedPrefsProvider under the fixed `prefsName`.
 * `getPreferences` returns whichever instance was fetched last.
 */
package prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.velvara.AppEnvironment2;

import prefs.SharedPrefsProvider;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ApplySharedPref")
public final class SharedPrefsCache extends PrefsBase {

  @NotNull
  public final String prefsName;
  public SharedPreferences prefs;

  public SharedPrefsCache(@NotNull Context context, @NotNull String name) {
    this.prefsName = name;
    prefs = SharedPrefsProvider.get(context, name, Context.MODE_PRIVATE);
  }

  @Override
  public void reload(@NotNull Context context) {
    prefs = SharedPrefsProvider.get(context, prefsName, Context.MODE_PRIVATE);
  }

  @Override
  public void reportError(@NotNull String msg) {
    // The message is wrapped in an IllegalArgumentException and handed to the app logger; nothing
    // is thrown here.
    AppEnvironment2.INSTANCE.logException(new IllegalArgumentException(msg));
  }

  @NotNull @Override public SharedPreferences getPreferences() {
    return prefs;
  }
}
