package app.face.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.kwai.plugin.dva.split.SplitAssetHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Texts of the face pages. A text from the language file of the current language (assets
 * "dtf_lang/<language>.json") replaces the app's resource string of the same key.
 */
public class LocaleStrings {
    public static String currentLanguage = LocaleDisplayUtils.getLanguageTagWithoutRegion();
    public static Map<String, String> languageCache;

    public static void init(Context context) {
        currentLanguage = LocaleDisplayUtils.getLanguageTagWithoutRegion();
        languageCache = null;
    }

    public static void clear() {
        languageCache = null;
    }

    public static List<String> getSupportedLanguages(Context context) {
        try {
            String[] files = SplitAssetHelper.list(context.getAssets(), "dtf_lang");
            return files != null ? new ArrayList<>(Arrays.asList(files)) : null;
        } catch (Throwable th) {
            return null;
        }
    }

    public static void loadLanguages(Context context) {
        String json = DataUtils.readAsset(context, "dtf_lang/" + currentLanguage + ".json");
        languageCache = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, Map.class);
    }

    /** The same lookup with the key first, as the capture page calls it. */
    public static String getString(Context context, String key, int resId) {
        return getString(context, resId, key);
    }

    /** The custom text for key, else the resource string resId, else "" (resId -1 means none). */
    public static String getString(Context context, int resId, String key) {
        if (languageCache != null && key != null) {
            String text = languageCache.get(key);
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        if (resId == -1 || context == null) {
            return "";
        }
        try {
            return context.getString(resId);
        } catch (Throwable th) {
            return "";
        }
    }

    public static String getDialogString(Context context, int resId, String key) {
        return getString(context, resId, key);
    }

    public static String getWishString(Context context, int resId, String key) {
        return getString(context, resId, key);
    }
}
