/*
 * Base for stores that write single values into SharedPreferences supplied by a subclass, choosing
 * the editor method by the value's runtime type and committing each write through EditorCommitter.
 */
package app.timing;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.EditorCommitter;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrefsStore {
    public final <T> void putValue(@NotNull String key, @Nullable T value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, PrefsStore.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        // Keys made only of spaces are rejected too, before any edit starts.
        if (StringsKt.isBlank(key)) {
            throw new IllegalArgumentException("pref key is empty");
        }
        SharedPreferences.Editor editor = getPreferences().edit();
        // A null value deletes the key.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, including Double, is written as its toString text and must be read
            // back with getString; a Double 1.5 becomes the string 1.5.
            editor.putString(key, value.toString());
        }
        EditorCommitter.commit(editor);
    }

    @NotNull
    public abstract SharedPreferences getPreferences();
}
