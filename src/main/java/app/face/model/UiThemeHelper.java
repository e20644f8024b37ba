package app.face.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Look of the face loading page. Without a custom page color the page is not transparent, keeps the
 * screen on and uses the default color.
 */
public class UiThemeHelper {
    public static final UiThemeHelper instance = new UiThemeHelper();

    public Integer loadingPageColor;
    public boolean lightStatusBar = true;

    public boolean needTransparentLoading(Context context) {
        return loadingPageColor != null && (loadingPageColor >>> 24) == 0;
    }

    public boolean hasLoadingPageColor() {
        return loadingPageColor != null;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public int getLoadingPageColor(Context context, int defaultColorRes) {
        return loadingPageColor != null ? loadingPageColor : ContextCompat.getColor(context, defaultColorRes);
    }
}
