package com.kuaishou.android.model.mix;

import java.util.HashMap;
import java.util.Map;

public class PhotoMeta {
    public final Map<String, Object> mPartData = new HashMap<>();
    public String mPhotoId;
    public long mUserId;

    public Object getPartData(String key) {
        return mPartData.get(key);
    }
}
