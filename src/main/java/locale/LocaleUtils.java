package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's display locale and the contexts that use it.
 */
public final class LocaleUtils {
    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static boolean isChinese() {
        return "zh".equals(getLocale().getLanguage());
    }

    public static Context handle(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getLocale());
        return context.createConfigurationContext(configuration);
    }
}
