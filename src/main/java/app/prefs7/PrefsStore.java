/*
 * Reads and writes string values in a private SharedPreferences file chosen by name and obtained
 * through SharedPrefsProvider.
 */
package app.prefs7;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;

public final class PrefsStore {
    public static String readString(Context context, String name, String key, String defaultValue) {
        SharedPreferences prefs = SharedPrefsProvider.get(context, name, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    /**
     * All entries go into one editor and are committed together through EditorCommitter. A null
     * editor skips the write, and an empty map commits nothing new.
     */
    public static void writeStrings(Context context, String name, Map<String, String> values) {
        SharedPreferences prefs = SharedPrefsProvider.get(context, name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            for (String key : values.keySet()) {
                editor.putString(key, values.get(key));
            }
            EditorCommitter.commit(editor);
        }
    }
}
