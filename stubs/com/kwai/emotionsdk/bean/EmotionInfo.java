// Stand-in for the Kwai emotion SDK's sticker entry (id, package, size, CDN image lists; language codes).
package com.kwai.emotionsdk.bean;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.List;

public class EmotionInfo implements Serializable {
    @SerializedName("id")
    public String mId;

    @SerializedName("packageId")
    public String mEmotionPackageId;

    @SerializedName("index")
    public int mIndex;

    @SerializedName("width")
    public int mWidth;

    @SerializedName("height")
    public int mHeight;

    @SerializedName("bizType")
    public int mBizType;

    @SerializedName("emotionImageBigUrl")
    public List<CDNUrl> mEmotionImageBigUrl;

    @SerializedName("emotionImageSmallUrl")
    public List<CDNUrl> mEmotionImageSmallUrl;

    public static class EmotionCode implements Serializable {
        @SerializedName("language")
        public String mLanguage;

        @SerializedName("code")
        public List<String> mCode;
    }
}
