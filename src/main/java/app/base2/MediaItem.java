/*
 * Mutable record of a media entry's names, path, type and bitmaps.
 */
package app.base2;

import android.graphics.Bitmap;

public class MediaItem {
     public String name;
     public String title;
     public String path;
     public int type;
     public Bitmap thumbnail;
     public Bitmap preview;
}
