package preview;

import android.graphics.Rect;
import android.net.Uri;

/**
 * One image of the zoomed preview: where it loads from and the bounds it opens from.
 */
public class PreviewModel {
    public String id;
    public Uri uri;
    public Uri backupUri;
    public Rect sourceRect;
    public Rect visibleRect;
    public Float imageWidth;
    public Float imageHeight;
    public boolean longImage;
    public Uri imageUri;
    public Uri thumbUri;
    public int position;
    public boolean animated;
    public boolean customZoom;
}
