package com.kwai.framework.player.helper;

import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.cache.AwesomeCacheCallback;

public class CacheCallbackAdapter extends AwesomeCacheCallback {
    @Override
    public void onSessionProgress(AcCallBackInfo info) {
    }

    @Override
    public void onDownloadFinish(AcCallBackInfo info) {
    }
}
