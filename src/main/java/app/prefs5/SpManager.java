/*
 * Wraps one named SharedPreferences file so callers can read, write and remove single values
 * without handling failures. getPreferences opens the file through SharedPrefsProvider on first
 * use and caches it. getEditor and the read, write and remove methods all go through it. Any
 * Throwable in those methods is logged and becomes the default value or a no-op. Most methods
 * first offer their arguments to a PatchProxy hook, and when the hook handles the call the method
 * body is skipped.
 */
package app.prefs5;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import com.kwai.chat.kwailink.log.LinkLogger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;

/**
 * 对 {@link SharedPreferences} 的封装：
 * <p>
 * 使用 {@link SharedPrefsProvider} 获取实例，并缓存在内存中；读写异常时只记录日志。
 * </p>
 */
public class SpManager {
    public String     fileName;
    public boolean    multiProcess;
    /**
     * Cached instance that stays null until getPreferences succeeds, so a call made before an
     * application context exists is retried on the next access.
     */
    public SharedPreferences prefs;

    public SpManager(@NonNull String fileName) {
        this(fileName, false);
    }

    public SpManager(@NonNull String fileName, boolean multiProcess) {
        if (PatchProxy.applyVoidObjectBoolean(SpManager.class, "1", this, fileName, multiProcess)) {
            return;
        }
        this.fileName = fileName;
        this.multiProcess = multiProcess;
    }

    public final SharedPreferences getPreferences() {
        Object result = PatchProxy.apply(this, SpManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (SharedPreferences) result;
        }
        if (prefs != null)
            return prefs;
        // Without a context nothing is cached, so callers get null now and a fresh attempt is made
        // on a later call.
        if (AppContextHolder.getContext() == null) {
            return null;
        }
        // The multiProcess choice between MODE_MULTI_PROCESS and MODE_PRIVATE only matters on the
        // first successful open, because later calls return the cached instance.
        int mode = multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
        prefs = SharedPrefsProvider.getSharedPreferences(AppContextHolder.getContext(), fileName, mode);
        return prefs;
    }

    /**
     * Returns a new editor from the cached preferences on each call, or null while getPreferences
     * has no context, so every writer checks for null.
     */
    public final SharedPreferences.Editor getEditor() {
        Object result = PatchProxy.apply(this, SpManager.class, "3");
        if (result != PatchProxyResult.class) {
            return (SharedPreferences.Editor) result;
        }
        SharedPreferences prefs = getPreferences();
        if (prefs == null) {
            return null;
        }
        return prefs.edit();
    }

    public void remove(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, SpManager.class, "4")) {
            return;
        }
        try {
            SharedPreferences.Editor editor = getEditor();
            if (editor == null) {
                return;
            }
            editor.remove(key);
            // The removal is handed to EditorCommitter.apply; failures anywhere in this block are
            // only logged.
            EditorCommitter.apply(editor);
        } catch (Throwable ex) {
            LinkLogger.error("SPManager", "remove failed, key=" + key + ", exception=" + ex);
        }
    }

    public long getLong(String key, long defaultValue) {
        Object result = PatchProxy.applyObjectLong(SpManager.class, "5", this, key, defaultValue);
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs == null) {
                return defaultValue;
            }
            // SharedPreferences.getLong throws ClassCastException when the key holds a non-long
            // value, and the catch below turns that into defaultValue; for example, a key stored
            // as a String read with defaultValue 0 yields 0.
            return prefs.getLong(key, defaultValue);
        } catch (Throwable ex) {
            LinkLogger.error("SPManager", "getLong failed, key=" + key + ", defaultValue=" + defaultValue + ", exception=" + ex);
        }
        return defaultValue;
    }

    public void putLong(String key, long value) {
        if (PatchProxy.applyVoidObjectLong(SpManager.class, "6", this, key, value)) {
            return;
        }
        // The body runs when PatchProxy does not support this class or when hook 7 declines the
        // call; a handled hook 7 skips the write.
        if (!PatchProxy.isSupport(SpManager.class)
                || !PatchProxy.applyVoidThreeRefs(key, value, Boolean.FALSE, this, SpManager.class, "7")) {
            try {
                SharedPreferences.Editor editor = getEditor();
                if (editor != null) {
                    editor.putLong(key, value);
                    EditorCommitter.apply(editor);
                }
            } catch (Throwable ex) {
                LinkLogger.error("SPManager", "putLong failed, key=" + key + ", value=" + value + ", exception=" + ex);
            }
        }
    }

    public String getString(String key, String defaultValue) {
        Object result = PatchProxy.applyTwoRefs(key, defaultValue, this, SpManager.class, "8");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs == null) {
                return defaultValue;
            }
            return prefs.getString(key, defaultValue);
        } catch (Throwable ex) {
            LinkLogger.error("SPManager", "getString failed, key=" + key + ", defaultValue=" + defaultValue + ", exception=" + ex);
        }
        return defaultValue;
    }

    public void putString(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, SpManager.class, "9")) {
            return;
        }
        // Delegates with commit false, so a plain put takes the apply path.
        putStringCommit(key, value, false);
    }

    public void putStringCommit(String key, String value, boolean commit) {
        if (PatchProxy.applyVoidObjectObjectBoolean(SpManager.class, "10", this, key, value, commit)) {
            return;
        }
        try {
            SharedPreferences.Editor editor = getEditor();
            if (editor == null) {
                return;
            }
            editor.putString(key, value);
            // The flag only selects the EditorCommitter path; the put itself is the same either
            // way, and errors are logged under the putString label.
            if (commit) {
                EditorCommitter.commit(editor);
            } else {
                EditorCommitter.apply(editor);
            }
        } catch (Throwable ex) {
            LinkLogger.error("SPManager", "putString failed, key=" + key + ", value=" + value + ", exception=" + ex);
        }
    }
}
