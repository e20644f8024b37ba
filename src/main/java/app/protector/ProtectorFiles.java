/*
 * Resolves at class load the app's private protector directory, the observer and crash_count file
 * paths inside it, and a preferences store named protector.
 */
package app.protector;

import android.content.SharedPreferences;

import appcontext.AppContextHolder;

import java.io.File;

import preferences.PrefsStore;

public class ProtectorFiles {
    /**
     * Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory if it is absent; the two
     * File objects below only build paths.
     */
    public static final File dir = AppContextHolder.getInstance().getContext().getDir("protector", 0);
    public static final File observerFile = new File(dir, "observer");
    public static final File crashCountFile = new File(dir, "crash_count");
    public static final SharedPreferences prefs = PrefsStore.getPreferences(AppContextHolder.getInstance().getContext(), "protector");
}
