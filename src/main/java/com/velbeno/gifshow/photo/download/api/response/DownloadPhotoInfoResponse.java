package com.velbeno.gifshow.photo.download.api.response;

import com.google.gson.annotations.SerializedName;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

public class DownloadPhotoInfoResponse implements Serializable {
    @SerializedName("photoDownloadDeny")
    public boolean mPhotoDownloadDeny;

    @SerializedName("notNeedWaterMark")
    public boolean mNotNeedWaterMark;

    @SerializedName("videoSize")
    public long mVideoSize;

    @SerializedName("showCancelButton")
    public boolean mShowCancelButton;

    @SerializedName("showDownloadGuide")
    public boolean mShowDownloadGuide;

    @SerializedName("error_msg")
    public String mErrorMsg;

    /** The share channel that the server answers with instead of the download, e.g. "copylink". */
    @SerializedName("sharePlatform")
    public String mSharePlatform;

    @SerializedName("downloadUrls")
    public CDNUrl[] mDownloadUrls;

    @SerializedName("videoUrls")
    public CDNUrl[] mVideoUrls;
}
