package subpanel;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Opens the sub comment panel (patches of it are keyed on this class) and picks its theme style.
 */
public final class SubCommentPanelHelper {
    /** The dark comment theme style. */
    public static final int THEME_STYLE_DARK = 1;

    private SubCommentPanelHelper() {
    }

    /** The dark style when the context is in night mode, else 0 (the config's own style). */
    public static int getThemeStyle(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? THEME_STYLE_DARK : 0;
    }
}
