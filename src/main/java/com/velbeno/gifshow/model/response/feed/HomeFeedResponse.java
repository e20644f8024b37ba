package com.velbeno.gifshow.model.response.feed;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.Map;

public class HomeFeedResponse {
    public String mLlsid;
    public List<QPhoto> mQPhotos;
    public Map<String, Long> mCostInfo;
    public int mLocalRequestSource;

    public List<QPhoto> getItems() {
        return mQPhotos;
    }
}
