/*
 * Abstract PreferenceStoreFactory subtype with no members, extended by PrefsFactory.
 */
package prefs;

import preferences.PreferenceStoreFactory;

public abstract class PrefsFactoryBase extends PreferenceStoreFactory {
}
