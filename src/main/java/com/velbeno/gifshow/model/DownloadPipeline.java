package com.velbeno.gifshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wish magic info of a magic face: the wishes it carries.
 */
public class DownloadPipeline implements Serializable {
    @SerializedName("wishMagicDetailInfos")
    public List<WishDetail> mWishMagicDetailInfos;

    public static class WishDetail implements Serializable {
        @SerializedName("content")
        public String mContent;
        @SerializedName("isManual")
        public boolean mIsManual;
        @SerializedName("title")
        public String mTitle;
    }
}
