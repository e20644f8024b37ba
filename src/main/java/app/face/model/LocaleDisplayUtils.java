/*
 * Reads display metrics and the default locale: dp-to-pixel conversion, screen size as text,
 * language name and tags, and a random tag fixed for the process.
 */
package app.face.model;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;

import display.scale.DensityResources;
import util.text2.StringUtils;

public class LocaleDisplayUtils {
    /**
     * Scales by densityDpi / 160 and rounds, so at 480 dpi 16 dp gives 48 px. Without a context,
     * or on failure, dp is truncated and left unscaled.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return (int) dp;
        }
        try {
            DisplayMetrics displayMetrics = DensityResources.getDisplayMetricsCompat(context.getResources());
            return Math.round((((float) displayMetrics.densityDpi) / 160.0f) * dp);
        } catch (Throwable th) {
            return (int) dp;
        }
    }

    /**
     * The format is width*height in pixels, for example "1080*2340". It is empty when there is no
     * context.
     */
    public static String getScreenSize(Context context) {
        if (context == null) {
            return "";
        }
        DisplayMetrics displayMetrics = DensityResources.getDisplayMetricsCompat(context.getResources());
        return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
    }

    public static String getLanguageName() {
        Locale locale = Locale.getDefault();
        if (locale != null) {
            return locale.getDisplayLanguage();
        }
        return "";
    }

    public static String getLanguageTag() {
        try {
            return Locale.getDefault().toLanguageTag();
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * Only the last subtag is dropped, and only when the tag has more than two parts: "zh-Hans-CN"
     * becomes "zh-Hans", while "en-US" stays whole.
     */
    public static String getLanguageTagWithoutRegion() {
        String languageTag = "";
        try {
            languageTag = Locale.getDefault().toLanguageTag();
        } catch (Throwable th) {
        }
        if (!StringUtils.isEmpty(languageTag) && languageTag.split("-").length > 2) {
            languageTag = languageTag.substring(0, languageTag.lastIndexOf("-"));
        }
        return languageTag;
    }

    /**
     * Generated once when the class initialises, so it keeps one value for the life of the
     * process.
     */
    public static final String TAG = java.util.UUID.randomUUID().toString();

    /** Tag of this process, so a page restored in a new process can tell it apart. */
    public static String getTag() {
        return TAG;
    }
}
