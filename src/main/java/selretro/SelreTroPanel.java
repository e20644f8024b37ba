/*
 * Surface an editor panel exposes: background with an animate flag, bounds with size and offset,
 * hint and text, progress, visibility, showing, and a validate call taking force and showTip flags
 * that returns a boolean.
 */
package selretro;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelreTroPanel {
    void setBackground(@NotNull Drawable drawable, boolean animate);

    void setBounds(int left, int top, int right, int bottom, int width, int height, int offset);

    void setHint(@NotNull CharSequence hint, @NotNull CharSequence text, @Nullable String extra);

    void setProgress(int progress);

    void setVisible(boolean visible);

    void show();

    boolean validate(boolean force, boolean showTip);
}
