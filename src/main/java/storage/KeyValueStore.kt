package storage

import preference.Pref

/** Reads values the app keeps in its default preferences. */
object KeyValueStore {
    @JvmStatic
    fun getString(key: String, defaultValue: String): String? = Pref.internal.getString(key, defaultValue)
}
