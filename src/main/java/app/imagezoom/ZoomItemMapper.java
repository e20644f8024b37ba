/*
 * Converts an ImageDetailItem into a PreviewModel for the zoom preview and is shared as a
 * stateless mapper through INSTANCE. The id, rects, image size and long-image flag are copied
 * across unchanged. Only the choice of uri has logic: a non-empty local path takes precedence over
 * the url, and a backup uri is set only when there is no local path.
 */
package app.imagezoom;

import android.graphics.Rect;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import detail.ImageDetailItem;
import preview.PreviewModel;
import util.text2.StringUtils;
import util.CollectionUtils;
import media.UriUtils;

public final class ZoomItemMapper implements CollectionUtils.ItemMapper {
    /**
     * Shared instance; the mapper holds no state.
     */
    public static final ZoomItemMapper INSTANCE = new ZoomItemMapper();

    @Override
    public final Object apply(Object obj) {
        Uri uri;
        Uri backupUri;
        // Any element that is not an ImageDetailItem makes this cast throw ClassCastException.
        ImageDetailItem imageDetailItem = (ImageDetailItem) obj;
        if (!StringUtils.isEmpty(imageDetailItem.localPath)) {
            // Prefer the local file, fall back to the remote url when it is gone
            File file = new File(imageDetailItem.localPath);
            // When the local file is missing, the url is used instead, or an empty string if the
            // url is empty; backupUri stays null in this branch either way.
            if (file.exists()) {
                uri = UriUtils.fromFile(file);
            } else {
                uri = UriUtils.parse(StringUtils.isEmpty(imageDetailItem.url) ? "" : imageDetailItem.url);
            }
            backupUri = null;
        } else {
            // Without a local path the url is parsed directly, even when it is empty. A backup uri
            // is set only when backupUrl is non-empty.
            uri = UriUtils.parse(imageDetailItem.url);
            if (!StringUtils.isEmpty(imageDetailItem.backupUrl)) {
                backupUri = UriUtils.parse(imageDetailItem.backupUrl);
            } else {
                backupUri = null;
            }
        }
        String id = imageDetailItem.id;
        Rect sourceRect = imageDetailItem.sourceRect;
        Rect visibleRect = imageDetailItem.visibleRect;
        Float imageWidth = imageDetailItem.imageWidth;
        Float imageHeight = imageDetailItem.imageHeight;
        boolean longImage = imageDetailItem.longImage;
        // When the patch proxy returns anything other than PatchProxyResult.class, that object is
        // used as the model instead.
        if (PatchProxy.isSupport(PreviewModel.class)) {
            Object apply = PatchProxy.apply(new Object[]{id, uri, backupUri, sourceRect, visibleRect, imageWidth, imageHeight, Boolean.valueOf(longImage)}, null, PreviewModel.class, "2");
            if (apply != PatchProxyResult.class) {
                return (PreviewModel) apply;
            }
        }
        // Reference fields such as the Rect objects are shared with the item, so a later change to
        // one is visible through the other.
        PreviewModel previewModel = new PreviewModel();
        previewModel.id = id;
        previewModel.uri = uri;
        previewModel.backupUri = backupUri;
        previewModel.sourceRect = sourceRect;
        previewModel.visibleRect = visibleRect;
        previewModel.imageHeight = imageHeight;
        previewModel.imageWidth = imageWidth;
        previewModel.longImage = longImage;
        return previewModel;
    }
}
