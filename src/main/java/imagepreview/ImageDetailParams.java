package imagepreview;

import android.graphics.Rect;

import java.util.List;

import detail.ImageDetailItem;

/**
 * What a full-screen image preview shows: the images, the one in view, and what the page allows.
 */
public class ImageDetailParams {
    public List<ImageDetailItem> items;
    public int currentIndex;
    public String commentId;
    public String photoId;
    public boolean moreEnabled;
    public boolean saveEnabled;
    public boolean autoShowMenu;
    public boolean enterEventSent;
    public int selectedIndex;
    /** 1 shifts the closing image by the action bar's height. */
    public int offsetMode;
    /** 1 closes every image towards the first image's place. */
    public int singleSourceMode;
    /** The preview's visible area on screen, measured once. */
    public Rect cachedGlobalRect;
}
