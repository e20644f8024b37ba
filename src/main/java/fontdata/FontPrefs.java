package fontdata;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The preferences of the font settings, such as the font_id_path_map JSON.
 */
public final class FontPrefs {
    public static final SharedPreferences preferences =
            AppContextHolder.getAppContext().getSharedPreferences("font_settings", Context.MODE_PRIVATE);
}
