package imagepreview;

import android.graphics.Rect;
import android.os.Bundle;

import java.util.ArrayList;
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
    /** Where the preview was opened from; 1 is the editor's picked image or emotion. */
    public int sourceType;

    /**
     * Puts the params into intent extras, one bundle per image, so the preview activity can read
     * them back with fromBundle.
     */
    public void writeToBundle(Bundle bundle) {
        ArrayList<Bundle> itemBundles = new ArrayList<>();
        if (items != null) {
            for (ImageDetailItem item : items) {
                Bundle itemBundle = new Bundle();
                itemBundle.putString("id", item.id);
                itemBundle.putString("url", item.url);
                itemBundle.putString("backupUrl", item.backupUrl);
                itemBundle.putString("path", item.path);
                itemBundle.putString("localPath", item.localPath);
                itemBundle.putParcelable("sourceRect", item.sourceRect);
                itemBundle.putParcelable("visibleRect", item.visibleRect);
                itemBundle.putParcelable("enterRect", item.enterRect);
                itemBundle.putParcelable("exitRect", item.exitRect);
                if (item.imageWidth != null) {
                    itemBundle.putFloat("imageWidth", item.imageWidth);
                }
                if (item.imageHeight != null) {
                    itemBundle.putFloat("imageHeight", item.imageHeight);
                }
                itemBundle.putFloat("aspectRatio", item.aspectRatio);
                itemBundle.putBoolean("longImage", item.longImage);
                itemBundle.putBoolean("hasVideo", item.hasVideo);
                itemBundle.putBoolean("fixedSizePreview", item.fixedSizePreview);
                itemBundles.add(itemBundle);
            }
        }
        Bundle paramsBundle = new Bundle();
        paramsBundle.putParcelableArrayList("items", itemBundles);
        paramsBundle.putInt("currentIndex", currentIndex);
        paramsBundle.putInt("selectedIndex", selectedIndex);
        paramsBundle.putInt("sourceType", sourceType);
        paramsBundle.putString("commentId", commentId);
        paramsBundle.putString("photoId", photoId);
        paramsBundle.putBoolean("moreEnabled", moreEnabled);
        paramsBundle.putBoolean("saveEnabled", saveEnabled);
        paramsBundle.putBoolean("autoShowMenu", autoShowMenu);
        paramsBundle.putInt("offsetMode", offsetMode);
        paramsBundle.putInt("singleSourceMode", singleSourceMode);
        bundle.putBundle("IMAGES_PREVIEW_PARAMS", paramsBundle);
    }

    /**
     * Reads what writeToBundle put in; null when the bundle holds no params.
     */
    public static ImageDetailParams fromBundle(Bundle bundle) {
        Bundle paramsBundle = bundle == null ? null : bundle.getBundle("IMAGES_PREVIEW_PARAMS");
        if (paramsBundle == null) {
            return null;
        }
        ImageDetailParams params = new ImageDetailParams();
        params.items = new ArrayList<>();
        ArrayList<Bundle> itemBundles = paramsBundle.getParcelableArrayList("items");
        if (itemBundles != null) {
            for (Bundle itemBundle : itemBundles) {
                ImageDetailItem item = new ImageDetailItem();
                item.id = itemBundle.getString("id");
                item.url = itemBundle.getString("url");
                item.backupUrl = itemBundle.getString("backupUrl");
                item.path = itemBundle.getString("path");
                item.localPath = itemBundle.getString("localPath");
                item.sourceRect = itemBundle.getParcelable("sourceRect");
                item.visibleRect = itemBundle.getParcelable("visibleRect");
                item.enterRect = itemBundle.getParcelable("enterRect");
                item.exitRect = itemBundle.getParcelable("exitRect");
                item.imageWidth = itemBundle.containsKey("imageWidth") ? itemBundle.getFloat("imageWidth") : null;
                item.imageHeight = itemBundle.containsKey("imageHeight") ? itemBundle.getFloat("imageHeight") : null;
                item.aspectRatio = itemBundle.getFloat("aspectRatio");
                item.longImage = itemBundle.getBoolean("longImage");
                item.hasVideo = itemBundle.getBoolean("hasVideo");
                item.fixedSizePreview = itemBundle.getBoolean("fixedSizePreview");
                params.items.add(item);
            }
        }
        params.currentIndex = paramsBundle.getInt("currentIndex");
        params.selectedIndex = paramsBundle.getInt("selectedIndex");
        params.sourceType = paramsBundle.getInt("sourceType");
        params.commentId = paramsBundle.getString("commentId");
        params.photoId = paramsBundle.getString("photoId");
        params.moreEnabled = paramsBundle.getBoolean("moreEnabled");
        params.saveEnabled = paramsBundle.getBoolean("saveEnabled");
        params.autoShowMenu = paramsBundle.getBoolean("autoShowMenu");
        params.offsetMode = paramsBundle.getInt("offsetMode");
        params.singleSourceMode = paramsBundle.getInt("singleSourceMode");
        return params;
    }

    public static class ImageDetailParamsBuilder {
        public final ImageDetailParams params = new ImageDetailParams();

        public static ImageDetailParamsBuilder newBuilder() {
            return new ImageDetailParamsBuilder();
        }

        /** The page shown first; it is also the page whose image plays the opening animation. */
        public ImageDetailParamsBuilder setCurrentIndex(int currentIndex) {
            params.currentIndex = currentIndex;
            params.selectedIndex = currentIndex;
            return this;
        }

        public ImageDetailParamsBuilder setSourceType(int sourceType) {
            params.sourceType = sourceType;
            return this;
        }

        public ImageDetailParamsBuilder setItems(List<ImageDetailItem> items) {
            params.items = items;
            return this;
        }

        public ImageDetailParams build() {
            return params;
        }
    }
}
