package com.kuaishou.android.model.mix;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the atlas of an image meta.
 */
public final class ImageZennoRio {

    public static boolean isAtlasPhotos(ImageMeta imageMeta) {
        return imageMeta.isAtlasPhotos();
    }

    public static boolean isLongPhotos(ImageMeta imageMeta) {
        return imageMeta.isLongPhotos();
    }

    public static boolean isSinglePhoto(ImageMeta imageMeta) {
        return imageMeta.getSinglePictureIfValid() != null;
    }

    public static ImageMeta.AtlasCoverSize[] getAtlasSizes(ImageMeta imageMeta) {
        return imageMeta.mAtlas != null ? imageMeta.mAtlas.mSize : null;
    }

    /** The urls of picture index on each cdn of the atlas. */
    public static List<CDNUrl> getAtlasPhotoCdn(ImageMeta imageMeta, int index) {
        List<CDNUrl> urls = new ArrayList<>();
        ImageMeta.Atlas atlas = imageMeta.mAtlas;
        if (atlas == null || atlas.mList == null || atlas.mCdnList == null || index < 0 || index >= atlas.mList.length) {
            return urls;
        }
        for (String cdn : atlas.mCdnList) {
            urls.add(new CDNUrl(cdn, "https://" + cdn + atlas.mList[index]));
        }
        return urls;
    }
}
