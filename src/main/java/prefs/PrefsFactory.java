/*
 * Factory whose `create` builds a new SharedPrefsCache from the context and name on each call.
 */
package prefs;

import android.content.Context;

import preferences.PreferenceStore;

public final class PrefsFactory extends PrefsFactoryBase {

  @Override
  public PreferenceStore create(Context context, String name) {
    return new SharedPrefsCache(context, name);
  }
}
