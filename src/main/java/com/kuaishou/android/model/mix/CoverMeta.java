package com.kuaishou.android.model.mix;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.velbeno.gifshow.model.CDNUrl;

public class CoverMeta implements Serializable {
    public String mCoverUrl;
    public CDNUrl[] mCoverUrls;
    public String mCoverThumbnailUrl;
    public CDNUrl[] mCoverThumbnailUrls;
    public String mFFCoverThumbnailUrl;
    public CDNUrl[] mFFCoverThumbnailUrls;
    public CDNUrl[] mWebpGifUrls;
    public String mPhotoLiveId;
    public String mAnchorPath;
    public String mColor;
    public int mWidth;
    public int mHeight;
    public boolean mCoverPrefetched;
    public transient Map<String, Object> mExtras;

    public void putExtra(String key, Object value) {
        if (mExtras == null) {
            mExtras = new HashMap<>();
        }
        mExtras.put(key, value);
    }
}
