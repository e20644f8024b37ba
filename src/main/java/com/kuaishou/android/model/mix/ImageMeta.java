package com.kuaishou.android.model.mix;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/**
 * The image part of a photo feed; an atlas photo's pictures each have a cover size.
 */
public class ImageMeta implements Serializable {
    public static final int ATLAS_TYPE_ATLAS = 1;
    public static final int ATLAS_TYPE_LONG = 2;

    public Atlas mAtlas;
    public Atlas mSinglePicture;

    public boolean isAtlasPhotos() {
        return mAtlas != null && mAtlas.mType == ATLAS_TYPE_ATLAS;
    }

    public boolean isLongPhotos() {
        return mAtlas != null && mAtlas.mType == ATLAS_TYPE_LONG;
    }

    public Atlas getSinglePictureIfValid() {
        return mSinglePicture != null && mSinglePicture.mList != null && mSinglePicture.mList.length > 0 ? mSinglePicture : null;
    }

    public static class AtlasCoverSize implements Serializable {
    }

    /** Pictures as paths on each of the cdns, with their cover sizes. */
    public static class Atlas implements Serializable {
        public int mType;
        public String[] mList;
        public String[] mCdnList;
        public AtlasCoverSize[] mSize;
        public CDNUrl[] mMusicCdnList;
    }
}
