package com.kwai.feature.api.social.message.imshare.model;

/**
 * An IM conversation a share can go to: what kind of target it is, whether a call is running in
 * it, and where its cached llsid came from.
 */
public class ShareIMInfo {
    public int shareToType;
    public boolean mIsRtcRunning;
    public String mLlsIdCacheFrom;
}
