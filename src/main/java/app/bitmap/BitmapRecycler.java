/*
 * Recycles bitmaps through a lazily created shared instance. accept casts its argument, so any
 * non-Bitmap value throws ClassCastException.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.softref.ValueCallback2;

public class BitmapRecycler implements ValueCallback2 {
    public static BitmapRecycler instance;

    public static BitmapRecycler getInstance() {
        if (instance == null) {
            instance = new BitmapRecycler();
        }
        return instance;
    }

    @Override
    public void accept(Object object) {
        ((Bitmap) object).recycle();
    }
}
