package res;

import android.content.Context;
import android.content.res.Configuration;

import appcontext.AppContextHolder;

public final class ThemeResources {
    public static int resolve(int resId, int mode) {
        Context context = AppContextHolder.APP_CONTEXT != null ? AppContextHolder.APP_CONTEXT : AppContextHolder.CONTEXT;
        if (mode == 2) {
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.uiMode = Configuration.UI_MODE_NIGHT_YES | (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
            context = context.createConfigurationContext(config);
        }
        return context.getColor(resId);
    }
}
