/*
 * Stores objects as JSON strings in one lazily created private SharedPreferences file named by
 * prefsName, shared by every caller through a static field. Strings are written unchanged, other
 * objects go through JsonUtils, and the edit is committed through EditorCommitter. Reads parse the
 * stored string back into the requested class. Read failures are logged and return null, and
 * putObjectQuietly logs write failures instead of throwing.
 */
package app.preload3;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;
import util.JsonUtils;
import yodautil.Logger2;

import java.io.Serializable;

public class HybridPrefs {
  public static String prefsName = "yoda_hybrid_sp";
  /**
   * Filled on the first getPrefs call. getPrefs is synchronized, so concurrent first calls obtain
   * only one instance.
   */
  public static SharedPreferences prefs;

  public static synchronized SharedPreferences getPrefs(Context context) {
    Object proxied = PatchProxy.applyOneRefs(context, null, HybridPrefs.class, "1");
    if (proxied != PatchProxyResult.class) {
      return (SharedPreferences) proxied;
    }
    if (prefs == null) {
      prefs = SharedPrefsProvider.obtain(context, prefsName, Context.MODE_PRIVATE);
    }
    return prefs;
  }

  public static <T extends Serializable> T getObject(Context context, String key, Class<T> clazz) {
    Object proxied = PatchProxy.applyThreeRefs(context, key, clazz, null, HybridPrefs.class, "6");
    if (proxied != PatchProxyResult.class) {
      return (T) proxied;
    }
    try {
      // A second PatchProxy value replaces the whole read. Otherwise the raw string comes from a
      // third PatchProxy check or from prefs.
      Object value = PatchProxy.applyThreeRefs(context, key, clazz, null, HybridPrefs.class, "8");
      if (value == PatchProxyResult.class) {
        Object stored = PatchProxy.applyTwoRefs(context, key, null, HybridPrefs.class, "3");
        String json = stored != PatchProxyResult.class ? (String) stored : getPrefs(context).getString(key, "");
        try {
          // A parse failure is logged and gives null rather than throwing.
          value = JsonUtils.fromJson(json, clazz);
        } catch (Exception e) {
          Logger2.error(prefsName, e);
          value = null;
        }
      }
      return (T) value;
    } catch (Exception e) {
      Logger2.error(prefsName, e);
      return null;
    }
  }

  public static <T> void putObject(Context context, String key, T object) {
    if (PatchProxy.applyVoidThreeRefs(context, key, object, null, HybridPrefs.class, "7")) {
      return;
    }
    // A null object writes nothing, so any value already under the key stays.
    if (object == null) {
      return;
    }

    String jsonZip;
    // A String is stored exactly as given, so it must already be the JSON that getObject will
    // parse.
    if (object instanceof String) {
      jsonZip = (String) object;
    } else {
      jsonZip = JsonUtils.toJson(object);
    }

    Logger2.debug(JsonUtils.class.getSimpleName(), "[YodaDebug]GsonUtil.putJson str=" + jsonZip);
    putString(context, key, jsonZip);
  }

  public static <T extends Serializable> void putObjectQuietly(Context context, String key, T serializable) {
    if (PatchProxy.applyVoidThreeRefs(context, key, serializable, null, HybridPrefs.class, "5")) {
      return;
    }
    try {
      putObject(context, key, serializable);
    } catch (Exception e) {
      Logger2.error(prefsName, e);
    }
  }

  public static void putString(Context context, String key, String value) {
    if (PatchProxy.applyVoidThreeRefs(context, key, value, null, HybridPrefs.class, "2")) {
      return;
    }
    SharedPreferences.Editor editor = getPrefs(context).edit();
    editor.putString(key, value);
    EditorCommitter.commit(editor);
  }
}
