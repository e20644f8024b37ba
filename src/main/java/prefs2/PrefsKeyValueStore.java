/*
 * Stores non-empty string pairs in a private SharedPreferences file named by a fixed string, and
 * calls accessGuard.checkThread before every access. Every write goes through one shared editor
 * and is committed with EditorCommitter. Each method and the constructor first offers the call to
 * PatchProxy and skip their own body when a patch handles it.
 */
package prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.executor.ThreadChecker;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class PrefsKeyValueStore implements KeyValueStore<String, String> {
    public ThreadChecker accessGuard;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsKeyValueStore(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, PrefsKeyValueStore.class, "1")) {
            return;
        }
        accessGuard = new ThreadChecker();
        prefs = SharedPrefsProvider.obtain(context, "KwaiImageSDK", Context.MODE_PRIVATE);
        // One editor is created here and reused for every write, so all methods add to the same
        // pending edit set before each commit.
        editor = prefs.edit();
    }

    @Override
    public String get(@NonNull String key) {
        Object patched = PatchProxy.applyOneRefs(key, this, PrefsKeyValueStore.class, "3");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        } else {
            this.accessGuard.checkThread();
            // An empty key reads as null without touching the file, and a missing key also reads
            // as null through the default.
            return key.isEmpty() ? null : this.prefs.getString(key, null);
        }
    }

    @Override
    public void remove(@NonNull String key) {
        if (!PatchProxy.applyVoidOneRefs(key, this, PrefsKeyValueStore.class, "4")) {
            this.accessGuard.checkThread();
            // An empty key is ignored and nothing is committed.
            if (!key.isEmpty()) {
                this.editor.remove(key);
                EditorCommitter.commit(this.editor);
            }

        }
    }

    @Override
    public boolean put(@NonNull String key, @NonNull String value) {
        Object patched = PatchProxy.applyTwoRefs(key, value, this, PrefsKeyValueStore.class, "2");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        } else {
            this.accessGuard.checkThread();
            // An empty key or value is rejected with false and nothing is written; otherwise the
            // result is whatever EditorCommitter.commit returns.
            if (!key.isEmpty() && !value.isEmpty()) {
                this.editor.putString(key, value);
                return EditorCommitter.commit(this.editor);
            } else {
                return false;
            }
        }
    }

    @Override
    public void clear() {
        if (!PatchProxy.applyVoid(this, PrefsKeyValueStore.class, "5")) {
            this.accessGuard.checkThread();
            // Removes every entry in this preferences file, not only keys written through this
            // object.
            this.editor.clear();
            EditorCommitter.commit(this.editor);
        }
    }
}
