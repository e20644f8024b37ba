/*
 * Mutable holder pairing a URL and title with bitmaps, cover and loaded flag.
 */
package app.base2;

import android.graphics.Bitmap;

import java.util.List;

public class BitmapHolder {
    public String url;
    public String title;
    public boolean loaded = false;
    public List<Bitmap> bitmaps;
    public Bitmap cover;
}
