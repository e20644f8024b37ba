/*
 * Mutable record of eleven public fields: two flags, a size, a type, text, two bitmaps, a string
 * list, string extras, a drawable and a JSON source. The constructor sets only a few of them, and
 * callers assign the rest directly.
 */
package app.theme;

import com.google.gson.JsonObject;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;

import java.util.List;
import java.util.Map;

public class ImageTask {
    public boolean checkable;
    public boolean dismissible;
    public int size;
    public Bitmap bitmap;
    public String text;
    public int type;
    public List<String> items;
    public Map<String, String> extras;
    public Drawable drawable;
    public JsonObject source;
    public Bitmap thumbnail;

    public ImageTask(int type, String text, int size, Bitmap bitmap, Map<String, String> extras) {
        // Only type, size and extras are taken over; everything else starts out empty.
        if (!PatchProxy.isSupport(ImageTask.class) || !PatchProxy.applyVoid(new Object[]{Integer.valueOf(type), null, Integer.valueOf(size), null, extras, null, null, null, null}, this, ImageTask.class, "1")) {
            // The array handed to PatchProxy has nine entries, with null in the second and fourth
            // slots. The explicit null stores below equal a new object's defaults, and checkable
            // and dismissible stay false.
            this.type = type;
            this.text = null;
            this.size = size;
            this.bitmap = null;
            this.extras = extras;
            this.drawable = null;
            this.items = null;
            this.source = null;
            this.thumbnail = null;
        }
    }
}
