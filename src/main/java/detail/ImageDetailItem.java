package detail;

import android.graphics.Rect;

/**
 * One image of a full-screen image preview: where to load it from, where it sits on the page it
 * was opened from, and how it is shown.
 */
public class ImageDetailItem {
    public String id;
    public String url;
    public String backupUrl;
    public String path;
    public String localPath;
    /** The image's place on the page it was opened from, and the part of it that was visible. */
    public Rect sourceRect;
    public Rect visibleRect;
    /** Where the opening and closing animations start and end. */
    public Rect enterRect;
    public Rect exitRect;
    public Float imageWidth;
    public Float imageHeight;
    public float aspectRatio;
    public boolean longImage;
    public boolean hasVideo;
    public boolean fixedSizePreview;

    /**
     * One image opened from a view on the page: url is the full image, backupUrl the thumbnail,
     * and both rects serve as the place the preview opens from and closes to.
     */
    public static ImageDetailItem create(String id, String url, String backupUrl, String localPath,
            Rect enterRect, Rect exitRect, float aspectRatio, Float imageWidth, Float imageHeight,
            Boolean fixedSizePreview) {
        ImageDetailItem item = new ImageDetailItem();
        item.id = id;
        item.url = url;
        item.backupUrl = backupUrl;
        item.localPath = localPath;
        item.sourceRect = enterRect;
        item.visibleRect = enterRect;
        item.enterRect = enterRect;
        item.exitRect = exitRect;
        item.aspectRatio = aspectRatio;
        item.imageWidth = imageWidth;
        item.imageHeight = imageHeight;
        item.fixedSizePreview = fixedSizePreview != null && fixedSizePreview;
        return item;
    }
}
