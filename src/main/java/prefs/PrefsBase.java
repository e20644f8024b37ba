/*
 * Abstract PreferenceStore subtype with no members, extended by SharedPrefsCache.
 */
package prefs;

import preferences.PreferenceStore;

public abstract class PrefsBase extends PreferenceStore {
}
