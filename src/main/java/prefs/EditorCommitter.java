package prefs;

import android.content.SharedPreferences;

public final class EditorCommitter {
    private EditorCommitter() {
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public static boolean commit(SharedPreferences.Editor editor) {
        return editor.commit();
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        apply(editor);
    }

    public static void save(SharedPreferences.Editor editor) {
        apply(editor);
    }

    public static void submit(SharedPreferences.Editor editor) {
        apply(editor);
    }

    public static boolean commitEditor(SharedPreferences.Editor editor) {
        return commit(editor);
    }
}
