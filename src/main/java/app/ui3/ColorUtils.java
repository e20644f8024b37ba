package app.ui3;

public class ColorUtils {
    // Scales the color's alpha channel by alpha / 255 using integer math.
    public static int blendAlpha(int color, int alpha) {
        if (alpha == 0xff) {
            return color;
        } else if (alpha == 0x00) {
            return color & 0x00FFFFFF;
        } else {
            // Adding alpha >> 7 lets >> 8 approximate / 255; an alpha of 255 scaled by 128 gives
            // 128.
            return color & 0x00FFFFFF | (((color >>> 24) * (alpha + (alpha >> 7))) >> 8 << 24);
        }
    }

    /** An inflater whose context wears the given theme (the caller's own one when the theme is 0). */
    public static android.view.LayoutInflater getThemedInflater(android.view.LayoutInflater inflater, int theme) {
        if (theme == 0) {
            return inflater;
        }
        return inflater.cloneInContext(new android.view.ContextThemeWrapper(inflater.getContext(), theme));
    }

    /** The context in light (1) or dark (2) mode; any other mode keeps the context as it is. */
    public static android.content.Context createThemedContext(android.content.Context context, int mode) {
        if (mode != 1 && mode != 2) {
            return context;
        }
        android.content.res.Configuration config = new android.content.res.Configuration(context.getResources().getConfiguration());
        int night = mode == 2 ? android.content.res.Configuration.UI_MODE_NIGHT_YES : android.content.res.Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = night | (config.uiMode & ~android.content.res.Configuration.UI_MODE_NIGHT_MASK);
        return context.createConfigurationContext(config);
    }
}
