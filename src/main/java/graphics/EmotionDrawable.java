package graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * The drawable of one emotion image.
 */
public class EmotionDrawable extends BitmapDrawable {
    public EmotionDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
