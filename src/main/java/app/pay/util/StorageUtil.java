package app.pay.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import appcontext.AppContextHolder;

/**
 * Values the pay pages store as JSON under a key, read back as the caller's type.
 */
public final class StorageUtil {
    public static final StorageUtil INSTANCE = new StorageUtil();

    public <T> T parse(String key, Class<T> cls) {
        SharedPreferences preferences = AppContextHolder.appContext.getSharedPreferences("pay_storage", Context.MODE_PRIVATE);
        String json = preferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, cls);
    }
}
