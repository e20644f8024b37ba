package com.velbeno.gifshow.model.response.feed;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.Map;

import paging.PageResponse;

public class HomeFeedResponse implements PageResponse<QPhoto> {
    public String mLlsid;
    public List<QPhoto> mQPhotos;
    public Map<String, Long> mCostInfo;
    public int mLocalRequestSource;

    @Override
    public List<QPhoto> getItems() {
        return mQPhotos;
    }
}
