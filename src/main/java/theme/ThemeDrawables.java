package theme;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Drawables resolved against a view's own (possibly day/night themed) context. */
public final class ThemeDrawables {
    private ThemeDrawables() {
    }

    public static Drawable getDrawable(View view, int resId) {
        return ContextCompat.getDrawable(view.getContext(), resId);
    }
}
