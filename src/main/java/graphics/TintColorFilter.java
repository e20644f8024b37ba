package graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Paints the image's opaque parts in one colour. */
public class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_IN);
    }
}
