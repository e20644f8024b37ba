package storage;

import android.content.Context;
import android.content.SharedPreferences;

import activeinfo.ActiveInfo;

import app.matrix.report.LazySingleton;
import app.velvara.AppEnvironment2;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the activation info of each package that woke the app, by package, in a private preferences
 * file as one JSON object.
 */
public final class ActiveInfoStore {
    public static final LazySingleton<ActiveInfoStore, Context> HOLDER = new LazySingleton<>(ActiveInfoStore::new);

    private static final String KEY = "active_info_map";
    private static final Type MAP_TYPE = new TypeToken<LinkedHashMap<String, ActiveInfo>>() { }.getType();

    private final SharedPreferences preferences;

    public ActiveInfoStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("matrix_active_info", Context.MODE_PRIVATE);
    }

    /** The stored map; empty when nothing is stored or the stored text does not parse. */
    public Map<String, ActiveInfo> getActiveInfoMap() {
        String json = preferences.getString(KEY, null);
        if (json != null) {
            try {
                Map<String, ActiveInfo> map = AppEnvironment2.INSTANCE.getGson().fromJson(json, MAP_TYPE);
                if (map != null) {
                    return map;
                }
            } catch (RuntimeException ignored) {
            }
        }
        return new LinkedHashMap<>();
    }

    public void saveActiveInfoMap(Map<String, ActiveInfo> map) {
        preferences.edit().putString(KEY, AppEnvironment2.INSTANCE.getGson().toJson(map)).apply();
    }
}
